/*
 * One row of the invite record list, showing the invitee's nickname and a date string from an
 * InviteListModel.DataBean. initView looks up the two TextViews in the layout named by getViewRes,
 * and update writes the current data into them.
 */
package com.priveria.weipa.ui.promote.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.InviteListModel;

public class InviteRecordItemView extends BaseView<InviteListModel.DataBean> {
    private TextView dateView;
    private TextView nickView;

    public InviteRecordItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        dateView=(TextView)findViewById(R.id.tv_date);
        nickView=(TextView) findViewById(R.id.tv_nick);
    }

    @Override
    protected void update() {
        // TextUtils.isEmpty covers both null and "", so a missing nickname shows the
        // anonymous-user string instead of a blank name.
        nickView.setText(TextUtils.isEmpty(data.getNick())? context.getString(R.string.anonymous_user):data.getNick());
        // created_at is shown exactly as received, with no date parsing or formatting.
        dateView.setText(data.getCreated_at());
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_share_link;
    }

    @Override
    public void onClick(View v) {

    }
}
