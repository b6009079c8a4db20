/*
 * Placeholder shown when the invite record list is empty, built from view_empty_promote_record
 * inflated into this RelativeLayout. All three constructors chain to the three-argument one, which
 * stores the context and then builds the children, so the view can be created from code or from
 * XML.
 */
package com.priveria.weipa.ui.promote.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.priveria.weipa.R;

public class PromoteEmptyView extends RelativeLayout {
    /**
     * Held for the inflation in initViews, which runs inside the constructor.
     */
    private final Context context;
    private TextView inviteView;
    private TextView contentView;


    public PromoteEmptyView(Context context) {
        this(context,null);
    }

    public PromoteEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PromoteEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
    }


    private void initViews() {
            // Inflating with this as the root attaches the layout's views as children, which is
            // why the findViewById calls below can find them.
            LayoutInflater.from(context).inflate(R.layout.view_empty_promote_record,this);
            contentView=(TextView)findViewById(R.id.tv_content);
            inviteView=(TextView) findViewById(R.id.tv_invite);
        // SpanUtils writes the prompt text into contentView when create is called.
        SpanUtils.with(contentView)
                .append("你还沒有邀请好友哦")
                .create();

        SpannableStringBuilder builder=new SpannableStringBuilder();
    }
}
