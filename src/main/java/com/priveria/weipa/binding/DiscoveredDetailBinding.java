/*
 * Holds typed references to fifteen views of the activity_discovered_detail2 layout, under a
 * LinearLayout root. inflate builds the view tree, attaches it to a parent only on request, and
 * then calls bind. bind looks each view up by id in a fixed order and passes the results to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so every returned instance has all fields set. Some
 * ids are read from the app's R class and others from a second R class in another package.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.LabelHeaderLayout;

public final class DiscoveredDetailBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so binding a root of another type throws
     * ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnLike;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivCollect;

    /**
     * The app's own widget type, so the view at this id must be a LabelHeaderLayout or a subclass,
     * or the cast in bind throws.
     */
    @NonNull
    public final LabelHeaderLayout ivImage;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvCollectText;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Held as a plain View, so the view at this id may be of any type without breaking the cast.
     */
    @NonNull
    public final View viewToolbarBg;

    private DiscoveredDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
                                    @NonNull Button btnLike, @NonNull FrameLayout flContainer,
                                    @NonNull ImageView ivCollect, @NonNull LabelHeaderLayout ivImage,
                                    @NonNull ImageView ivSearch, @NonNull LinearLayout llCollect,
                                    @NonNull Toolbar toolbar, @NonNull ImageView tvBack,
                                    @NonNull TextView tvCollectText, @NonNull TextView tvDescribe,
                                    @NonNull TextView tvLabel, @NonNull TextView tvTips,
                                    @NonNull TextView tvToolbarTitle, @NonNull View viewToolbarBg) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnLike = btnLike;
        this.flContainer = flContainer;
        this.ivCollect = ivCollect;
        this.ivImage = ivImage;
        this.ivSearch = ivSearch;
        this.llCollect = llCollect;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvCollectText = tvCollectText;
        this.tvDescribe = tvDescribe;
        this.tvLabel = tvLabel;
        this.tvTips = tvTips;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewToolbarBg = viewToolbarBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoveredDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and the
        // caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveredDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater never attaches the view itself; attaching
        // happens only through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_discovered_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoveredDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, while success
        // returns from inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.app_bar;
            // findViewById checks rootView and its descendants; a view of the wrong class throws
            // ClassCastException here instead of taking the missing-id path.
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnLike;
            Button btnLike = (Button) rootView.findViewById(id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.flContainer;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // This id and the ones through tvToolbarTitle come from the second R class; each must
            // match an id in the inflated layout, or the lookup returns null and binding fails.
            id = com.hj.chen.lao0713.R.id.iv_collect;
            ImageView ivCollect = (ImageView) rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.ivImage;
            LabelHeaderLayout ivImage = (LabelHeaderLayout) rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.ivSearch;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.ll_collect;
            LinearLayout llCollect = (LinearLayout) rootView.findViewById(id);
            if (llCollect == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvBack;
            ImageView tvBack = (ImageView) rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tv_collect_text;
            TextView tvCollectText = (TextView) rootView.findViewById(id);
            if (tvCollectText == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvDescribe;
            TextView tvDescribe = (TextView) rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tv_label;
            TextView tvLabel = (TextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvTips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewToolbarBg;
            View viewToolbarBg = rootView.findViewById(id);
            if (viewToolbarBg == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the views are passed in the same
            // order the constructor declares them.
            return new DiscoveredDetailBinding((LinearLayout) rootView, appBar, btnLike, flContainer,
                    ivCollect, ivImage, ivSearch, llCollect, toolbar, tvBack, tvCollectText,
                    tvDescribe, tvLabel, tvTips, tvToolbarTitle, viewToolbarBg);
        }
        // getResourceName turns the int id into a name of the form package:id/entry for the
        // message. It throws NotFoundException if the id is unknown to these resources. The lookup
        // order decides which id is reported: if app_bar and toolbar are both absent, only app_bar
        // is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
