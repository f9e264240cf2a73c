/*
 * Wraps the claim item layout so callers reach its fifteen public views through typed fields
 * instead of repeated id lookups. Both inflate overloads create the layout and pass it to bind.
 * bind is the one place that finds each child, checks it and calls the private constructor. bind
 * either returns a binding whose fields are all non-null or throws, so a caller never receives a
 * partly filled binding. Every field is final and set once.
 */
package com.welvizo.feature.claim.databinding;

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

import com.welvizo.feature.claim.R;
import com.google.android.material.button.MaterialButton;

public final class ViewClaimItemV2HolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutAmount;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the root itself into
   * this field rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clClaimRoot;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvApprovedAmount;

  @NonNull
  public final TextView tvApprovedAmountTitle;

  @NonNull
  public final TextView tvClaimId;

  @NonNull
  public final TextView tvClaimType;

  @NonNull
  public final TextView tvIncurredAmount;

  @NonNull
  public final TextView tvIncurredAmountTitle;

  @NonNull
  public final TextView tvMemberInputIncurredAmount;

  @NonNull
  public final TextView tvProviderName;

  /**
   * Typed as MaterialButton despite its tv prefix. The generic findChildViewById result is cast on
   * assignment in bind, so a view of another type under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvStatus;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchanged in the
   * field of the same name.
   */
  private ViewClaimItemV2HolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutAmount, @NonNull ConstraintLayout clClaimRoot,
      @NonNull LinearLayout llProvider, @NonNull LinearLayout llTitle,
      @NonNull TextView tvApprovedAmount, @NonNull TextView tvApprovedAmountTitle,
      @NonNull TextView tvClaimId, @NonNull TextView tvClaimType, @NonNull TextView tvIncurredAmount,
      @NonNull TextView tvIncurredAmountTitle, @NonNull TextView tvMemberInputIncurredAmount,
      @NonNull TextView tvProviderName, @NonNull MaterialButton tvStatus,
      @NonNull TextView tvVisitDate, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cLayoutAmount = cLayoutAmount;
    this.clClaimRoot = clClaimRoot;
    this.llProvider = llProvider;
    this.llTitle = llTitle;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedAmountTitle = tvApprovedAmountTitle;
    this.tvClaimId = tvClaimId;
    this.tvClaimType = tvClaimType;
    this.tvIncurredAmount = tvIncurredAmount;
    this.tvIncurredAmountTitle = tvIncurredAmountTitle;
    this.tvMemberInputIncurredAmount = tvMemberInputIncurredAmount;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.tvVisitDate = tvVisitDate;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout, which the one-argument inflate leaves without a parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static ViewClaimItemV2HolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimItemV2HolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only. With true, inflate would
    // return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_claim_item_v2_holder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimItemV2HolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id first, so a break carries the id that failed. Checks run in
    // field order: if tvClaimId and tvStatus were both absent, the exception would name only
    // tvClaimId.
    missingId: {
      id = R.id.cLayoutAmount;
      ConstraintLayout cLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutAmount == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after cLayoutAmount has been found.
      ConstraintLayout clClaimRoot = (ConstraintLayout) rootView;

      id = R.id.llProvider;
      LinearLayout llProvider = ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvApprovedAmount;
      TextView tvApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmount == null) {
        break missingId;
      }

      id = R.id.tvApprovedAmountTitle;
      TextView tvApprovedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimId;
      TextView tvClaimId = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimId == null) {
        break missingId;
      }

      id = R.id.tvClaimType;
      TextView tvClaimType = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimType == null) {
        break missingId;
      }

      id = R.id.tvIncurredAmount;
      TextView tvIncurredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncurredAmount == null) {
        break missingId;
      }

      id = R.id.tvIncurredAmountTitle;
      TextView tvIncurredAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncurredAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberInputIncurredAmount;
      TextView tvMemberInputIncurredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInputIncurredAmount == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every argument passed is
      // non-null.
      return new ViewClaimItemV2HolderBinding((ConstraintLayout) rootView, cLayoutAmount,
          clClaimRoot, llProvider, llTitle, tvApprovedAmount, tvApprovedAmountTitle, tvClaimId,
          tvClaimType, tvIncurredAmount, tvIncurredAmountTitle, tvMemberInputIncurredAmount,
          tvProviderName, tvStatus, tvVisitDate, vSeparator);
    }
    // Turns the numeric id into its resource name, so the exception message names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
