/*
 * Builds the typed holder for view_outpatient_benefit_vh, either by inflating the layout or by
 * wrapping a view that is already inflated. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a binding is never built while a required child is
 * missing. bind looks up the 22 children in the order the fields are declared and stops at the
 * first one it cannot find. The root it receives is cast to LinearLayout, so the layout's root
 * element must be one.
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
 * Typed references to the views of view_outpatient_benefit_vh: the out-patient benefit's name button and its
 * detail panel, one row per value. Every field is non-null once bind() returns.
 */
public final class ViewOutpatientBenefitVhBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot. Unlike the child fields, it is kept
   * private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBenefitName;

  @NonNull
  public final LinearLayout llApprovalLimit;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llBenefitDetail;

  @NonNull
  public final LinearLayout llCoInsurance;

  @NonNull
  public final LinearLayout llCoPayment;

  @NonNull
  public final LinearLayout llLimitPerMonth;

  @NonNull
  public final LinearLayout llLimitPerVisit;

  @NonNull
  public final LinearLayout llLimitPerYear;

  @NonNull
  public final LinearLayout llNoOfLimitPerMonth;

  @NonNull
  public final LinearLayout llNoOfLimitPerYear;

  @NonNull
  public final TextView tvApprovalLimit;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCoInsurance;

  @NonNull
  public final TextView tvCoPayment;

  @NonNull
  public final TextView tvLimitPerMonth;

  @NonNull
  public final TextView tvLimitPerVisit;

  @NonNull
  public final TextView tvLimitPerYear;

  @NonNull
  public final TextView tvNoOfLimitPerMonth;

  @NonNull
  public final TextView tvNoOfLimitPerYear;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Private because only bind calls it, and bind does so only after every lookup has returned a
   * view, which makes every argument non-null.
   */
  private ViewOutpatientBenefitVhBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBenefitName, @NonNull LinearLayout llApprovalLimit, @NonNull LinearLayout llAvailableBalance, @NonNull LinearLayout llBenefitDetail, @NonNull LinearLayout llCoInsurance, @NonNull LinearLayout llCoPayment, @NonNull LinearLayout llLimitPerMonth, @NonNull LinearLayout llLimitPerVisit, @NonNull LinearLayout llLimitPerYear, @NonNull LinearLayout llNoOfLimitPerMonth, @NonNull LinearLayout llNoOfLimitPerYear, @NonNull TextView tvApprovalLimit, @NonNull TextView tvAvailableBalance, @NonNull TextView tvCoInsurance, @NonNull TextView tvCoPayment, @NonNull TextView tvLimitPerMonth, @NonNull TextView tvLimitPerVisit, @NonNull TextView tvLimitPerYear, @NonNull TextView tvNoOfLimitPerMonth, @NonNull TextView tvNoOfLimitPerYear, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.btnBenefitName = btnBenefitName;
    this.llApprovalLimit = llApprovalLimit;
    this.llAvailableBalance = llAvailableBalance;
    this.llBenefitDetail = llBenefitDetail;
    this.llCoInsurance = llCoInsurance;
    this.llCoPayment = llCoPayment;
    this.llLimitPerMonth = llLimitPerMonth;
    this.llLimitPerVisit = llLimitPerVisit;
    this.llLimitPerYear = llLimitPerYear;
    this.llNoOfLimitPerMonth = llNoOfLimitPerMonth;
    this.llNoOfLimitPerYear = llNoOfLimitPerYear;
    this.tvApprovalLimit = tvApprovalLimit;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCoInsurance = tvCoInsurance;
    this.tvCoPayment = tvCoPayment;
    this.tvLimitPerMonth = tvLimitPerMonth;
    this.tvLimitPerVisit = tvLimitPerVisit;
    this.tvLimitPerYear = tvLimitPerYear;
    this.tvNoOfLimitPerMonth = tvNoOfLimitPerMonth;
    this.tvNoOfLimitPerYear = tvNoOfLimitPerYear;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  /**
   * Declares LinearLayout, a narrower type than the View that ViewBinding requires, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
   * layout_* attributes are not applied until some caller attaches the view.
   */
  @NonNull
  public static ViewOutpatientBenefitVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutpatientBenefitVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root is the layout's own root
    // rather than the parent. The parent still supplies the layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_outpatient_benefit_vh, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was just added to a parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every required id beneath it. A root of
   * another type passes all the lookups and then fails with a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static ViewOutpatientBenefitVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when the block breaks, id still holds the id that failed.
    // If both llCoPayment and tvRemark are missing, only llCoPayment is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btnBenefitName;
      // findChildViewById searches the root's child views, so a match on the root itself does not
      // count.
      MaterialButton btnBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitName == null) {
        break missingId;
      }

      id = R.id.llApprovalLimit;
      LinearLayout llApprovalLimit = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalLimit == null) {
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

      id = R.id.llLimitPerMonth;
      LinearLayout llLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (llLimitPerMonth == null) {
        break missingId;
      }

      id = R.id.llLimitPerVisit;
      LinearLayout llLimitPerVisit = ViewBindings.findChildViewById(rootView, id);
      if (llLimitPerVisit == null) {
        break missingId;
      }

      id = R.id.llLimitPerYear;
      LinearLayout llLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (llLimitPerYear == null) {
        break missingId;
      }

      id = R.id.llNoOfLimitPerMonth;
      LinearLayout llNoOfLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoOfLimitPerMonth == null) {
        break missingId;
      }

      id = R.id.llNoOfLimitPerYear;
      LinearLayout llNoOfLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (llNoOfLimitPerYear == null) {
        break missingId;
      }

      // The value text views are checked only after all 10 LinearLayout rows have been found.
      id = R.id.tvApprovalLimit;
      TextView tvApprovalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalLimit == null) {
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

      id = R.id.tvLimitPerMonth;
      TextView tvLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerMonth == null) {
        break missingId;
      }

      id = R.id.tvLimitPerVisit;
      TextView tvLimitPerVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerVisit == null) {
        break missingId;
      }

      id = R.id.tvLimitPerYear;
      TextView tvLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerYear == null) {
        break missingId;
      }

      id = R.id.tvNoOfLimitPerMonth;
      TextView tvNoOfLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLimitPerMonth == null) {
        break missingId;
      }

      id = R.id.tvNoOfLimitPerYear;
      TextView tvNoOfLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLimitPerYear == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The last of the 22 lookups; getting past it means every child was found.
      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type is.
      return new ViewOutpatientBenefitVhBinding((LinearLayout) rootView, btnBenefitName, llApprovalLimit, llAvailableBalance, llBenefitDetail, llCoInsurance, llCoPayment, llLimitPerMonth, llLimitPerVisit, llLimitPerYear, llNoOfLimitPerMonth, llNoOfLimitPerYear, tvApprovalLimit, tvAvailableBalance, tvCoInsurance, tvCoPayment, tvLimitPerMonth, tvLimitPerVisit, tvLimitPerYear, tvNoOfLimitPerMonth, tvNoOfLimitPerYear, tvRemark, tvRemarkTitle);
    }
    // Only reached through a break. It turns the failing id into its resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
