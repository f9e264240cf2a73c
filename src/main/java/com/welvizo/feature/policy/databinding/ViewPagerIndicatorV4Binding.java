/*
 * Binds a header layout whose `ConstraintLayout` root holds a `ViewPager2` and a `LinearLayout`
 * meant for indicator views. `inflate` creates the tree, and `bind` reuses the root as `clHeader`
 * and finds the pager and indicator row by id. Failing lookups throw a `NullPointerException` with
 * the missing id's resource name.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvizo.feature.policy.R;

public final class ViewPagerIndicatorV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Bound empty of any assumption about its children; whatever fills it is added by callers at run
   * time.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewPagerIndicatorV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llIndicator = llIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIndicatorV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned binding wraps the header root; `addView` below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pager_indicator_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIndicatorV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // `clHeader` is the root obtained by cast, since the child search never returns `rootView`;
      // a root of another type throws `ClassCastException` before either lookup.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // `rootView` and `clHeader` are one object passed twice.
      return new ViewPagerIndicatorV4Binding((ConstraintLayout) rootView, clHeader, llIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
