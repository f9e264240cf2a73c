/*
 * Binds one log entry row: a ConstraintLayout root that is also exposed as clLogRoot, plus four
 * required TextViews. The inflate overloads inflate the row detached and pass it to bind. bind
 * resolves the text views in order and throws naming the first absent ID. On success the holder's
 * fields give callers direct access without further lookups.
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
public final class PhoenixViewLogItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogRoot;

  @NonNull
  public final TextView tvLogDetails;

  @NonNull
  public final TextView tvRequestLogNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitDate;

  private PhoenixViewLogItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogRoot, @NonNull TextView tvLogDetails,
      @NonNull TextView tvRequestLogNo, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitDate) {
    this.rootView = rootView;
    this.clLogRoot = clLogRoot;
    this.tvLogDetails = tvLogDetails;
    this.tvRequestLogNo = tvRequestLogNo;
    this.tvStatus = tvStatus;
    this.tvSubmitDate = tvSubmitDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixViewLogItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixViewLogItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent directly, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.phoenix_view_log_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixViewLogItemHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's resource name is reported.
    int id;
    missingId: {
      // clLogRoot is the root cast, not a child lookup; a root of another type throws
      // ClassCastException.
      ConstraintLayout clLogRoot = (ConstraintLayout) rootView;

      // Checks run in field order, tvLogDetails first and tvSubmitDate last; if several views are
      // missing, the exception names the earliest.
      id = R.id.tvLogDetails;
      TextView tvLogDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDetails == null) {
        break missingId;
      }

      id = R.id.tvRequestLogNo;
      TextView tvRequestLogNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLogNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitDate;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      // rootView and clLogRoot receive the same object.
      return new PhoenixViewLogItemHolderBinding((ConstraintLayout) rootView, clLogRoot, tvLogDetails,
          tvRequestLogNo, tvStatus, tvSubmitDate);
    }
    // getResourceName renders id as package:type/entry, so the message shows the missing view's
    // declared ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
