/*
 * Binds the activity_view_benefits_v4 layout, rooted at a ConstraintLayout, to typed fields. The
 * two-argument inflate creates the tree and hands its root to bind. bind searches for five
 * children in fixed order and stops at the first absent one with an exception naming it. The
 * private constructor runs only when all five exist, so every instance holds non-null views, and
 * clRoot is the same object that getRoot returns.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.DoubleFilterView;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityViewBenefitsV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final DoubleFilterView filterView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvNoBenefitFound;

  /**
   * Private so every instance passes through bind's checks; it stores the references without
   * validating them.
   */
  private ActivityViewBenefitsV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DependantViewV4 dependantView,
      @NonNull DoubleFilterView filterView, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvBenefits, @NonNull TextView tvNoBenefitFound) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.filterView = filterView;
    this.headerView = headerView;
    this.rvBenefits = rvBenefits;
    this.tvNoBenefitFound = tvNoBenefitFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBenefitsV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and its layout attributes are not
    // fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBenefitsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_benefits_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBenefitsV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Cast without a lookup because the root is clRoot; a root that is not a ConstraintLayout
      // fails here with ClassCastException before any child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to DoubleFilterView at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
      id = R.id.filterView;
      DoubleFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvNoBenefitFound;
      TextView tvNoBenefitFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBenefitFound == null) {
        break missingId;
      }

      return new ActivityViewBenefitsV4Binding((ConstraintLayout) rootView, clRoot,
          dependantView, filterView, headerView, rvBenefits, tvNoBenefitFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
