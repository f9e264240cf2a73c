/*
 * Binds the notification layout, whose ConstraintLayout root holds one required TextView. The
 * inflate overloads create the layout and hand it to bind. bind finds tvNotification, throws
 * naming its id if it is absent, and otherwise builds the binding through the private constructor.
 */
package com.welvizo.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.claim.R;

public final class ViewClaimNotifcationHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotification;

  private ViewClaimNotifcationHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewClaimNotifcationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimNotifcationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_claim_notifcation_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimNotifcationHolderBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; the missing case throws right
    // inside the check.
    int id = R.id.tvNotification;
    TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
    if (tvNotification == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a missing tvNotification is reported before a wrong
    // root type would be.
    return new ViewClaimNotifcationHolderBinding((ConstraintLayout) rootView, tvNotification);
  }
}
