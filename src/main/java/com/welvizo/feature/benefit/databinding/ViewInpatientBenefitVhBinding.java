/*
 * Turns the view_inpatient_benefit_vh layout into a binding object. inflate() builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind(). bind()
 * looks up fourteen child views by id in a fixed order and hands them, together with the root, to
 * the private constructor, and getRoot() then returns that root. If any lookup finds nothing,
 * bind() throws a NullPointerException naming the missing id and returns no binding.
 */
package com.welvizo.feature.benefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.welvizo.feature.benefit.R;

/**
 * Typed references to the views of view_inpatient_benefit_vh: the in-patient benefit's name button and its
 * detail panel, one row per value. Every field is non-null once bind() returns.
 */
public final class ViewInpatientBenefitVhBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind() casts the view it receives to LinearLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBenefitName;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llBenefitDetail;

  @NonNull
  public final LinearLayout llCoInsurance;

  @NonNull
  public final LinearLayout llCoPayment;

  @NonNull
  public final LinearLayout llLifeTimeLimit;

  @NonNull
  public final LinearLayout llLimitPerYear;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCoInsurance;

  @NonNull
  public final TextView tvCoPayment;

  @NonNull
  public final TextView tvLLifeTimeLimit;

  @NonNull
  public final TextView tvLimitPerYear;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * The constructor is private, so instances only come from bind(), which has already checked
   * every view argument for null.
   */
  private ViewInpatientBenefitVhBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBenefitName, @NonNull LinearLayout llAvailableBalance, @NonNull LinearLayout llBenefitDetail, @NonNull LinearLayout llCoInsurance, @NonNull LinearLayout llCoPayment, @NonNull LinearLayout llLifeTimeLimit, @NonNull LinearLayout llLimitPerYear, @NonNull TextView tvAvailableBalance, @NonNull TextView tvCoInsurance, @NonNull TextView tvCoPayment, @NonNull TextView tvLLifeTimeLimit, @NonNull TextView tvLimitPerYear, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.btnBenefitName = btnBenefitName;
    this.llAvailableBalance = llAvailableBalance;
    this.llBenefitDetail = llBenefitDetail;
    this.llCoInsurance = llCoInsurance;
    this.llCoPayment = llCoPayment;
    this.llLifeTimeLimit = llLifeTimeLimit;
    this.llLimitPerYear = llLimitPerYear;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCoInsurance = tvCoInsurance;
    this.tvCoPayment = tvCoPayment;
    this.tvLLifeTimeLimit = tvLLifeTimeLimit;
    this.tvLimitPerYear = tvLimitPerYear;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInpatientBenefitVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInpatientBenefitVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply the root's
    // LayoutParams while the view is not yet attached; attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_inpatient_benefit_vh, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInpatientBenefitVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written. For example, if llCoInsurance is absent, id holds
    // R.id.llCoInsurance when the break fires, and the views after it are never searched.
    missingId: {
      id = R.id.btnBenefitName;
      // findChildViewById returns null when no view under rootView carries the id, and that is the
      // case each check below tests.
      MaterialButton btnBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitName == null) {
        break missingId;
      }

      id = R.id.llAvailableBalance;
      LinearLayout llAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBalance == null) {
        break missingId;
      }

      id = R.id.llBenefitDetail;
      LinearLayout llBenefitDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitDetail == null) {
        break missingId;
      }

      id = R.id.llCoInsurance;
      LinearLayout llCoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llCoInsurance == null) {
        break missingId;
      }

      id = R.id.llCoPayment;
      LinearLayout llCoPayment = ViewBindings.findChildViewById(rootView, id);
      if (llCoPayment == null) {
        break missingId;
      }

      id = R.id.llLifeTimeLimit;
      LinearLayout llLifeTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLifeTimeLimit == null) {
        break missingId;
      }

      id = R.id.llLimitPerYear;
      LinearLayout llLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (llLimitPerYear == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvCoInsurance;
      TextView tvCoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsurance == null) {
        break missingId;
      }

      id = R.id.tvCoPayment;
      TextView tvCoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPayment == null) {
        break missingId;
      }

      id = R.id.tvLLifeTimeLimit;
      TextView tvLLifeTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLLifeTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitPerYear;
      TextView tvLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerYear == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The cast assumes that the view passed to bind() is a LinearLayout; any other root throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ViewInpatientBenefitVhBinding((LinearLayout) rootView, btnBenefitName, llAvailableBalance, llBenefitDetail, llCoInsurance, llCoPayment, llLifeTimeLimit, llLimitPerYear, tvAvailableBalance, tvCoInsurance, tvCoPayment, tvLLifeTimeLimit, tvLimitPerYear, tvRemark, tvRemarkTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
