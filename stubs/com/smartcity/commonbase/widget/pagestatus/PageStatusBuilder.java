// Stand-in for the in-house module com.smartcity.commonbase (page-status widget), which is not
// available: the layouts for the loading, empty, error and network-error states.
package com.smartcity.commonbase.widget.pagestatus;

import android.content.Context;
import android.util.SparseIntArray;

public class PageStatusBuilder extends PageBuilder {

    private final SparseIntArray layouts = new SparseIntArray();

    public PageStatusBuilder(Context context) {
    }

    public PageStatusBuilder setErrorLayout(int layoutId) {
        layouts.put(PageStatusHelper.STATUS_ERROR, layoutId);
        return this;
    }

    public PageStatusBuilder setLoadingLayout(int layoutId) {
        layouts.put(PageStatusHelper.STATUS_LOADING, layoutId);
        return this;
    }

    public PageStatusBuilder setNetErrorLayout(int layoutId) {
        layouts.put(PageStatusHelper.STATUS_NET_ERROR, layoutId);
        return this;
    }

    public PageStatusBuilder setEmptyLayout(int layoutId) {
        layouts.put(PageStatusHelper.STATUS_EMPTY, layoutId);
        return this;
    }

    @Override
    public int getLayout(int status) {
        return layouts.get(status);
    }
}
