/*
 * Holds typed references to the views of one view_dependant_item_holder layout, whose
 * ConstraintLayout root is also exposed as clClaimRoot. The inflate overloads build the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up seven children in a
 * fixed order, from btRegisterOrResendEmail to tvRegisterStatus, and either returns a binding over
 * all of them or throws a NullPointerException naming the first id not found. Calling bind
 * directly wraps a view that is already inflated.
 */
package com.welvizo.feature.dependant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dependant.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewDependantItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btRegisterOrResendEmail;

  @NonNull
  public final ConstraintLayout clClaimRoot;

  /**
   * Looked up separately from tlDependantEmail; the child search covers descendants, so this view
   * can sit inside that layout and still be found.
   */
  @NonNull
  public final TextInputEditText edDependantEmail;

  @NonNull
  public final Space spacerTemp;

  @NonNull
  public final TextInputLayout tlDependantEmail;

  @NonNull
  public final TextView tvDependantName;

  @NonNull
  public final TextView tvDependantType;

  @NonNull
  public final TextView tvRegisterStatus;

  private ViewDependantItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btRegisterOrResendEmail, @NonNull ConstraintLayout clClaimRoot,
      @NonNull TextInputEditText edDependantEmail, @NonNull Space spacerTemp,
      @NonNull TextInputLayout tlDependantEmail, @NonNull TextView tvDependantName,
      @NonNull TextView tvDependantType, @NonNull TextView tvRegisterStatus) {
    this.rootView = rootView;
    this.btRegisterOrResendEmail = btRegisterOrResendEmail;
    this.clClaimRoot = clClaimRoot;
    this.edDependantEmail = edDependantEmail;
    this.spacerTemp = spacerTemp;
    this.tlDependantEmail = tlDependantEmail;
    this.tvDependantName = tvDependantName;
    this.tvDependantType = tvDependantType;
    this.tvRegisterStatus = tvRegisterStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDependantItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDependantItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; inside a RecyclerView
    // the list adds item views itself, so attachToParent must be false there.
    View root = inflater.inflate(R.layout.view_dependant_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependantItemHolderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btRegisterOrResendEmail;
      MaterialButton btRegisterOrResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterOrResendEmail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById skips the root; a root
      // that is not a ConstraintLayout throws ClassCastException here once btRegisterOrResendEmail
      // has been found.
      ConstraintLayout clClaimRoot = (ConstraintLayout) rootView;

      id = R.id.edDependantEmail;
      TextInputEditText edDependantEmail = ViewBindings.findChildViewById(rootView, id);
      if (edDependantEmail == null) {
        break missingId;
      }

      id = R.id.spacerTemp;
      Space spacerTemp = ViewBindings.findChildViewById(rootView, id);
      if (spacerTemp == null) {
        break missingId;
      }

      // Checked after spacerTemp and before the text views; this order decides which id the error
      // names when several are missing.
      id = R.id.tlDependantEmail;
      TextInputLayout tlDependantEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlDependantEmail == null) {
        break missingId;
      }

      id = R.id.tvDependantName;
      TextView tvDependantName = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantName == null) {
        break missingId;
      }

      id = R.id.tvDependantType;
      TextView tvDependantType = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantType == null) {
        break missingId;
      }

      id = R.id.tvRegisterStatus;
      TextView tvRegisterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStatus == null) {
        break missingId;
      }

      return new ViewDependantItemHolderBinding((ConstraintLayout) rootView, btRegisterOrResendEmail,
          clClaimRoot, edDependantEmail, spacerTemp, tlDependantEmail, tvDependantName,
          tvDependantType, tvRegisterStatus);
    }
    // For example, with every child present except tvDependantType, id is R.id.tvDependantType
    // here and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
