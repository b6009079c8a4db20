/*
 * Shows a paged list of relations, either followed users or fans, in a RecyclerView inside a
 * pull-to-refresh layout. The static starter puts the data type, self flag, target uid and source
 * into the Intent; init reads them back, and initView derives isFans, the title, the listeners and
 * the adapter. Every load goes through loadPage, which picks the request type from dataType.
 * RelationListCallback then replaces or appends adapter rows based on the shared currentPage
 * counter. onResume, pull-to-refresh and the error view each reset currentPage to 1, while
 * load-more raises it by one.
 */
package com.priveria.weipa.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.hj.chen.lao0713.R;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.model.RelationListBean;
import com.priveria.weipa.ui.mine.adapter.RelationAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 关联页面：包括点击关注，粉丝列表展示
 */
public class FocusOnActivity extends BaseActivity {

    /**
     * 打开关注、粉丝页面的参数
     */
    public static final String EXTRA_DATA_TYPE = "data_type";
    /**
     * EXTRA_DATA_TYPE用到的数据类型：关注
     */
    public static final String DATA_TYPE_FOCUS_ON = "focus_on";
    /**
     * EXTRA_DATA_TYPE用到的数据类型：粉丝
     */
    public static final String DATA_TYPE_FANS = "fans";
    /**
     * 是否是自己的关注或粉丝
     */
    public static final String EXTRA_IS_MYSELF = "is_myself";
    /**
     * 目标或自己的uid
     */
    public static final String EXTRA_TARGET_UID = "target_uid";
    /**
     * 页面来源
     */
    public static final String EXTRA_INTENT_FORM = "intent_form";
    /**
     * 正常点击进当前页面
     */
    public static final String INTENT_FORM_ME = "intent_form_me";
    /**
     * 从个人主页点击进，而不是从"我"的页面
     */
    public static final String INTENT_FORM_PERSON_PAGE = "intent_form_person_page";
    /**
     * 打开关注，粉丝页面
     * @param context 上下文
     * @param dataType 是关注页面还是粉丝页面
     * @param is_myself  是否是自己的关注或粉丝
     * @param target_uid 目标或自己的uid
     */
    public static void startFocusOnActivity(Context context, String target_uid,String dataType, boolean is_myself,String intentForm) {
        Intent intent = new Intent(context, FocusOnActivity.class);
        intent.putExtra(EXTRA_DATA_TYPE, dataType);
        intent.putExtra(EXTRA_IS_MYSELF, is_myself);
        intent.putExtra(EXTRA_TARGET_UID,target_uid);
        intent.putExtra(EXTRA_INTENT_FORM,intentForm);
        // The flags are set only when the source is INTENT_FORM_ME. NEW_TASK lets a non-Activity
        // context start this screen, and CLEAR_TOP closes the activities above an existing copy of
        // it in the task.
        if(INTENT_FORM_ME.equals(intentForm)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    private static final int PAGE_SIZE = 20;
    private boolean isFans = false;//默认是关注页面，不是粉丝页面
    private boolean isMyself;//是否是自己的粉丝或关注
    private String dataType;//是粉丝还是关注
    private String targetUid;//对方的uid
    private String userCode;//自己的账号
    /**
     * The default here is replaced in init, where getStringExtra returns null if the caller gave
     * no source.
     */
    private String intentForm = INTENT_FORM_ME;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    XRefreshLayout refreshLayout;

    private RelationAdapter adapter;

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.activity_focus_on;
    }

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        dataType = intent.getStringExtra(EXTRA_DATA_TYPE);
        isMyself = intent.getBooleanExtra(EXTRA_IS_MYSELF, false);
        targetUid = intent.getStringExtra(EXTRA_TARGET_UID);
        // userCode comes from the stored user info, not from the Intent.
        userCode = getUserInfo2().getCode();
        intentForm = intent.getStringExtra(EXTRA_INTENT_FORM);
    }

    public String getIntentForm() {
        return intentForm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // If dataType matches neither constant, isFans keeps its false default.
        if (DATA_TYPE_FANS.equals(dataType)) isFans = true;
        else if (DATA_TYPE_FOCUS_ON.equals(dataType)) isFans = false;
        initTitleText();
        initRefreshListeners();
        setStatusLoading(refreshLayout);
        initAdapter();
    }

    private void initTitleText() {
        // These counts come from the stored user info, so they are shown only in the isMyself
        // titles; a zero count is left out, so 12 fans gives "粉丝(12)" and 0 gives "粉丝".
        int fans = getUserInfo2().getFans();
        int flow = getUserInfo2().getFlow();
        String fansTip = "粉丝";
        if (fans != 0) fansTip += "(" + fans + ")";

        String favoriteTip = "关注";
        if (flow != 0) favoriteTip += "(" + flow + ")";

        // If dataType matches neither constant, no title is set.
        if (DATA_TYPE_FANS.equals(dataType))
            initTitle(titleView, isMyself ? fansTip : "TA的粉丝");
        else if (DATA_TYPE_FOCUS_ON.equals(dataType))
            initTitle(titleView, isMyself ? favoriteTip : "TA的关注");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so the list is first fetched here and
        // fetched again from the first page on return from another screen.
        currentPage = 1;
        loadCurrentPage();
    }

    private void loadCurrentPage() {
        loadPage(dataType, currentPage);
    }

    private void initAdapter() {
        // isFans is passed to the adapter when it is built, so initView must set isFans before
        // calling initAdapter.
        adapter = new RelationAdapter(activity, isFans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the callback replace the rows instead of appending
                // them.
                currentPage = 1;
                loadPage(dataType, currentPage);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, and the callback reads this new value
                // to decide that it should append.
                currentPage += 1;
                loadPage(dataType, currentPage);
            }
        });
    }

    @Override
    public void onErrorClick(View v) {
        // Retries from the first page and shows the loading state again before the request.
        currentPage = 1;
        setStatusLoading(refreshLayout);
        loadPage(dataType, currentPage);
    }

    private void loadPage(String dataType, int page) {
        // dataType must not be null here, because equals is called on it; a value matching neither
        // constant sends no request.
        if (dataType.equals(DATA_TYPE_FOCUS_ON)) {
            loadFocusOn(page);
        } else if (dataType.equals(DATA_TYPE_FANS)) {
            loadFans(page);
        }
    }

    private void loadFans(int currentPage) {
        ApiClient.getInstance().getRelationList(currentPage,
                DATA_TYPE_FANS, "", new RelationListCallback());
    }

    private void loadFocusOn(int currentPage) {
        // The followed-users list is requested with the type string "favorite", not with
        // DATA_TYPE_FOCUS_ON.
        ApiClient.getInstance().getRelationList(currentPage,
                "favorite", "", new RelationListCallback());
    }

    /**
     * Reads the activity's currentPage when the response arrives, and uses it to choose between
     * replacing and appending rows.
     */
    public class RelationListCallback extends CacheLoadingCallback {
        @Override
        protected void onSuccess(Result result) {
            if (result.isOk()) {
                String _StringList = result.getDataStr("list");
                List<RelationListBean> _List = JsonUtils2.parseList(_StringList, RelationListBean.class);
                // A null parse result ends the callback here, before any status change and before
                // the refresh layout is told to finish.
                if (_List == null) return;

                // An empty first page shows the empty status and returns before finishRefresh and
                // finishLoadMore below.
                if (_List.size() == 0 && currentPage == 1) {
                    setStatusEmpty();
                    return;
                } else {
                    // Page 1 replaces all rows; any later page appends to them.
                    if (currentPage == 1)
                        adapter.replaceAll(_List);
                    else {
                        adapter.addAll(_List);
                        // When ObjectUtils.isEmpty holds for the list, the counter steps back so the next
                        // load-more asks for the same page again.
                        if (ObjectUtils.isEmpty(_List)) currentPage -= 1;
                    }
                    setStatusComplete();
                }
            } else {
                // A failed first page shows the network error view; a failed later page keeps the
                // rows already shown and only marks loading complete.
                if (currentPage == 1)
                    setStatusNetworkError();
                else
                    setStatusComplete();
            }

            // The null check covers a response that arrives after unbind has cleared the bound
            // views.
            if (refreshLayout != null) {
                // Both finish calls are made whichever gesture started the load, so neither the
                // refresh nor the load-more indicator stays running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }


}
