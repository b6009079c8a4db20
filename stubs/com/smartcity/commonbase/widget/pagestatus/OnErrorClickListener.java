// Stand-in for the in-house module com.smartcity.commonbase (page-status widget), which is not
// available: told when the user taps the error, network-error or empty view.
package com.smartcity.commonbase.widget.pagestatus;

import android.view.View;

public interface OnErrorClickListener {

    void onErrorClick(View v);
}
