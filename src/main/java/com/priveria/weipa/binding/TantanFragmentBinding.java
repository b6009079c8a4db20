/*
 * Binds fragment_tantan: a ConstraintLayout holding a logo, an add image, a search text, a
 * SmartTabLayout tab strip, a ViewPager and a placeholder view. inflate builds the tree, and bind
 * resolves the six children by id, throwing on the first one missing. Callers can therefore count
 * on every field being non-null. The binding itself connects nothing: it does not pair tabLayout
 * with viewPager, supply pages or attach click handlers.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TantanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCommunityAdd;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The lookup assigns the view under tabLayout to this type, so the widget there must be a
   * SmartTabLayout, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held as a plain View, so the placeholder may be any view type; bind still requires it to
   * exist.
   */
  @NonNull
  public final View viewPlaceHolder2;

  private TantanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommunityAdd, @NonNull ImageView ivLogo,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView tvSearch, @NonNull ViewPager viewPager,
      @NonNull View viewPlaceHolder2) {
    this.root = rootView;
    this.ivCommunityAdd = ivCommunityAdd;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewPlaceHolder2 = viewPlaceHolder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TantanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, as the one-argument overload passes, the inflater has no parent to turn
   * the root's layout attributes into layout parameters.
   */
  @NonNull
  public static TantanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tantan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TantanFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ivCommunityAdd is checked first and viewPlaceHolder2 last, so a layout missing both
    // tv_search and viewPager reports tv_search.
    missingId: {
      id = R.id.ivCommunityAdd;
      ImageView ivCommunityAdd = rootView.findViewById(id);
      if (ivCommunityAdd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder2;
      View viewPlaceHolder2 = rootView.findViewById(id);
      if (viewPlaceHolder2 == null) {
        break missingId;
      }

      return new TantanFragmentBinding((ConstraintLayout) rootView, ivCommunityAdd, ivLogo,
          tabLayout, tvSearch, viewPager, viewPlaceHolder2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
