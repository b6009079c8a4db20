/*
 * Binds activity_setting2. inflate builds the layout and hands its root to bind, which looks up
 * each required settings row, the title bar and a switch text in a fixed order and stores them in
 * public final fields. Instances come only from inflate or bind, so every field is non-null once
 * binding returns. The first view not found ends binding with a NullPointerException naming its
 * resource, and no later lookup runs.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.ItemView;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

/**
 * @Desc 设置页面
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView itemBindInviteCode;

  @NonNull
  public final ItemView itemBindPhone;

  @NonNull
  public final ItemView itemCheckUpdate;

  @NonNull
  public final ItemView itemCleanCache;

  @NonNull
  public final ItemView itemFindAccount;

  @NonNull
  public final ItemView itemIdCard;

  @NonNull
  public final ItemView itemLock;

  @NonNull
  public final ItemView itemOnlineFeedback;

  @NonNull
  public final ItemView itemViewEditInfo;

  @NonNull
  public final ItemView itemViewRebackByPhone;

  @NonNull
  public final ItemView itemViewRebackIdCard;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSwitch;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView itemBindInviteCode, @NonNull ItemView itemBindPhone,
      @NonNull ItemView itemCheckUpdate, @NonNull ItemView itemCleanCache,
      @NonNull ItemView itemFindAccount, @NonNull ItemView itemIdCard, @NonNull ItemView itemLock,
      @NonNull ItemView itemOnlineFeedback, @NonNull ItemView itemViewEditInfo,
      @NonNull ItemView itemViewRebackByPhone, @NonNull ItemView itemViewRebackIdCard,
      @NonNull TitleView titleView, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.itemBindInviteCode = itemBindInviteCode;
    this.itemBindPhone = itemBindPhone;
    this.itemCheckUpdate = itemCheckUpdate;
    this.itemCleanCache = itemCleanCache;
    this.itemFindAccount = itemFindAccount;
    this.itemIdCard = itemIdCard;
    this.itemLock = itemLock;
    this.itemOnlineFeedback = itemOnlineFeedback;
    this.itemViewEditInfo = itemViewEditInfo;
    this.itemViewRebackByPhone = itemViewRebackByPhone;
    this.itemViewRebackIdCard = itemViewRebackIdCard;
    this.titleView = titleView;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root instead of parent; attaching happens
    // through addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Most ids here come from com.hj.chen.lao0713.R; item_find_account, item_online_feedback and
      // tvSwitch are the only ones taken from com.priveria.weipa.R. Lookups compare int values
      // only, so the layout must use these exact ids.
      id = com.hj.chen.lao0713.R.id.item_bind_invite_code;
      ItemView itemBindInviteCode = rootView.findViewById(id);
      // Each check below leaves the labeled block with id still set to the lookup that failed,
      // which the code after the block turns into the error message.
      if (itemBindInviteCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_bind_phone;
      ItemView itemBindPhone = rootView.findViewById(id);
      if (itemBindPhone == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_check_update;
      ItemView itemCheckUpdate = rootView.findViewById(id);
      if (itemCheckUpdate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_clean_cache;
      ItemView itemCleanCache = rootView.findViewById(id);
      if (itemCleanCache == null) {
        break missingId;
      }

      id = R.id.item_find_account;
      ItemView itemFindAccount = rootView.findViewById(id);
      if (itemFindAccount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_id_card;
      ItemView itemIdCard = rootView.findViewById(id);
      if (itemIdCard == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_lock;
      ItemView itemLock = rootView.findViewById(id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.item_online_feedback;
      ItemView itemOnlineFeedback = rootView.findViewById(id);
      if (itemOnlineFeedback == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.itemViewEditInfo;
      ItemView itemViewEditInfo = rootView.findViewById(id);
      if (itemViewEditInfo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.itemViewRebackByPhone;
      ItemView itemViewRebackByPhone = rootView.findViewById(id);
      if (itemViewRebackByPhone == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.itemViewRebackIdCard;
      ItemView itemViewRebackIdCard = rootView.findViewById(id);
      if (itemViewRebackIdCard == null) {
        break missingId;
      }

      // The title bar is found by id title_view, which differs from the titleView id used by the
      // history screen's binding, so the two layouts cannot share one id for it.
      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // tvSwitch is a plain TextView, unlike the ItemView rows above; the view with this id must
      // be a TextView or subclass, or the assignment throws ClassCastException.
      id = R.id.tvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // thirteen lookups succeeded.
      return new SettingActivityBinding((LinearLayout) rootView, itemBindInviteCode, itemBindPhone,
          itemCheckUpdate, itemCleanCache, itemFindAccount, itemIdCard, itemLock,
          itemOnlineFeedback, itemViewEditInfo, itemViewRebackByPhone, itemViewRebackIdCard,
          titleView, tvSwitch);
    }
    // Example: if all eleven item rows are found but title_view is not, id holds title_view's
    // value here, so the message names title_view and tvSwitch is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
