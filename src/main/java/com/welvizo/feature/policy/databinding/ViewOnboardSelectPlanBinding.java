/*
 * Binds the plan onboarding screen inside a `NestedScrollView`. It holds a title, message, guide
 * text, a plans container, a `RecyclerView` of policies and a get-started button. `inflate`
 * produces the tree and passes the root to `bind`. `bind` requires all six descendants, checked in
 * a fixed order, and wraps them with the scroll root. The first absent id is named in the
 * `NullPointerException` it throws.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class ViewOnboardSelectPlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final LinearLayout llOnboardPlans;

  /**
   * Only the view is bound; adapter and layout manager must be set by the caller before items
   * show.
   */
  @NonNull
  public final RecyclerView rvPolicies;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewOnboardSelectPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull LinearLayout llOnboardPlans,
      @NonNull RecyclerView rvPolicies, @NonNull TextView tvGuide, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.llOnboardPlans = llOnboardPlans;
    this.rvPolicies = rvPolicies;
    this.tvGuide = tvGuide;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only, and `bind` always receives the scroll root.
    View root = inflater.inflate(R.layout.view_onboard_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardSelectPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // None of the six views is the root, so every field comes from `findChildViewById`. With
    // several ids missing, only the first in this order is reported; for example, missing
    // `rvPolicies` and `tvTitle` yields the `rvPolicies` name.
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.llOnboardPlans;
      LinearLayout llOnboardPlans = ViewBindings.findChildViewById(rootView, id);
      if (llOnboardPlans == null) {
        break missingId;
      }

      id = R.id.rvPolicies;
      RecyclerView rvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicies == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when every child is present.
      return new ViewOnboardSelectPlanBinding((NestedScrollView) rootView, btnGetStarted,
          llOnboardPlans, rvPolicies, tvGuide, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
