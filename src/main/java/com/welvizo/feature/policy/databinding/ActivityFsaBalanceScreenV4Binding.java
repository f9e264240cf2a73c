/*
 * Binds the views of the activity_fsa_balance_screen_v4 layout to typed final fields so screen
 * code can reach them without its own lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind finds each required child by id, and the
 * constructor only stores what bind found. Because bind throws before construction when any listed
 * view is absent, every field of an instance is non-null. The root is a ConstraintLayout reached
 * both through getRoot and through clRoot, which are the same object.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivityFsaBalanceScreenV4Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind sets it to the exact view it was given,
   * so it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectPlan;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantViewV4 dependantView;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility change made on it applies to the
   * views it references in the same layout.
   */
  @NonNull
  public final Group groupFSA;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llAvailableBalance;

  @NonNull
  public final LinearLayout llOpeningBalance;

  @NonNull
  public final LinearLayout llUtilizedAmount;

  @NonNull
  public final TextView tvAvailableBalanceAmount;

  @NonNull
  public final TextView tvAvailableBalanceTitle;

  @NonNull
  public final TextView tvNoBalanceFound;

  @NonNull
  public final TextView tvOpeningBalanceAmount;

  @NonNull
  public final TextView tvOpeningBalanceTitle;

  @NonNull
  public final TextView tvUtilizedAmount;

  @NonNull
  public final TextView tvUtilizedTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument; it
   * validates nothing and only stores the references.
   */
  private ActivityFsaBalanceScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectPlan, @NonNull ConstraintLayout clRoot,
      @NonNull DependantViewV4 dependantView, @NonNull Group groupFSA,
      @NonNull HeaderView headerView, @NonNull LinearLayout llAvailableBalance,
      @NonNull LinearLayout llOpeningBalance, @NonNull LinearLayout llUtilizedAmount,
      @NonNull TextView tvAvailableBalanceAmount, @NonNull TextView tvAvailableBalanceTitle,
      @NonNull TextView tvNoBalanceFound, @NonNull TextView tvOpeningBalanceAmount,
      @NonNull TextView tvOpeningBalanceTitle, @NonNull TextView tvUtilizedAmount,
      @NonNull TextView tvUtilizedTitle) {
    this.rootView = rootView;
    this.btnSelectPlan = btnSelectPlan;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.groupFSA = groupFSA;
    this.headerView = headerView;
    this.llAvailableBalance = llAvailableBalance;
    this.llOpeningBalance = llOpeningBalance;
    this.llUtilizedAmount = llUtilizedAmount;
    this.tvAvailableBalanceAmount = tvAvailableBalanceAmount;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.tvNoBalanceFound = tvNoBalanceFound;
    this.tvOpeningBalanceAmount = tvOpeningBalanceAmount;
    this.tvOpeningBalanceTitle = tvOpeningBalanceTitle;
    this.tvUtilizedAmount = tvUtilizedAmount;
    this.tvUtilizedTitle = tvUtilizedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back unattached and its layout attributes are not
   * fitted to any container; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityFsaBalanceScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFsaBalanceScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attach true returns
    // the parent instead of the inflated root, and bind needs the root; parent is still passed so
    // the root's layout parameters suit that container.
    View root = inflater.inflate(R.layout.activity_fsa_balance_screen_v4, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFsaBalanceScreenV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Only a complete pass returns from inside the block; every break lands on the throw below, so
    // a binding with a null field is never built.
    missingId: {
      // Each id is assigned before its lookup so that it still holds the failing one after a
      // break; for example, if btnSelectPlan is found and dependantView is not, id ends as
      // R.id.dependantView.
      id = R.id.btnSelectPlan;
      MaterialButton btnSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPlan == null) {
        break missingId;
      }

      // The root itself serves as clRoot rather than being searched for, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.groupFSA;
      Group groupFSA = ViewBindings.findChildViewById(rootView, id);
      if (groupFSA == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llAvailableBalance;
      LinearLayout llAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBalance == null) {
        break missingId;
      }

      id = R.id.llOpeningBalance;
      LinearLayout llOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningBalance == null) {
        break missingId;
      }

      id = R.id.llUtilizedAmount;
      LinearLayout llUtilizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llUtilizedAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceAmount;
      TextView tvAvailableBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceTitle;
      TextView tvAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvNoBalanceFound;
      TextView tvNoBalanceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBalanceFound == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalanceAmount;
      TextView tvOpeningBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalanceTitle;
      TextView tvOpeningBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvUtilizedAmount;
      TextView tvUtilizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilizedAmount == null) {
        break missingId;
      }

      id = R.id.tvUtilizedTitle;
      TextView tvUtilizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilizedTitle == null) {
        break missingId;
      }

      return new ActivityFsaBalanceScreenV4Binding((ConstraintLayout) rootView, btnSelectPlan,
          clRoot, dependantView, groupFSA, headerView, llAvailableBalance, llOpeningBalance,
          llUtilizedAmount, tvAvailableBalanceAmount, tvAvailableBalanceTitle, tvNoBalanceFound,
          tvOpeningBalanceAmount, tvOpeningBalanceTitle, tvUtilizedAmount, tvUtilizedTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
