/*
 * Binds fragment_only_recycleview: a FrameLayout root, a RecyclerView and an XRefreshLayout. The
 * inflate overloads create the view tree and delegate to bind. bind looks up both children,
 * refuses to build a binding if either is missing, and otherwise wraps them with the root.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>fragment_only_recycleview.xml</code>
 * </ul>
 */
public final class FragmentOnlyRecycleviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final XRefreshLayout refreshLayout;

    /**
     * Stores the already-checked views. The fields are final, so a binding always refers to the
     * same tree.
     */
    private FragmentOnlyRecycleviewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlyRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlyRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which bind needs as its starting point.
        View root = inflater.inflate(R.layout.fragment_only_recycleview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlyRecycleviewBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = com.hj.chen.lao0713.R.id.recycler_view;
            // recycler_view is looked up first, so if both children are missing the message names
            // it rather than refresh_layout.
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.refresh_layout;
            XRefreshLayout refreshLayout = (XRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Both lookups succeeded. The root cast throws ClassCastException unless the root is a
            // FrameLayout.
            return new FragmentOnlyRecycleviewBinding((FrameLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // getResources comes from the root view, so the name is resolved with the resources of
        // that view's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
