/*
 * Binds the views of the log list item layout to typed fields: a request number, a status, a
 * submit date and a details text. Callers get an instance either by inflating through one of the
 * inflate overloads, both of which end in bind, or by passing an existing root to bind. bind
 * checks the four text views in order and throws on the first one it cannot find.
 */
package com.welvizo.feature.log.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.log.R;

public final class ViewLogItemHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root view cast to ConstraintLayout, not a separately found child.
   */
  public final ConstraintLayout clClaimRoot;

  public final TextView tvLogDetails;

  public final TextView tvRequestLogNo;

  public final TextView tvStatus;

  public final TextView tvSubmitDate;

  private ViewLogItemHolderBinding(ConstraintLayout rootView,
      ConstraintLayout clClaimRoot, TextView tvLogDetails,
      TextView tvRequestLogNo, TextView tvStatus, TextView tvSubmitDate) {
    this.rootView = rootView;
    this.clClaimRoot = clClaimRoot;
    this.tvLogDetails = tvLogDetails;
    this.tvRequestLogNo = tvRequestLogNo;
    this.tvStatus = tvStatus;
    this.tvSubmitDate = tvSubmitDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLogItemHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLogItemHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only on request. The
    // single-argument overload passes null and false, so parent is never dereferenced there.
    View root = inflater.inflate(R.layout.view_log_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLogItemHolderBinding bind(View rootView) {
    int id;
    // The break target skips the constructor, and id keeps the last ID tried. If tvStatus is
    // missing, the message below names R.id.tvStatus, and the later tvSubmitDate lookup never
    // runs.
    missingId: {
      ConstraintLayout clClaimRoot = (ConstraintLayout) rootView;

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

      return new ViewLogItemHolderBinding((ConstraintLayout) rootView, clClaimRoot, tvLogDetails,
          tvRequestLogNo, tvStatus, tvSubmitDate);
    }
    // Resolves the missing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
