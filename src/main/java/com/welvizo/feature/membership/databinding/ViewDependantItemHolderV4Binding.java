/*
 * Binds the dependant list item layout: name, type and registration-status texts, an email input
 * inside its input layout, send and resend email buttons, and a spacer. These sit under a
 * ConstraintLayout root that is also exposed as clClaimRoot. bind looks up eight children by id in
 * field order and constructs the holder only if all are present, while the root is cast without a
 * lookup. A missing child halts the lookups and is reported by resource name in a
 * NullPointerException. Both inflate overloads reach the holder through bind.
 */
package com.welvizo.feature.membership.databinding;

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

import com.welvizo.feature.membership.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewDependantItemHolderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResendEmail;

  @NonNull
  public final MaterialButton btnSendEmail;

  /**
   * Holds the same ConstraintLayout as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clClaimRoot;

  /**
   * edDependantEmail and tlDependantEmail are found independently by their own ids; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText edDependantEmail;

  /**
   * Typed as android.widget.Space, so the view under this id must be a Space or the assignment in
   * bind throws ClassCastException.
   */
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

  private ViewDependantItemHolderV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResendEmail, @NonNull MaterialButton btnSendEmail,
      @NonNull ConstraintLayout clClaimRoot, @NonNull TextInputEditText edDependantEmail,
      @NonNull Space spacerTemp, @NonNull TextInputLayout tlDependantEmail,
      @NonNull TextView tvDependantName, @NonNull TextView tvDependantType,
      @NonNull TextView tvRegisterStatus) {
    this.rootView = rootView;
    this.btnResendEmail = btnResendEmail;
    this.btnSendEmail = btnSendEmail;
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
  public static ViewDependantItemHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so attaching the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDependantItemHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the item root; the parent only supplies
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.view_dependant_item_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependantItemHolderV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check sets id before searching, and a failure skips every later lookup and the
    // constructor.
    missingId: {
      id = R.id.btnResendEmail;
      MaterialButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      MaterialButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      // Taken from the root between the button checks and the email checks. It cannot fail as a
      // missing view, only with ClassCastException if the root is another class.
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

      // The last of the eight lookups; only after it passes is the holder constructed.
      id = R.id.tvRegisterStatus;
      TextView tvRegisterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStatus == null) {
        break missingId;
      }

      return new ViewDependantItemHolderV4Binding((ConstraintLayout) rootView, btnResendEmail,
          btnSendEmail, clClaimRoot, edDependantEmail, spacerTemp, tlDependantEmail, tvDependantName,
          tvDependantType, tvRegisterStatus);
    }
    // Example: if the layout lacks tlDependantEmail, the two buttons, edDependantEmail and
    // spacerTemp pass, the fifth lookup breaks, and the message ends with the resource name of
    // R.id.tlDependantEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
