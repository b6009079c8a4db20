/*
 * Renders one relation row. The label text is fixed per view in the constructor from isFans.
 * update fills in the nickname, intro and a circular avatar from the current RelationListBean.
 */
package com.priveria.weipa.ui.mine.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseAdapterView;
import com.priveria.weipa.model.RelationListBean;
import com.priveria.weipa.image.ImageLoadUtils;

/**
 * One row of the fans / following lists: avatar, nickname, intro and the relationship label,
 * "回关" (follow back) on the fans list, "已关注" on the following list.
 */
public class FocusOnItemView extends BaseAdapterView<RelationListBean> {

    public FocusOnItemView(Context context, boolean isFans) {
        super(context);
        TextView relationship = findViewById(R.id.tvRelationship);
        // findViewById here needs the layout already inflated by the base constructor; a layout
        // without tvRelationship simply leaves the label unset.
        if (relationship != null) {
            relationship.setText(isFans ? "回关" : "已关注");
        }
    }

    @Override
    protected int getViewRes() {
        return R.layout.layout_focus_on_item_view;
    }

    @Override
    protected void initView() {
    }

    /**
     * The row's position is not needed for what the row shows.
     */
    public void setData(RelationListBean data, int position) {
        setData(data);
    }

    @Override
    protected void update() {
        ((TextView) findViewById(R.id.tvNickname)).setText(data.getNick());
        ((TextView) findViewById(R.id.tvIntro)).setText(data.getIntro());
        // The label is not touched here, so a reused row keeps the label chosen when the row was
        // built.
        ImageLoadUtils.loadCircleImage(context, data.getAvatar(), (ImageView) findViewById(R.id.ivAvatar));
    }
}
