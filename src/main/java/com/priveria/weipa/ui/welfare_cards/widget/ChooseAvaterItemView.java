/*
 * Renders one avatar choice in a list. initView looks up the round image, a background highlight
 * and a check icon, and update redraws them from the bound AvatarModel, showing the highlight and
 * the icon only while that model is selected.
 */
package com.priveria.weipa.ui.welfare_cards.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseAdapterView;
import com.priveria.weipa.model.AvatarModel;
import com.priveria.weipa.widget.CircleImageView;

public class ChooseAvaterItemView extends BaseAdapterView<AvatarModel> {

    private CircleImageView avatarImage;
    private View avatarBgView;
    private ImageView rightIcon;

    public ChooseAvaterItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        avatarImage = findViewById(R.id.ivAvatar);
        avatarBgView = findViewById(com.priveria.weipa.R.id.ivAvatarBg);
        rightIcon = findViewById(com.priveria.weipa.R.id.ivRight);

        // The item itself acts as its click listener, so its base class must implement
        // View.OnClickListener.
        setOnClickListener(this);
    }

    @Override
    protected void update() {
        // setImageResource takes a drawable resource id, so getAvatarUrl must return an int
        // resource id here, not a URL.
        avatarImage.setImageResource(data.getAvatarUrl());
        // INVISIBLE rather than GONE keeps the highlight's space in the layout, so an item keeps
        // its size whether or not it is selected.
        avatarBgView.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
        rightIcon.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getViewRes() {
        return com.priveria.weipa.R.layout.item_view_choose_avater;
    }
}
