/*
 * Base for a checkable item view: it listens to its own clicks, and on each update redraws through
 * the single- or multi-choice method a subclass supplies, chosen by the stored choice mode.
 */
package com.priveria.weipa.base;

import android.content.Context;
import android.widget.Checkable;

import com.priveria.framework.base.BaseView;

public abstract class BaseCheckableView<T extends Checkable> extends BaseView<T> {

    protected int choiceMode = 0;

    public BaseCheckableView(Context context) {
        super(context);

    }

    public void setmChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }

    @Override
    protected void initView() {
        setOnClickListener(this);
    }

    @Override
    protected void update() {
        // Only 0 selects single choice; any other value takes the multi-choice path.
        if (choiceMode == 0) {
            updateSingleChoice();
        } else {
            updateMultiChoice();
        }
    }

    /**
     * 型选框单选模式更新视图操作方法
     */
    protected abstract void updateSingleChoice();

    /**
     * 型选框多选模式更新视图操作方法
     */
    protected abstract void updateMultiChoice();

}
