/*
 * Gives typed access to the claim notification layout: a ConstraintLayout root with one required
 * TextView. Both inflate overloads build the tree and then call bind, and callers that already
 * hold the root can call bind directly. bind either returns a holder over the found views or
 * throws if the text view is absent.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.claim.R;

@SuppressWarnings("all")
public final class PhoenixViewClaimNotifcationHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotification;

  private PhoenixViewClaimNotifcationHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixViewClaimNotifcationHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixViewClaimNotifcationHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, with parent passed only so the root gets matching
    // layout params. Attaching happens afterwards through addView, so a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.phoenix_view_claim_notifcation_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixViewClaimNotifcationHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's resource name is reported.
    int id;
    missingId: {
      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; a different root
      // type fails here with ClassCastException.
      return new PhoenixViewClaimNotifcationHolderBinding((ConstraintLayout) rootView,
          tvNotification);
    }
    // id still holds the last ID tried, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
