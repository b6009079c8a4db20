/*
 * Lets the user pick up to four topic labels from a server-provided list and returns them to the
 * caller as JSON. start opens the screen for a result, and initView sets up the title, list and
 * counter, then requests the labels through ApiClient and fills the adapter on success. Tapping a
 * row toggles that label's selected flag, which is stored on the adapter's own items and bounded
 * by MAX_SELECT_COUNT. The counter text doubles as the confirm button, which packs the selected
 * labels into the result intent and closes the screen.
 */
package com.priveria.weipa.ui.record_video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.model.LabelTagInfoModel;
import com.priveria.weipa.ui.record_video.adapter.ChooseTopicAdapter;
import com.priveria.weipa.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicActivity extends BaseActivity {

    /**
     * Request code used by start. A caller receiving the result should match it together with
     * RESULT_SELECT.
     */
    public static final int REQUEST_SELECT = 111;
    public static final int RESULT_SELECT = 112;
    /**
     * Key of the result extra that carries the selected labels as a JSON string made by
     * JsonUtils2.toJson.
     */
    public static final String EXTRA_SELECTED_LABELS = "LabelTagInfoModel_List_String";
    private ChooseTopicAdapter labelAdapter;
    /**
     * Upper bound on selected labels, checked in onLabelClick and shown in the counter. The
     * initial counter text and the limit toast spell out 4 on their own.
     */
    public static final int MAX_SELECT_COUNT=4;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ChooseTopicActivity.class);
        activity.startActivityForResult(starter, REQUEST_SELECT);
    }


    @BindView(R.id.titleView2)
    TitleView title;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;
    @BindView(R.id.tvSelectedNum)
    TextView tvSelectedNum;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(title,"添加标签");
        // The counter starts at zero because nothing can be selected before the labels arrive.
        tvSelectedNum.setText("0/4完成");
        setupRecyclerView();
        loadLabels();
        showLoading();
        initListener();
    }

    private void initListener() {
        // The counter text view acts as the confirm control: tapping it returns the current
        // selection.
        tvSelectedNum.setOnClickListener(this::onConfirmClick);
    }

    //把选中的标签作为结果返回
    private void onConfirmClick(View v) {
        // The selection may be empty, and an empty list is still serialized and returned.
        List<LabelTagInfoModel> selectedLabel = getSelectedLabels();
        String jsonString = JsonUtils2.toJson(selectedLabel);
        Intent intent=new Intent();
        intent.putExtra(EXTRA_SELECTED_LABELS,jsonString);
        // Uses the custom RESULT_SELECT code rather than RESULT_OK, so the caller has to check for
        // this value.
        setResult(RESULT_SELECT,intent);
        finish();
    }

    //获取所有选中的label
    private List<LabelTagInfoModel> getSelectedLabels() {
        List<LabelTagInfoModel> list=new ArrayList<>();
        // Reads the selected flags that onLabelClick sets on the adapter's items; the activity
        // keeps no separate selection set.
        for(LabelTagInfoModel item:labelAdapter.getData()){
            if(item.isSelected()){
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public int getViewRes() {
        return R.layout.activity_choose_topic;
    }
    private void setupRecyclerView() {
        labelAdapter = new ChooseTopicAdapter(activity,true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(labelAdapter);
        // Puts 14dp of spacing, converted to pixels, between rows. The two flags also turn on the
        // decoration's start spacing and edge spacing.
        SpaceItemDecoration spaceViewItemLine = new SpaceItemDecoration(SizeUtils.dp2px(14.0f));
        spaceViewItemLine.setShowStartSpace(true);
        spaceViewItemLine.setShowEdgeSpace(true);
        recyclerView.addItemDecoration(spaceViewItemLine);
        labelAdapter.setOnItemClickListener(this::onLabelClick);
    }
    //列表中点击了
    private void onLabelClick(int position, int tag, int id) {
        // Only position is read, and it indexes the adapter's current data.
        LabelTagInfoModel data = (LabelTagInfoModel) labelAdapter.getData().get(position);
        // Deselecting is always allowed, but selecting works only while fewer than
        // MAX_SELECT_COUNT labels are selected. For example, with 3 selected a tap selects a
        // fourth and the counter reads 4/4; with 4 selected a tap on an unselected row only shows
        // the toast.
        if(data.isSelected()){
            data.setSelected(false);
        }else {
            if(countSelected()<MAX_SELECT_COUNT){
                data.setSelected(true);
            }else {
                ToastUtils.showShort("最多选择4个标签呢");
            }
        }
        // The count is recomputed after every tap, including a refused one, so the text matches
        // the flags.
        tvSelectedNum.setText(countSelected()+"/"+MAX_SELECT_COUNT+"完成");
        // Redraws only the tapped row so that its new selected state shows.
        labelAdapter.notifyItemChanged(position);
    }

    /**
     * Scans every item on each call, and onLabelClick calls it up to twice per tap.
     */
    private int countSelected() {
        int num=0;
        for(LabelTagInfoModel item:labelAdapter.getData()){
            if(item.isSelected()){
                num++;
            }
        }
        return num;
    }

    public void loadLabels() {
        // hideLoading appears in both onSuccess and onFinish, so any path that reaches onFinish
        // also clears the indicator.
        ApiClient.getInstance().getUploadTagSearch(new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                ChooseTopicActivity.this.hideLoading();
                if (result.isOk()) {
                    // parseList turns the result data into label models, and replaceAll swaps them
                    // in as the adapter's whole list.
                    List<LabelTagInfoModel> data = JsonUtils2.parseList(result.getData(), LabelTagInfoModel.class);
                    labelAdapter.replaceAll(data);
                } else {
                    // A result that is not OK shows the server's message and leaves the list as it
                    // was.
                    ToastUtils.showShort(result.getMessage());
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                ChooseTopicActivity.this.hideLoading();
            }
        });
    }
}
