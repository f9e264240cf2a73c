/*
 * Binds the phoenix_view_claim_item_holder layout: a ConstraintLayout root, also exposed as
 * clClaimRoot, holding a LinearLayout and nine TextViews. bind casts the root, then looks up the
 * ten children one at a time in field order. It builds the binding only when all of them are
 * found; otherwise it throws with the resource name of the first missing one.
 */
package com.da.b2b.feature.claim.databinding;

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

import com.da.b2b.feature.claim.R;

@SuppressWarnings("all")
public final class PhoenixViewClaimItemHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clClaimRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClaimRoot;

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
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitDate;

  private PhoenixViewClaimItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClaimRoot, @NonNull LinearLayout llTitle,
      @NonNull TextView tvApprovedAmount, @NonNull TextView tvApprovedAmountTitle,
      @NonNull TextView tvClaimId, @NonNull TextView tvClaimType,
      @NonNull TextView tvIncurredAmount, @NonNull TextView tvIncurredAmountTitle,
      @NonNull TextView tvProviderName, @NonNull TextView tvStatus,
      @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.clClaimRoot = clClaimRoot;
    this.llTitle = llTitle;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedAmountTitle = tvApprovedAmountTitle;
    this.tvClaimId = tvClaimId;
    this.tvClaimType = tvClaimType;
    this.tvIncurredAmount = tvIncurredAmount;
    this.tvIncurredAmountTitle = tvIncurredAmountTitle;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixViewClaimItemHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixViewClaimItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; when attachToParent is true the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.phoenix_view_claim_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixViewClaimItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming that view, and the later lookups are
    // skipped.
    missingId: {
      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout clClaimRoot = (ConstraintLayout) rootView;

      id = R.id.llTitle;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // ID, which is what lets each check fall through to the break.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvApprovedAmount;
      TextView tvApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmount == null) {
        break missingId;
      }

      // Each amount value and its title are separate views, and both are required.
      id = R.id.tvApprovedAmountTitle;
      TextView tvApprovedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmountTitle == null) {
        break missingId;
      }

      // The order decides the report: if tvClaimId and tvStatus are both absent, the lookups stop
      // here and the error names tvClaimId.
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

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last check; once it passes, every one of the ten lookups has succeeded.
      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as clClaimRoot.
      return new PhoenixViewClaimItemHolderBinding((ConstraintLayout) rootView, clClaimRoot,
          llTitle, tvApprovedAmount, tvApprovedAmountTitle, tvClaimId, tvClaimType,
          tvIncurredAmount, tvIncurredAmountTitle, tvProviderName, tvStatus, tvVisitDate);
    }
    // getResourceName yields the package:type/name form, so the message names the view rather than
    // printing its int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
