/*
 * Binds the frg_hot_search layout, a LinearLayout root holding a header image, an XRefreshLayout
 * and a VideoRecyclerView. inflate creates the tree and passes it to bind. bind finds the three
 * children by id in turn and either builds the binding or throws naming the first id it could not
 * find.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView;

public final class FrgHotSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final XRefreshLayout refreshLayout;

    @NonNull
    public final VideoRecyclerView videoRecyclerView;

    private FrgHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull XRefreshLayout refreshLayout,
            @NonNull VideoRecyclerView videoRecyclerView) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.refreshLayout = refreshLayout;
        this.videoRecyclerView = videoRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgHotSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root still gets layout params from parent; it is added
        // only when attachToParent is true, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.frg_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgHotSearchBinding bind(@NonNull View rootView) {
        // Breaks out with id holding the first required view that is missing.
        int id;
        missingId: {
            // Lookup order is iv_head, refresh_layout, videoRecyclerView; if the header image is
            // missing, the other two are never searched.
            id = com.hj.chen.lao0713.R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.refresh_layout;
            XRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.videoRecyclerView;
            VideoRecyclerView videoRecyclerView = rootView.findViewById(id);
            if (videoRecyclerView == null) {
                break missingId;
            }

            // The LinearLayout cast assumes the root type of frg_hot_search and throws
            // ClassCastException for any other root.
            return new FrgHotSearchBinding((LinearLayout) rootView, ivHead, refreshLayout,
                    videoRecyclerView);
        }
        // Resolving the id to its resource name gives a readable message in place of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
