/*
 * Wraps the view_benefit_limit_holder_v4 layout and holds its root LinearLayout and nine child
 * views that bind finds by id. inflate produces the view tree and delegates to bind, which checks
 * each lookup in a fixed order. bind returns a holder only if every child is found and throws
 * otherwise, so a holder never has a null field. The root is exposed twice, through getRoot and
 * the clRoot field.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class ViewBenefitLimitHolderV4Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as clRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBenefitName;

  /**
   * bind takes this from the root by casting, so it is the root and not a nested layout.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llBenefitDetail;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final TextView tvAvailableBalanceTitle;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final View vRemarkSeparator;

  /**
   * Reachable only through bind, which passes views that have all passed their null checks.
   */
  private ViewBenefitLimitHolderV4Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBenefitName, @NonNull LinearLayout clRoot,
      @NonNull LinearLayout llAvailableBalance, @NonNull LinearLayout llBenefitDetail,
      @NonNull LinearLayout llLimits, @NonNull TextView tvAvailableBalanceTitle,
      @NonNull TextView tvAvailableBalanceValue, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkTitle, @NonNull View vRemarkSeparator) {
    this.rootView = rootView;
    this.btnBenefitName = btnBenefitName;
    this.clRoot = clRoot;
    this.llAvailableBalance = llAvailableBalance;
    this.llBenefitDetail = llBenefitDetail;
    this.llLimits = llLimits;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.vRemarkSeparator = vRemarkSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitLimitHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create LayoutParams for the root, so the root tag's
    // layout_ sizes and margins are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitLimitHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (attachToRoot false) but with parent supplied, so LayoutParams match the
    // parent type.
    View root = inflater.inflate(R.layout.view_benefit_limit_holder_v4, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitLimitHolderV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Each id assignment comes before its lookup, so when a break leaves the block, id names the
    // failed view. For example, with tvRemark present and tvRemarkTitle absent, id ends as
    // R.id.tvRemarkTitle and vRemarkSeparator is never looked up.
    missingId: {
      id = R.id.btnBenefitName;
      MaterialButton btnBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, a different failure from
      // the missing-view error below.
      LinearLayout clRoot = (LinearLayout) rootView;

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

      id = R.id.llLimits;
      LinearLayout llLimits = ViewBindings.findChildViewById(rootView, id);
      if (llLimits == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceTitle;
      TextView tvAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceValue;
      TextView tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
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

      id = R.id.vRemarkSeparator;
      View vRemarkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRemarkSeparator == null) {
        break missingId;
      }

      // Reached only if all nine lookups found their views.
      return new ViewBenefitLimitHolderV4Binding((LinearLayout) rootView, btnBenefitName, clRoot,
          llAvailableBalance, llBenefitDetail, llLimits, tvAvailableBalanceTitle,
          tvAvailableBalanceValue, tvRemark, tvRemarkTitle, vRemarkSeparator);
    }
    // Converts the failing id to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so a mismatched layout is caught before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
