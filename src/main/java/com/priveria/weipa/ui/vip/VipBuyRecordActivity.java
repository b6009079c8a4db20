/*
 * Lists the user's paid orders in a refreshable, pageable list, showing either VIP orders or game
 * orders depending on the payType extra. start puts the type into the intent, and initView reads
 * it back, wires the adapter and refresh listeners, shows the loading state and sends the first
 * request. Pull-to-refresh and load-more both change the shared page counter and then call
 * loadRecords. One shared callback then replaces or appends the parsed rows, depending on that
 * counter. Activity results with request codes 42 or 12 are passed on to listeners through the
 * event bus.
 */
package com.priveria.weipa.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.hj.chen.lao0713.R;
import com.priveria.framework.utils.EventBus;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.model.LogVipOrderModel;
import com.priveria.weipa.ui.vip.adapter.BuyVipRecordAdapter;
import com.priveria.weipa.update.UploadProofDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class VipBuyRecordActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    XRefreshLayout refreshLayout;

    public static final String TYPE_VIP = "type_vip";
    public static final String TYPE_GAME = "type_game";

    private BuyVipRecordAdapter adapter;


    /**
     * initView overwrites this with the intent extra, and getStringExtra returns null when the
     * extra was never set, so open the activity through start with one of the two constants.
     */
    private String payType = TYPE_VIP;


    public static void start(Context context, String payType) {
        Intent starter = new Intent(context, VipBuyRecordActivity.class);
        starter.putExtra("payType", payType);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        payType = getIntent().getStringExtra("payType");

        initTitle(titleView, "充值记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BuyVipRecordAdapter(activity);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        setStatusLoading(refreshLayout);

        loadRecords();
    }

    /**
     * Resetting to page 1 makes the callback replace the whole list instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        loadRecords();
    }

    /**
     * The counter moves before the request is sent, so loadRecords asks for the page the counter
     * now holds.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        currentPage++;
        loadRecords();
    }

    /**
     * Both order endpoints share this one callback, so their replies are parsed the same way into
     * LogVipOrderModel.DataBean rows.
     */
    private CacheLoadingCallback callback = new CacheLoadingCallback() {
        @Override
        protected void onSuccess(Result result) {
            // A reply that is not ok leaves the list unchanged but still falls through to stop the
            // spinners below.
            if (result.isOk()) {
                List<LogVipOrderModel.DataBean> data = JsonUtils2.parseList(result.getDataStr("data"), LogVipOrderModel.DataBean.class);
                if (currentPage == 1) {
                    adapter.replaceAll(data);
                } else {
                    adapter.addAll(data);
                    // When ObjectUtils.isEmpty(data) holds, the counter goes back one, so the next load-more asks
                    // for the same page instead of skipping past it.
                    if (ObjectUtils.isEmpty(data)) {
                        currentPage--;
                    }
                }
            }
            // Both finish calls run whichever gesture started the load, so any active refresh or
            // load-more spinner stops. The null check covers the field after the view binding's
            // unbind has cleared it.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            setStatusComplete();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Clearing the status again here resets it on any path that reaches onFinish, not only
            // on success.
            setStatusComplete();
        }
    };

    private void loadVipRecords() {
        ApiClient.getInstance().getVipOrderLog(currentPage, callback);
    }

    private void loadGameRecords() {
        ApiClient.getInstance().getGameOrder(currentPage, callback);
    }

    private void loadRecords() {
        // A payType other than the two constants sends no request, and a null payType makes this
        // String switch throw NullPointerException.
        switch (payType) {
            case TYPE_VIP:
                loadVipRecords();
                break;
            case TYPE_GAME:
                loadGameRecords();
                break;
        }
    }

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.acticity_common_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 42 and 12 are posted unchanged, together with the result Intent, as
        // UploadProofDialogFragment.ResultData. Other codes are ignored here.
        if (requestCode == 42) {
            EventBus.post(new UploadProofDialogFragment.ResultData(42, data));
        } else if (requestCode == 12) {
            EventBus.post(new UploadProofDialogFragment.ResultData(12, data));
        }
    }
}
