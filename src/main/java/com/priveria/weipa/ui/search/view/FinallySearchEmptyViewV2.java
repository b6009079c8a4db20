/*
 * Builds a search-empty screen from a layout and gives callers three separate controls: set the
 * tip text, hide the recommendation description area, and show or hide the no-content block. The
 * constructor looks up every child view once, so each setter works right after the view is built.
 */
package com.priveria.weipa.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priveria.weipa.R;

public class FinallySearchEmptyViewV2 extends RelativeLayout {
    private RelativeLayout recommendDesc;
    private ImageView icon;
    private Context context;
    private TextView tipText;
    private String tip;
    private RelativeLayout emptyContent;
    /**
     * Stores the string and pushes it straight into the tip TextView. A null tip is passed to
     * setText unchanged.
     */
    public void setData(String data) {
        this.tip = data;
        refreshTip();
    }

    public FinallySearchEmptyViewV2(Context context) {
        this(context, null);
    }

    public FinallySearchEmptyViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinallySearchEmptyViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_item_finally_search_null_v2, this);
        icon = (ImageView) findViewById(R.id.iv_icon);
        recommendDesc = (RelativeLayout) findViewById(R.id.rl_recommand_desc);
        tipText = (TextView) findViewById(com.hj.chen.lao0713.R.id.tv_tip);
        emptyContent = (RelativeLayout) findViewById(R.id.rlNoContent);
    }

    private void refreshTip() {
        tipText.setText(this.tip);
    }

    public void hideRecommendDesc() {
        // INVISIBLE keeps the area's space in the layout. The no-content block instead uses GONE,
        // which gives up its space.
        recommendDesc.setVisibility(INVISIBLE);
    }

    public void setEmptyContentVisible(boolean visible){
        if (visible){
            emptyContent.setVisibility(VISIBLE);
        }else{
            emptyContent.setVisibility(GONE);
        }
    }

}
