/*
 * Binds the category row layout to typed fields: an arrow image, a nested list of tagged benefits
 * and a tag name. inflate() inflates the layout detached, optionally adds it to the parent, and
 * passes it to bind(). bind() requires all three children by id and throws naming the first one
 * missing. The ConstraintLayout root serves as both getRoot() and clRoot.
 */
package com.welvizo.feature.benefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.benefit.R;

public final class ViewBenefitCategoryVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView rvTaggedBenefits;

  @NonNull
  public final TextView tvCategoryTagName;

  private ViewBenefitCategoryVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgArrow,
      @NonNull RecyclerView rvTaggedBenefits, @NonNull TextView tvCategoryTagName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgArrow = imgArrow;
    this.rvTaggedBenefits = rvTaggedBenefits;
    this.tvCategoryTagName = tvCategoryTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitCategoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only supplies layout params here. Attaching is done by addView, so
    // the same root reaches bind() either way.
    View root = inflater.inflate(R.layout.view_benefit_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitCategoryVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookup order decides which id is named. With both imgArrow and tvCategoryTagName absent,
      // imgArrow is reported.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rvTaggedBenefits;
      RecyclerView rvTaggedBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvTaggedBenefits == null) {
        break missingId;
      }

      id = R.id.tvCategoryTagName;
      TextView tvCategoryTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTagName == null) {
        break missingId;
      }

      return new ViewBenefitCategoryVhBinding((ConstraintLayout) rootView, clRoot, imgArrow,
          rvTaggedBenefits, tvCategoryTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
