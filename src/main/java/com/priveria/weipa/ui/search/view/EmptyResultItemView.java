/*
 * Shows one ranked row: it inflates a layout, fills a title and a numbered badge from a
 * SeriesType, and reports taps on the whole row to a listener. setPosition must run before
 * setData, because setData draws the badge at once from the stored position. The listener is read
 * only when the row is tapped, so it can be set at any time.
 */
package com.priveria.weipa.ui.search.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priveria.framework.widget.RedDotView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.SeriesType;

public class EmptyResultItemView extends RelativeLayout {

    public void setPosition(int position) {
        this.position = position;
    }

    private TextView contentText;
    private RedDotView rankBadge;
    private ImageView tagIcon;
    private TextView tagText;
    private Context context;
    private SeriesType data;
    /**
     * Zero-based list position. The badge shows it as position + 1, and it also picks the badge
     * style: position 0 shows "1".
     */
    private int position;
    /**
     * Read inside the click handler when the row is tapped, so a replacement takes effect without
     * registering the handler again.
     */
    EmptyResultItemListener listener;


    public interface EmptyResultItemListener {
        void onItemClick(SeriesType item);
    }

    public EmptyResultItemView(Context context) {
        this(context, null);
    }

    public EmptyResultItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();

    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_item_empty_search_result, this);
        contentText = (TextView) findViewById(R.id.tv_content);
        rankBadge = (RedDotView) findViewById(R.id.tv_index);
        tagIcon = (ImageView) findViewById(R.id.iv_tag);
        tagText = (TextView) findViewById(R.id.tv_tag);

        // The whole row is the click target. It reports the SeriesType last passed to setData, and
        // a tap before setData reports null.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(data);
            }
        });

    }

    public void setData(SeriesType data) {
        this.data = data;

        updateRankStyle();
    }


    /**
     * Needs setData to have run first, since data.getKeysTitle() is read without a null check.
     */
    private void updateRankStyle() {
        contentText.setText(data.getKeysTitle());
        // String concatenation turns the one-based rank into text: position 4 gives "5".
        rankBadge.setText("" + (position + 1));

        // The first three ranks get a filled badge, the rest an outlined one
        switch (position) {
            // Each filled style makes the stroke transparent and zero-wide. This clears any
            // outline left on a recycled view by an earlier default binding.
            case 0:
                rankBadge.setBackgroundColor(Color.rgb(255, 0, 48));
                rankBadge.setStrokeColor(Color.argb(0, 255, 255, 255));
                rankBadge.setStrokeWidth(0);
                rankBadge.setTextColor(Color.rgb(255, 255, 255));
                break;
            case 1:
                rankBadge.setBackgroundColor(Color.rgb(255, 205, 10));
                rankBadge.setStrokeColor(Color.argb(0, 255, 255, 255));
                rankBadge.setStrokeWidth(0);
                rankBadge.setTextColor(Color.rgb(255, 255, 255));
                break;
            case 2:
                rankBadge.setBackgroundColor(Color.rgb(73, 114, 255));
                rankBadge.setStrokeColor(Color.argb(0, 255, 255, 255));
                rankBadge.setStrokeWidth(0);
                rankBadge.setTextColor(Color.rgb(255, 255, 255));
                break;
            // Positions 3 and above fall here, and so do negative positions, since only 0, 1 and 2
            // have cases. The badge gets an outline 1 wide, drawn in the same color as its text.
            default:
                rankBadge.setBackgroundColor(Color.rgb(255, 255, 255));
                rankBadge.setStrokeColor(Color.rgb(73, 114, 255));
                rankBadge.setStrokeWidth(1);
                rankBadge.setTextColor(Color.rgb(73, 114, 255));
                break;
        }

    }


    public void setEmptyResultItemViewListener(EmptyResultItemListener emptyResultItemViewListener) {
        this.listener = emptyResultItemViewListener;
    }


}
