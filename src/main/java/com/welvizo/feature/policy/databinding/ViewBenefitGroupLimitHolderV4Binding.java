/*
 * Wraps the view_benefit_group_limit_holder_v4 layout: the root LinearLayout plus fourteen child
 * views found by id, including a progress indicator and a RecyclerView. inflate builds the tree
 * and hands it to bind, and bind can also be called on an existing view. bind checks the lookups
 * one at a time in a fixed order and stops at the first failure. If any required view is absent,
 * no holder is created. Once a holder exists, each public field refers to a view inside the root
 * that getRoot returns.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewBenefitGroupLimitHolderV4Binding implements ViewBinding {
  /**
   * The same object as clRoot, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBenefitName;

  /**
   * Set by casting the root, not by an id lookup, so it needs no null check.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llBenefitDetail;

  @NonNull
  public final LinearLayout llLimits;

  /**
   * Bound to the id progress_balance; ids in this layout mix camelCase and snake_case while the
   * field names are all camelCase, so match the layout by the id string.
   */
  @NonNull
  public final LinearProgressIndicator progressBalance;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvAvailableBalanceTitle;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  /**
   * Holds the view with id tv_balance_left, which bind and the constructor carry under the name
   * tvBalanceMessage.
   */
  @NonNull
  public final TextView tvBalanceLeft;

  @NonNull
  public final TextView tvBenefitGroupMessage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvUsedInBalance;

  @NonNull
  public final View vRemarkSeparator;

  /**
   * Private; only bind calls it, after each of the fourteen lookups has passed its null check.
   */
  private ViewBenefitGroupLimitHolderV4Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBenefitName, @NonNull LinearLayout clRoot,
      @NonNull LinearLayout llAvailableBalance, @NonNull LinearLayout llBenefitDetail,
      @NonNull LinearLayout llLimits, @NonNull LinearProgressIndicator progressBalance,
      @NonNull RecyclerView rvBenefits, @NonNull TextView tvAvailableBalanceTitle,
      @NonNull TextView tvAvailableBalanceValue, @NonNull TextView tvBalanceMessage,
      @NonNull TextView tvBenefitGroupMessage, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvUsedInBalance,
      @NonNull View vRemarkSeparator) {
    this.rootView = rootView;
    this.btnBenefitName = btnBenefitName;
    this.clRoot = clRoot;
    this.llAvailableBalance = llAvailableBalance;
    this.llBenefitDetail = llBenefitDetail;
    this.llLimits = llLimits;
    this.progressBalance = progressBalance;
    this.rvBenefits = rvBenefits;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvBalanceLeft = tvBalanceMessage;
    this.tvBenefitGroupMessage = tvBenefitGroupMessage;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvUsedInBalance = tvUsedInBalance;
    this.vRemarkSeparator = vRemarkSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitGroupLimitHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from the inflater, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitGroupLimitHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to shape LayoutParams;
    // adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.view_benefit_group_limit_holder_v4, parent, false);
    // Passing true with a null parent calls addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitGroupLimitHolderV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run in declaration order, and the first miss ends the block. If both rvBenefits and
    // tvRemark are missing, id still holds R.id.rvBenefits at the break because rvBenefits is
    // checked first, so the error names only that view.
    missingId: {
      id = R.id.btnBenefitName;
      MaterialButton btnBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any later lookup
      // runs.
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

      id = R.id.progress_balance;
      LinearProgressIndicator progressBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressBalance == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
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

      id = R.id.tv_balance_left;
      TextView tvBalanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMessage == null) {
        break missingId;
      }

      id = R.id.tv_benefit_group_message;
      TextView tvBenefitGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitGroupMessage == null) {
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

      id = R.id.tv_used_in_balance;
      TextView tvUsedInBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedInBalance == null) {
        break missingId;
      }

      id = R.id.vRemarkSeparator;
      View vRemarkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRemarkSeparator == null) {
        break missingId;
      }

      // Only reached when none of the lookups broke out of the labelled block.
      return new ViewBenefitGroupLimitHolderV4Binding((LinearLayout) rootView, btnBenefitName,
          clRoot, llAvailableBalance, llBenefitDetail, llLimits, progressBalance, rvBenefits,
          tvAvailableBalanceTitle, tvAvailableBalanceValue, tvBalanceMessage, tvBenefitGroupMessage,
          tvRemark, tvRemarkTitle, tvUsedInBalance, vRemarkSeparator);
    }
    // getResourceName resolves the failing id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that does not match the fields surface as soon as a holder is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
