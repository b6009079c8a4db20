/*
 * Holds typed references to thirteen views of the fragment_hot_short_video layout under a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it, and delegates to bind.
 * bind fetches each view by id in declaration order, casting it to the field's type, and builds
 * the instance only if all are found. On the first null lookup it throws a NullPointerException
 * carrying that view's resource name. The ids come partly from the app's R class and partly from a
 * second R class.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class HotShortVideoBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so the layout's top view must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final ImageView backButtonImg;

    @NonNull
    public final ImageView ivEarnMoney;

    @NonNull
    public final ImageView ivHeart;

    @NonNull
    public final ImageView ivSearch;

    /**
     * The view at this id must be an XRefreshLayout or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final XRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEarn;

    @NonNull
    public final TextView tvEarnMoney;

    @NonNull
    public final TextView tvHeartNum;

    @NonNull
    public final TextView tvLike;

    /**
     * Stored as a plain View, so any view type is accepted at this id.
     */
    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewBottomLine;

    /**
     * Held as a RecyclerView; the view at this id must be one, or the cast in bind throws.
     */
    @NonNull
    public final RecyclerView viewPager;

    private HotShortVideoBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FrameLayout backButton, @NonNull ImageView backButtonImg,
                                 @NonNull ImageView ivEarnMoney, @NonNull ImageView ivHeart,
                                 @NonNull ImageView ivSearch, @NonNull XRefreshLayout refreshLayout,
                                 @NonNull TextView tvEarn, @NonNull TextView tvEarnMoney,
                                 @NonNull TextView tvHeartNum, @NonNull TextView tvLike,
                                 @NonNull View viewBottom, @NonNull View viewBottomLine,
                                 @NonNull RecyclerView viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backButtonImg = backButtonImg;
        this.ivEarnMoney = ivEarnMoney;
        this.ivHeart = ivHeart;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.tvEarn = tvEarn;
        this.tvEarnMoney = tvEarnMoney;
        this.tvHeartNum = tvHeartNum;
        this.tvLike = tvLike;
        this.viewBottom = viewBottom;
        this.viewBottomLine = viewBottomLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means root-level layout params are not built and the
        // caller must place the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotShortVideoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the caller branch below, which calls addView on parent and
        // so needs it non-null.
        View root = inflater.inflate(R.layout.fragment_hot_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotShortVideoBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path can report the id that failed.
        int id;
        // A break from any check below skips the return inside the block and lands on the
        // exception after it.
        missingId: {
            id = R.id.backButton;
            FrameLayout backButton = (FrameLayout) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_button_img;
            ImageView backButtonImg = (ImageView) rootView.findViewById(id);
            if (backButtonImg == null) {
                break missingId;
            }

            id = R.id.ivEarnMoney;
            ImageView ivEarnMoney = (ImageView) rootView.findViewById(id);
            if (ivEarnMoney == null) {
                break missingId;
            }

            id = R.id.ivHeart;
            ImageView ivHeart = (ImageView) rootView.findViewById(id);
            if (ivHeart == null) {
                break missingId;
            }

            // This id, refreshLayout, tvHeartNum and viewPager resolve through the second R class,
            // so each must exist in the inflated layout under that id.
            id = com.hj.chen.lao0713.R.id.ivSearch;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.refreshLayout;
            XRefreshLayout refreshLayout = (XRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvEarn;
            TextView tvEarn = (TextView) rootView.findViewById(id);
            if (tvEarn == null) {
                break missingId;
            }

            id = R.id.tvEarnMoney;
            TextView tvEarnMoney = (TextView) rootView.findViewById(id);
            if (tvEarnMoney == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvHeartNum;
            TextView tvHeartNum = (TextView) rootView.findViewById(id);
            if (tvHeartNum == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView tvLike = (TextView) rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewBottomLine;
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.viewPager;
            RecyclerView viewPager = (RecyclerView) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached when none of the thirteen lookups returned null.
            return new HotShortVideoBinding((ConstraintLayout) rootView, backButton, backButtonImg,
                    ivEarnMoney, ivHeart, ivSearch, refreshLayout, tvEarn, tvEarnMoney, tvHeartNum,
                    tvLike, viewBottom, viewBottomLine, viewPager);
        }
        // The first missing view in lookup order is reported; for example, if backButton and
        // viewPager are both absent, the message names backButton only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
