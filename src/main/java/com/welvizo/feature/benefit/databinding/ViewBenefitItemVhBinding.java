/*
 * Binds the benefit item row layout to typed fields. These are a benefit name and a member remark,
 * five title-and-value text pairs (available balance, co-insurance, co-payment, lifetime limit,
 * limit per year), a bottom space and a background view. inflate() inflates the layout detached,
 * optionally adds it to the parent, and passes the root to bind(). bind() requires all fourteen
 * children and throws naming the first missing one. The ConstraintLayout root serves as both
 * getRoot() and clRoot.
 */
package com.welvizo.feature.benefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.benefit.R;

public final class ViewBenefitItemVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as Space, so the layout must use that widget for this id. Otherwise the assignment
   * from the generic lookup in bind() fails with ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  /**
   * Each value field such as this one has a matching Title field, and bind() requires both halves
   * of all five pairs.
   */
  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceTitle;

  @NonNull
  public final TextView tvBenefitName;

  @NonNull
  public final TextView tvCoInsurance;

  @NonNull
  public final TextView tvCoInsuranceTitle;

  @NonNull
  public final TextView tvCoPayment;

  @NonNull
  public final TextView tvCoPaymentTitle;

  @NonNull
  public final TextView tvLifeTimeLimit;

  @NonNull
  public final TextView tvLifeTimeLimitTitle;

  @NonNull
  public final TextView tvLimitPerYear;

  @NonNull
  public final TextView tvLimitPerYearTitle;

  @NonNull
  public final TextView tvMemberRemark;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Only bind() calls this private constructor, and it passes the same root object for both
   * rootView and clRoot.
   */
  private ViewBenefitItemVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Space spaceBottom,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvAvailableBalanceTitle,
      @NonNull TextView tvBenefitName, @NonNull TextView tvCoInsurance,
      @NonNull TextView tvCoInsuranceTitle, @NonNull TextView tvCoPayment,
      @NonNull TextView tvCoPaymentTitle, @NonNull TextView tvLifeTimeLimit,
      @NonNull TextView tvLifeTimeLimitTitle, @NonNull TextView tvLimitPerYear,
      @NonNull TextView tvLimitPerYearTitle, @NonNull TextView tvMemberRemark,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.spaceBottom = spaceBottom;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.tvBenefitName = tvBenefitName;
    this.tvCoInsurance = tvCoInsurance;
    this.tvCoInsuranceTitle = tvCoInsuranceTitle;
    this.tvCoPayment = tvCoPayment;
    this.tvCoPaymentTitle = tvCoPaymentTitle;
    this.tvLifeTimeLimit = tvLifeTimeLimit;
    this.tvLifeTimeLimitTitle = tvLifeTimeLimitTitle;
    this.tvLimitPerYear = tvLimitPerYear;
    this.tvLimitPerYearTitle = tvLimitPerYearTitle;
    this.tvMemberRemark = tvMemberRemark;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind() always receives the layout's
    // root rather than the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_benefit_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitItemVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every path out of this block either returns a binding or breaks. The lines after the block
    // therefore run only when a child is missing.
    missingId: {
      // The root is cast without a lookup, so a non-ConstraintLayout root throws
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Fourteen children are checked in this fixed order. For example, if tvCoPayment and
      // tvMemberRemark are both absent, tvCoPayment is reported, because it is checked seventh and
      // tvMemberRemark thirteenth.
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceTitle;
      TextView tvAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitName;
      TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      id = R.id.tvCoInsurance;
      TextView tvCoInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsurance == null) {
        break missingId;
      }

      id = R.id.tvCoInsuranceTitle;
      TextView tvCoInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tvCoPayment;
      TextView tvCoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPayment == null) {
        break missingId;
      }

      id = R.id.tvCoPaymentTitle;
      TextView tvCoPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeLimit;
      TextView tvLifeTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvLifeTimeLimitTitle;
      TextView tvLifeTimeLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimeLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitPerYear;
      TextView tvLimitPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerYear == null) {
        break missingId;
      }

      id = R.id.tvLimitPerYearTitle;
      TextView tvLimitPerYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPerYearTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberRemark;
      TextView tvMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemark == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The same rootView object is passed twice: once as the private root behind getRoot() and
      // once as the public clRoot.
      return new ViewBenefitItemVhBinding((ConstraintLayout) rootView, clRoot, spaceBottom,
          tvAvailableBalance, tvAvailableBalanceTitle, tvBenefitName, tvCoInsurance,
          tvCoInsuranceTitle, tvCoPayment, tvCoPaymentTitle, tvLifeTimeLimit,
          tvLifeTimeLimitTitle, tvLimitPerYear, tvLimitPerYearTitle, tvMemberRemark,
          viewBackground);
    }
    // The message ends with the resource name in package:id/name form, so the case above would
    // name tvCoPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
