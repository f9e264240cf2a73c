/*
 * Holds typed references to the views of the activity_fsa_balance_screen layout. inflate builds
 * the view tree without attaching it during inflation, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding that holds all of them or throws an exception naming the first id it could not
 * find. The root is a ConstraintLayout, exposed both by getRoot and as clRoot.
 */
package com.welvizo.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.balance.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivityFsaBalanceScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectPlan;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantView dependantView;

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
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null as
   * its annotation says.
   */
  private ActivityFsaBalanceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectPlan, @NonNull ConstraintLayout clRoot,
      @NonNull DependantView dependantView, @NonNull HeaderView headerView,
      @NonNull LinearLayout llAvailableBalance, @NonNull LinearLayout llOpeningBalance,
      @NonNull LinearLayout llUtilizedAmount, @NonNull TextView tvAvailableBalanceAmount,
      @NonNull TextView tvAvailableBalanceTitle, @NonNull TextView tvNoBalanceFound,
      @NonNull TextView tvOpeningBalanceAmount, @NonNull TextView tvOpeningBalanceTitle,
      @NonNull TextView tvUtilizedAmount, @NonNull TextView tvUtilizedTitle) {
    this.rootView = rootView;
    this.btnSelectPlan = btnSelectPlan;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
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
   * Inflates without a parent, so the root stays detached and the caller must place getRoot into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityFsaBalanceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFsaBalanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the layout's own root is what gets returned
    // and bound rather than the parent; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_fsa_balance_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException even though parent is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFsaBalanceScreenBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was
      // missing. For example, if headerView is absent, the loop breaks with id equal to
      // R.id.headerView, and the message names that view.
      id = R.id.btnSelectPlan;
      // findChildViewById returns null when no view under the root carries this id, and that null
      // triggers the break.
      MaterialButton btnSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPlan == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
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

      // Reached only when all thirteen lookups succeeded; rootView is cast again here for the root
      // field.
      return new ActivityFsaBalanceScreenBinding((ConstraintLayout) rootView, btnSelectPlan,
          clRoot, dependantView, headerView, llAvailableBalance, llOpeningBalance,
          llUtilizedAmount, tvAvailableBalanceAmount, tvAvailableBalanceTitle, tvNoBalanceFound,
          tvOpeningBalanceAmount, tvOpeningBalanceTitle, tvUtilizedAmount, tvUtilizedTitle);
    }
    // Converts the id that was current at the break into its resource name, so the exception names
    // the absent view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind and no partial binding is returned, so any layout
    // bound here must contain every one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
