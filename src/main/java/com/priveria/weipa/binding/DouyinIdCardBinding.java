/*
 * Gives typed access to the act_douyin_id_card layout. inflate builds the view tree, then bind
 * finds fourteen child views by id in a fixed order and wraps them with the root. The root is
 * exposed twice, as getRoot and as rootContainer. A single absent view stops binding with an
 * exception naming its id, so a returned binding always has every field set.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class DouyinIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final View bgId;

  @NonNull
  public final View bgName;

  @NonNull
  public final AppCompatTextView ivAvatar;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdFont;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvSaveIdCard;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameFont;

  @NonNull
  public final TextView tvWebsiteAddress;

  private DouyinIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bgContent,
      @NonNull View bgId, @NonNull View bgName, @NonNull AppCompatTextView ivAvatar,
      @NonNull ImageView ivDesc, @NonNull ImageView ivQRCode,
      @NonNull ConstraintLayout rootContainer, @NonNull TitleView titleView,
      @NonNull TextView tvIdFont, @NonNull TextView tvMyCode, @NonNull TextView tvSaveIdCard,
      @NonNull TextView tvTips2, @NonNull TextView tvUserName, @NonNull TextView tvUserNameFont,
      @NonNull TextView tvWebsiteAddress) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.bgId = bgId;
    this.bgName = bgName;
    this.ivAvatar = ivAvatar;
    this.ivDesc = ivDesc;
    this.ivQRCode = ivQRCode;
    this.rootContainer = rootContainer;
    this.titleView = titleView;
    this.tvIdFont = tvIdFont;
    this.tvMyCode = tvMyCode;
    this.tvSaveIdCard = tvSaveIdCard;
    this.tvTips2 = tvTips2;
    this.tvUserName = tvUserName;
    this.tvUserNameFont = tvUserNameFont;
    this.tvWebsiteAddress = tvWebsiteAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DouyinIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouyinIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so parent only lends layout params. The add to parent
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_douyin_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DouyinIdCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out of this block leaves id pointing at the
    // first absent view. Later lookups are skipped, and only that first id reaches the error
    // message.
    missingId: {
      id = R.id.bg_content;
      // The three bg fields are typed as plain View, so whatever widget type carries these ids is
      // accepted without a cast failure.
      View bgContent = rootView.findViewById(id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.bg_id;
      View bgId = rootView.findViewById(id);
      if (bgId == null) {
        break missingId;
      }

      id = R.id.bg_name;
      View bgName = rootView.findViewById(id);
      if (bgName == null) {
        break missingId;
      }

      // Ids alternate between com.priveria.weipa.R and com.hj.chen.lao0713.R. A lookup only succeeds
      // if the layout uses the id from the class named here.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      // The assignment casts the found view to AppCompatTextView. If the view with this id is an
      // image or any other non-TextView type, it throws ClassCastException rather than taking the
      // missing-id path.
      AppCompatTextView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up, so it is the same object
      // getRoot returns. A root that is not a ConstraintLayout throws here, before titleView is
      // searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvIdFont;
      TextView tvIdFont = rootView.findViewById(id);
      if (tvIdFont == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMyCode;
      TextView tvMyCode = rootView.findViewById(id);
      if (tvMyCode == null) {
        break missingId;
      }

      // This id resource is tv_save_id_card, while the field is tvSaveIdCard. An error for this
      // view therefore prints the underscored name.
      id = com.hj.chen.lao0713.R.id.tv_save_id_card;
      TextView tvSaveIdCard = rootView.findViewById(id);
      if (tvSaveIdCard == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameFont;
      TextView tvUserNameFont = rootView.findViewById(id);
      if (tvUserNameFont == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvWebsiteAddress;
      TextView tvWebsiteAddress = rootView.findViewById(id);
      if (tvWebsiteAddress == null) {
        break missingId;
      }

      // This point is reached only when all thirteen lookups succeeded. The root is cast again for
      // rootView, so it and rootContainer refer to one view.
      return new DouyinIdCardBinding((ConstraintLayout) rootView, bgContent, bgId, bgName,
          ivAvatar, ivDesc, ivQRCode, rootContainer, titleView, tvIdFont, tvMyCode, tvSaveIdCard,
          tvTips2, tvUserName, tvUserNameFont, tvWebsiteAddress);
    }
    // The message carries the resource name of whichever id was set last before the break. An id
    // without an entry in the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
