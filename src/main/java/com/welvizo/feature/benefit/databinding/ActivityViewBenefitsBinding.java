/*
 * Binds the benefit list screen's layout to typed view fields. inflate() inflates the layout
 * without attaching it, optionally adds it to the parent, then hands the root to bind(). bind()
 * looks up each required child by id and throws if any is absent. The root itself is cast to
 * ConstraintLayout and exposed both through getRoot() and as clRoot.
 */
package com.welvizo.feature.benefit.databinding;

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

import com.welvizo.feature.benefit.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.DoubleFilterView;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityViewBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final DoubleFilterView filterView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvNoBenefitFound;

  private ActivityViewBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DependantView dependantView,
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
  public static ActivityViewBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root stays detached and gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view manually keeps bind() working on
    // the layout's own root. The parent is still passed so its layout params apply. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not looked up by id but cast directly. A layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-id
      // error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Children are checked in this fixed order, and only the first missing id is reported. For
      // example, if both filterView and headerView are absent, the message names filterView.
      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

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

      return new ActivityViewBenefitsBinding((ConstraintLayout) rootView, clRoot, dependantView,
          filterView, headerView, rvBenefits, tvNoBenefitFound);
    }
    // getResourceName gives the package-qualified name of the id, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
