/*
 * Binds frg_resources, a LinearLayout root holding a SmartTabLayout and a BanSlideViewPager. bind
 * resolves both by id and builds the binding only when both exist; the inflate overloads just
 * create the tree first.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.BanSlideViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>frg_resources.xml</code>
 * </ul>
 */
public final class FrgResourcesBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final BanSlideViewPager viewPager;

    private FrgResourcesBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout tabLayout,
            @NonNull BanSlideViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from its XML layout_ attributes; the container
     * that later adds it decides them.
     */
    @NonNull
    public static FrgResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgResourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so that the root's layout_ attributes become LayoutParams
        // matching that parent's type.
        View root = inflater.inflate(R.layout.frg_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgResourcesBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = com.hj.chen.lao0713.R.id.tabLayout;
            // The cast to SmartTabLayout fails with ClassCastException if the view under tabLayout
            // has another class.
            SmartTabLayout tabLayout = (SmartTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.viewPager;
            BanSlideViewPager viewPager = (BanSlideViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached when both views were found, so both fields are non-null. The root must
            // be a LinearLayout.
            return new FrgResourcesBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
