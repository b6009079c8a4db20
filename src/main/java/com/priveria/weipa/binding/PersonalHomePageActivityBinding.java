/*
 * Binds the activity_personal_home_page layout, whose root is a FrameLayout with no child lookups.
 * The inflate overloads inflate the layout and pass the root to bind, which exposes that same root
 * under two fields.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class PersonalHomePageActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Refers to the same FrameLayout object as the root, not to a child view.
   */
  @NonNull
  public final FrameLayout personalHomePage;

  private PersonalHomePageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPersonalHomePage) {
    this.root = rootView;
    this.personalHomePage = flPersonalHomePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalHomePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root rather than the parent; addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHomePageActivityBinding bind(@NonNull View rootView) {
    // The only failure check in bind, since no child view is searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as this view, so the cast requires the layout's root to be a
    // FrameLayout.
    FrameLayout flPersonalHomePage = (FrameLayout) rootView;

    return new PersonalHomePageActivityBinding((FrameLayout) rootView, flPersonalHomePage);
  }
}
