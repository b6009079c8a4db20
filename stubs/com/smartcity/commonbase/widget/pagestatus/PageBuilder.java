// Stand-in for the in-house module com.smartcity.commonbase (page-status widget), which is not
// available: says which layout a page status shows.
package com.smartcity.commonbase.widget.pagestatus;

public abstract class PageBuilder {

    /** The layout shown for status (0 error, 2 loading, 3 network error, 4 empty), or 0 for none. */
    public abstract int getLayout(int status);
}
