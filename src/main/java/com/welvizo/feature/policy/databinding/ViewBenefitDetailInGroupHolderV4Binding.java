/*
 * Wraps the view_benefit_detail_in_group_holder_v4 layout in an object with typed references to
 * its root and nine named child views. A caller can inflate, which builds the view tree and passes
 * it to bind, or call bind directly on a view it already holds. bind looks up each child by id and
 * checks it in turn. It builds the holder only after every lookup succeeds, so every public field
 * is set once and is non-null. The root must be a LinearLayout because bind casts it.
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

public final class ViewBenefitDetailInGroupHolderV4Binding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBenefitName;

  /**
   * Not looked up by id: bind casts the root itself, so this is the root LinearLayout under a
   * second name.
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
   * Private, so bind is the only way in, and bind has already null-checked each view it passes
   * here.
   */
  private ViewBenefitDetailInGroupHolderV4Binding(@NonNull LinearLayout rootView,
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
  public static ViewBenefitDetailInGroupHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so layout_ attributes on
    // the layout's root tag are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitDetailInGroupHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root still gets LayoutParams that suit
    // the parent but stays detached; attaching, if wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.view_benefit_detail_in_group_holder_v4, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitDetailInGroupHolderV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view that failed. For
    // example, if llLimits is absent, the three earlier lookups pass, id holds R.id.llLimits, and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.btnBenefitName;
      MaterialButton btnBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitName == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type fails here with ClassCastException
      // instead of the missing-view message.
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

      // Reached only when all nine lookups returned non-null views.
      return new ViewBenefitDetailInGroupHolderV4Binding((LinearLayout) rootView, btnBenefitName,
          clRoot, llAvailableBalance, llBenefitDetail, llLimits, tvAvailableBalanceTitle,
          tvAvailableBalanceValue, tvRemark, tvRemarkTitle, vRemarkSeparator);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
