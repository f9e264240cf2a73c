/*
 * Binds view_pager_indicator: a ConstraintLayout root holding the LinearLayout llIndicator and a
 * ViewPager2. inflate delegates to bind, which casts the root and then resolves llIndicator and
 * viewPager in that order. It throws a NullPointerException with the resource name of the first id
 * it cannot find. clHeader is the root itself, not a separate child.
 */
package com.welvizo.feature.dashboard.databinding;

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

import com.welvizo.feature.dashboard.R;

public final class ViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewPagerIndicatorBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIndicatorBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    // If llIndicator is absent, the break fires with id set to R.id.llIndicator and viewPager is
    // never searched; only when llIndicator resolves can viewPager be the reported id.
    missingId: {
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

      return new ViewPagerIndicatorBinding((ConstraintLayout) rootView, clHeader, llIndicator,
          viewPager);
    }
    // getResourceName turns the int id into a package:id/name string, so the message names the
    // layout's view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
