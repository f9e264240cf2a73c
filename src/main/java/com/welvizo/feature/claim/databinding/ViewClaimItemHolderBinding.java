/*
 * Holds typed references to the views of one claim item layout. inflate() builds
 * R.layout.view_claim_item_holder and passes its root to bind(). bind() finds eleven required
 * children by ID, reuses the root itself as clClaimRoot, and builds the binding only if every
 * lookup succeeds. The first missing child stops the search and causes a NullPointerException
 * naming its ID. The three-argument inflate() lets a caller inflate against a parent without
 * attaching, which keeps that parent's layout params.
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

public final class ViewClaimItemHolderBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot(); it is the same object as clClaimRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutAmount;

  /**
   * Not looked up by ID: bind() assigns the root cast to ConstraintLayout, so it always equals
   * rootView.
   */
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

  /**
   * Private, so bind() is the only path and every field is non-null once constructed.
   */
  private ViewClaimItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutAmount, @NonNull ConstraintLayout clClaimRoot,
      @NonNull LinearLayout llTitle, @NonNull TextView tvApprovedAmount,
      @NonNull TextView tvApprovedAmountTitle, @NonNull TextView tvClaimId,
      @NonNull TextView tvClaimType, @NonNull TextView tvIncurredAmount,
      @NonNull TextView tvIncurredAmountTitle, @NonNull TextView tvProviderName,
      @NonNull TextView tvStatus, @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.cLayoutAmount = cLayoutAmount;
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

  /**
   * Inflates with a null parent, so layout_* attributes on the item root are dropped; use the
   * three-argument form to keep them.
   */
  @NonNull
  public static ViewClaimItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not the parent, reaches bind(). Attaching
    // then happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_claim_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimItemHolderBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labelled block lets
    // the throw below name the missing view. For example, if cLayoutAmount through tvClaimType are
    // found but tvIncurredAmount is not, the message names R.id.tvIncurredAmount and the later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.cLayoutAmount;
      ConstraintLayout cLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutAmount == null) {
        break missingId;
      }

      // This cast runs after cLayoutAmount's lookup, so a missing cLayoutAmount is reported before
      // a wrong root type could throw ClassCastException.
      ConstraintLayout clClaimRoot = (ConstraintLayout) rootView;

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

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ViewClaimItemHolderBinding((ConstraintLayout) rootView, cLayoutAmount, clClaimRoot,
          llTitle, tvApprovedAmount, tvApprovedAmountTitle, tvClaimId, tvClaimType,
          tvIncurredAmount, tvIncurredAmountTitle, tvProviderName, tvStatus, tvVisitDate);
    }
    // getResourceName renders the numeric ID as its package:type/name string so the exception
    // identifies the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
