/*
 * List adapter over Checkable items that adds none, single and multiple selection. It mirrors each
 * item's checked flag in a position-keyed SparseBooleanArray plus a running count. Row clicks,
 * checkAll and removeAll update both, then report the count and the total to an optional
 * SelectNumListener. setChoiceMode must be called with a mode other than none before clicks or
 * checkAll, since that call creates the state array.
 */
package com.priveria.weipa.base;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Checkable;

import com.blankj.utilcode.util.ObjectUtils;
import com.priveria.baseadapter.EmptyStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部提供选择模式
 */
public abstract class BaseItemAdapter<T extends Checkable> extends EmptyStateAdapter<T> {

    public static final int CHOICE_MODE_NONE = 0;

    public static final int CHOICE_MODE_SINGLE = 0x01;

    public static final int CHOICE_MODE_MULTIPLE = 0x02;

    public static final int CHOICE_MODE_UNKNOWN = -1;

    /**
     * 条目选择模式
     */
    protected int choiceMode = CHOICE_MODE_NONE;

    /**
     * 选中的条目列表
     */
    private SparseBooleanArray checkedStates;

    /**
     * 列表中选中的条目总数
     */
    private int checkedCount;

    public BaseItemAdapter(Context context) {
        super(context);
    }

    /**
     * 设置itemView选择模式，默认不可选择
     * {@link BaseItemAdapter#CHOICE_MODE_NONE}  {@link BaseItemAdapter#CHOICE_MODE_SINGLE}  {@link BaseItemAdapter#CHOICE_MODE_MULTIPLE}
     */
    public void setChoiceMode(int choiceMode) {

        this.choiceMode = choiceMode;

        // The state array is created once and kept across mode changes, so switching modes does
        // not clear earlier entries.
        if (this.choiceMode != CHOICE_MODE_NONE && checkedStates == null) {
            // 这个是保存哪个位置的状态是选中的.
            checkedStates = new SparseBooleanArray(0);
        }

        notifyDataSetHasChanged();

        //通知选中数量
        if (selectNumListener != null && this.choiceMode != CHOICE_MODE_NONE)
            selectNumListener.onSelectNumChanged(checkedCount, getData().size());
    }

    /**
     * 移除数据并重置选中状态.
     */
    @Override
    public void removeAll(List<T> list) {
        super.removeAll(list);
        // The count is zeroed, then keys 0 through the array's previous size minus one are written
        // as false rather than removed.
        checkedCount = 0;
        if (checkedStates != null) {
            for (int i = 0; i < checkedStates.size(); i++) {
                checkedStates.put(i, false);
            }
        }

        if (selectNumListener != null && this.choiceMode != CHOICE_MODE_NONE)
            selectNumListener.onSelectNumChanged(checkedCount, getData().size());
    }

    /**
     * 获取选中的数据集合
     */
    public List<T> getCheckedItems() {
        List<T> temp = new ArrayList<>();
        for (T t : getData()) {
            // This reads each item's own flag rather than checkedStates, so items checked outside
            // the adapter are included too.
            if (t.isChecked()) {
                temp.add(t);
            }
        }
        return temp;
    }

    /**
     * 全选/取消全选
     */
    public void checkAll(boolean checked) {
        int i = 0;
        for (T t : getData()) {
            t.setChecked(checked);
            //让adapter自己维护的状态也同步更新.
            checkedStates.put(i, checked);
            i++;
        }
        // The count becomes the full data size or zero, e.g. 5 items all checked gives 5.
        if (checked) checkedCount = getData().size();
        else checkedCount = 0;
        notifyDataSetHasChanged();

        if (selectNumListener != null && this.choiceMode != CHOICE_MODE_NONE)
            selectNumListener.onSelectNumChanged(checkedCount, getData().size());
    }

    @Override
    protected void onBindView(View contentView, final int position, T t) {
        bindCheckListener(contentView, position, t);
    }

    protected void bindCheckListener(View contentView, final int position, T t) {
        // Rows of view type 2 and an empty data list get no click handler; in none mode rows are
        // not made clickable either.
        if (2 != getItemViewType(position) && ObjectUtils.isNotEmpty(mData)) {
            if (choiceMode != CHOICE_MODE_NONE && mData.get(position) instanceof Checkable)
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选中item.
                        if (choiceMode == CHOICE_MODE_SINGLE) {  //单选模式
                            // A position with no entry counts as unchecked, so the first tap on a
                            // row yields true.
                            boolean checked = !checkedStates.get(position, false);

                            // In single mode the array holds at most one entry, so keyAt(0) is the
                            // previously chosen row. It is unchecked and redrawn before the new
                            // choice is applied, including when the same row is tapped again.
                            if (checkedCount == 1 && checkedStates.valueAt(0)) {

                                int idx = checkedStates.keyAt(0);  //获取选中item的位置索引.

                                mData.get(idx).setChecked(false);

                                // When a header view is present, adapter positions are one ahead
                                // of data indexes, so data index 0 is redrawn at adapter position
                                // 1.
                                notifyItemChanged(hasHeaderView() ? idx + 1 : idx, "check");
                            }

                            // Example: row 2 selected, tap row 4: row 2 is unchecked above, the
                            // array becomes {4:true} and the count 1. Tapping row 4 again gives
                            // checked false, unchecks it above and clears the array to count 0.
                            if (checked) {
                                //这个情况是只选中一个item.
                                checkedStates.clear();  //单选模式下, checkedStates保存至多只有一个可选中.
                                checkedStates.put(position, true);
                                checkedCount = 1;   //选中数量置为1.

                                mData.get(position).setChecked(true);
                            } else {
                                //这时候是没有选中任何item.
                                checkedStates.clear();   //单选模式下, 为空.
                                checkedCount = 0;       //没有选项被选中.
                            }

                        } else if (choiceMode == CHOICE_MODE_MULTIPLE) {  //多选模式
                            // Multiple mode only toggles the tapped row and moves the count by
                            // one, e.g. 3 checked then unchecking one gives 2.
                            boolean checked = !checkedStates.get(position, false);
                            checkedStates.put(position, checked);  //记录勾选状态

                            mData.get(position).setChecked(checked);
                            if (checked) {
                                checkedCount++;  //选中数量+1.
                            } else {
                                checkedCount--;  //选中数量-1.
                            }
                        }
                        // The tapped row is redrawn after either mode's update, and the listener
                        // then gets the new count against the full data size.
                        notifyItemChanged(hasHeaderView() ? position + 1 : position, "check");

                        if (selectNumListener != null)
                            selectNumListener.onSelectNumChanged(checkedCount, getData().size());
                    }

                });
        }
    }

    /**
     * Optional; each state change calls it only when it has been set.
     */
    SelectNumListener selectNumListener;

    public void setSelectNumListener(SelectNumListener selectNumListener) {
        this.selectNumListener = selectNumListener;
    }

    public interface SelectNumListener {
        void onSelectNumChanged(int selectNum, int total);
    }
}
