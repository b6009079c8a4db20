/*
 * Lists the user's invite records in pages, with pull-to-refresh and load-more, and its button
 * opens the promotion page. initView works out a height for the adapter from the visible window
 * frame, wires the refresh callbacks, and loads the first request. Refresh and load-more both
 * change the page counter inherited from BaseActivity and then call getInviteRecordList. Its
 * callback replaces the list on page 1 and appends on later pages. It steps the counter back when
 * a later page is empty or the request fails, and it always ends both refresh animations.
 */
package com.priveria.weipa.ui.promote;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.model.InviteListModel;
import com.priveria.weipa.ui.promote.adapter.InviteRecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class InviteRecordActivity extends BaseActivity {
  @BindView(com.hj.chen.lao0713.R.id.title_view)
  TitleView titleView;
  @BindView(com.hj.chen.lao0713.R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(com.hj.chen.lao0713.R.id.refresh_layout)
  XRefreshLayout refreshLayout;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.tv_invite)
  TextView tvInvite;

  private InviteRecordAdapter adapter;


  /**
   * Opens this screen from any Context with an empty intent.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, InviteRecordActivity.class);
    context.startActivity(starter);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    initTitle(titleView, "邀請記錄");
    titleView.showRightText();

    // The visible display frame of the content view is the window area not covered by system bars
    // or the keyboard.
    View rootView = getWindow().findViewById(android.R.id.content);
    Rect outRect = new Rect();
    rootView.getWindowVisibleDisplayFrame(outRect);
    // Example: with a 2000 px frame, and ConvertUtils.dp2px(270.0F) and BarUtils.getStatusBarHeight() giving 810 and 80, the adapter
    // receives 1110.
    int height = outRect.height() - ConvertUtils.dp2px(270.0F) - BarUtils.getStatusBarHeight();

    // The adapter gets the computed height in pixels; how it uses that value lies inside
    // InviteRecordAdapter.
    adapter = new InviteRecordAdapter(activity, height);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);
    refreshLayout.setOnRefreshListener(this::onRefresh);
    refreshLayout.setOnLoadMoreListener(this::onLoadMore);

    // The first request uses whatever page value BaseActivity sets up, since initView does not set
    // it.
    getInviteRecordList();


  }

  /**
   * Refresh always restarts from page 1, so the result replaces the adapter's contents.
   */
  private void onRefresh(RefreshLayout refreshLayout) {
    currentPage = 1;
    getInviteRecordList();
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    // The page number is raised before the request, and it is stepped back below when ObjectUtils.isEmpty(data)
    // holds.
    currentPage++;
    getInviteRecordList();
  }

  /**
   * Fetches the page held in currentPage; the callback reads currentPage again when it returns, so
   * it must still hold the requested page.
   */
  private void getInviteRecordList() {
    ApiClient.getInstance().getInviteList(currentPage, new CacheLoadingCallback() {
      @Override
      protected void onSuccess(Result result) {
        if (result.isOk()) {
          final List<InviteListModel.DataBean> data = JsonUtils2.parseList(result.getDataStr("data"), InviteListModel.DataBean.class);
          // Page 1 replaces everything, including with an empty list, while later pages are
          // appended.
          if (currentPage == 1) {
            adapter.replaceAll(data);
          } else {
            adapter.addAll(data);
            if (ObjectUtils.isEmpty(data)) {
              currentPage--;
            }
          }
          // The button text depends only on the page just returned: an empty page shows "立即邀请",
          // any items show "继续邀请".
          if (ObjectUtils.isEmpty(data)) {
            tvInvite.setText("立即邀请");
          } else {
            tvInvite.setText("继续邀请");
          }
        } else if (currentPage > 1) {
          currentPage--;
        }

        // Both finish calls run whichever gesture started the load.
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMore();
        }
      }
    });
  }


  @Override
  public int getViewRes() {
    return R.layout.acticity_invite_record;
  }


  /**
   * Opens PromoteActivity, which shows the user's invite code and QR code.
   */
  @OnClick(R.id.tv_invite)
  public void onViewClicked() {
    PromoteActivity.start(activity);
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
  }
}
