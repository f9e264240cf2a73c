/*
 * Holds typed references to the views of the e-card benefit holder layout, and checks that each
 * one exists when the binding is made. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Each inflate overload inflates without
 * attaching, and adds the root to the parent only on request. bind looks up the five child views
 * by id in a fixed order and throws NullPointerException naming the first one it cannot find, so a
 * binding instance exists only when all of them were found.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;

public final class ViewEcardBenefitHolderBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView limitValues;

  @NonNull
  public final AppCompatTextView specialRemark;

  @NonNull
  public final AppCompatTextView specialRemarkValue;

  @NonNull
  public final AppCompatTextView tvBenefitName;

  @NonNull
  public final AppCompatTextView tvBenefitValue;

  private ViewEcardBenefitHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView limitValues, @NonNull AppCompatTextView specialRemark,
      @NonNull AppCompatTextView specialRemarkValue, @NonNull AppCompatTextView tvBenefitName,
      @NonNull AppCompatTextView tvBenefitValue) {
    this.rootView = rootView;
    this.limitValues = limitValues;
    this.specialRemark = specialRemark;
    this.specialRemarkValue = specialRemarkValue;
    this.tvBenefitName = tvBenefitName;
    this.tvBenefitValue = tvBenefitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEcardBenefitHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEcardBenefitHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means root is always the layout's own root view.
    // Passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.view_ecard_benefit_holder, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEcardBenefitHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the view that failed. For
    // example, a missing specialRemark reaches the throw with id equal to R.id.specialRemark.
    missingId: {
      id = R.id.limitValues;
      RecyclerView limitValues = ViewBindings.findChildViewById(rootView, id);
      if (limitValues == null) {
        break missingId;
      }

      id = R.id.specialRemark;
      AppCompatTextView specialRemark = ViewBindings.findChildViewById(rootView, id);
      if (specialRemark == null) {
        break missingId;
      }

      id = R.id.specialRemarkValue;
      AppCompatTextView specialRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (specialRemarkValue == null) {
        break missingId;
      }

      id = R.id.tvBenefitName;
      AppCompatTextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      id = R.id.tvBenefitValue;
      AppCompatTextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitValue == null) {
        break missingId;
      }

      return new ViewEcardBenefitHolderBinding((ConstraintLayout) rootView, limitValues,
          specialRemark, specialRemarkValue, tvBenefitName, tvBenefitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
