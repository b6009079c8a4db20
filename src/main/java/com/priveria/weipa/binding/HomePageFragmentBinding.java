/*
 * Binds the fragment_home_page layout, exposing the logo, the tab strip, the top background view,
 * the search text, the up_enter image and the ViewPager under a ConstraintLayout root. A caller
 * uses inflate, which creates the tree without attaching it unless asked and then calls bind. bind
 * finds the six children in a fixed order and throws a NullPointerException naming the first id it
 * cannot resolve. The tab strip and the pager are only handed out here; nothing in this class
 * links them together.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class HomePageFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View topBg;

    @NonNull
    public final BLTextView searchText;

    @NonNull
    public final ImageView upEnterIcon;

    @NonNull
    public final ViewPager viewPager;

    private HomePageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull SmartTabLayout tabLayout, @NonNull View topBg, @NonNull BLTextView tvSearch,
            @NonNull ImageView upEnter, @NonNull ViewPager viewpager) {
        this.root = rootView;
        this.logo = ivLogo;
        this.tabLayout = tabLayout;
        this.topBg = topBg;
        this.searchText = tvSearch;
        this.upEnterIcon = upEnter;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout_ attributes become LayoutParams for it, while
        // attachToRoot stays false. This way the view handed to bind is always the
        // ConstraintLayout root.
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // Five ids come from com.hj.chen.lao0713.R and topBg comes from this package's R; both
        // kinds must resolve to views in this tree. For example, if tabLayout and viewpager are
        // both absent, only tabLayout is reported, because it is checked first.
        missingId: {
            id = com.hj.chen.lao0713.R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tabLayout;
            SmartTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topBg;
            View topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tv_search;
            BLTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.up_enter;
            ImageView upEnter = rootView.findViewById(id);
            if (upEnter == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new HomePageFragmentBinding((ConstraintLayout) rootView, ivLogo, tabLayout,
                    topBg, tvSearch, upEnter, viewpager);
        }
        // id is whichever lookup last broke out of the block, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
