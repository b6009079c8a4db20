/*
 * Hosts PromoteParentFragment in the container of activity_promote and adds it only when no
 * fragment with that tag is already present.
 */
package com.priveria.weipa.ui.promote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priveria.weipa.R;
import com.priveria.weipa.base.BaseActivity;

public class PromoteActivity extends BaseActivity {

    /**
     * Starts this screen with an empty intent; PromoteParentFragment reads nothing from it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PromoteActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A new fragment is created only when none is restored, tagged with its class's simple name.
        if (getSupportFragmentManager().findFragmentByTag(PromoteParentFragment.class.getSimpleName()) == null) {
            // commitAllowingStateLoss lets the add go through even if the state has already been
            // saved, at the cost of the transaction possibly being lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.container, PromoteParentFragment.newInstance(), PromoteParentFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    public int getViewRes() {
        return R.layout.activity_promote;
    }

    /**
     * The newest intent replaces the stored one, so later getIntent calls see it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
