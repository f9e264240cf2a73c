/*
 * Holds typed references to the views of the one-time-code screen. An instance comes from inflate,
 * which inflates the layout and calls bind, or from bind on a view that already exists. bind takes
 * the root itself as both rootView and clRoot. It then looks up, in a fixed order, the buttons,
 * the six code entry fields with their six wrapping input layouts, the code container and the
 * texts. The first lookup that finds nothing stops the process with an exception naming that id.
 * Otherwise every field is final and non-null for the life of the object.
 */
package com.da.b2b.feature.member.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings({"unused", "UnusedDeclaration", "FieldCanBeLocal", "RedundantSuppression"})
public final class ActivityOtpScreenV4Binding implements ViewBinding {
  // Root of the layout, a ConstraintLayout; it is the same object stored in clRoot.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnResendOtp;

  // Container found beneath the root; it is separate from clRoot.
  @NonNull
  public final ConstraintLayout clOtpCodes;

  // Not looked up by id: bind takes the root view itself, so this field and rootView always refer
  // to the same view.
  @NonNull
  public final ConstraintLayout clRoot;

  // First of six entry fields, numbered 0 to 5; each edOtpCodeN sits with the tlOtpCodeN of the
  // same number.
  @NonNull
  public final TextInputEditText edOtpCode0;

  @NonNull
  public final TextInputEditText edOtpCode1;

  @NonNull
  public final TextInputEditText edOtpCode2;

  @NonNull
  public final TextInputEditText edOtpCode3;

  @NonNull
  public final TextInputEditText edOtpCode4;

  @NonNull
  public final TextInputEditText edOtpCode5;

  // Bound as a MaterialButton even though its prefix matches the entry fields; code that uses it
  // must treat it as a button.
  @NonNull
  public final MaterialButton edOtpKey;

  @NonNull
  public final TextInputLayout tlOtpCode0;

  @NonNull
  public final TextInputLayout tlOtpCode1;

  @NonNull
  public final TextInputLayout tlOtpCode2;

  @NonNull
  public final TextInputLayout tlOtpCode3;

  @NonNull
  public final TextInputLayout tlOtpCode4;

  @NonNull
  public final TextInputLayout tlOtpCode5;

  @NonNull
  public final TextView tvDidNotReceivedOtp;

  @NonNull
  public final TextView tvOtpMessage;

  @NonNull
  public final TextView tvOtpTitle;

  // Private; bind calls it only once every lookup has succeeded, so all twenty-two fields are
  // non-null.
  private ActivityOtpScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnResendOtp, @NonNull ConstraintLayout clOtpCodes,
      @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText edOtpCode0,
      @NonNull TextInputEditText edOtpCode1, @NonNull TextInputEditText edOtpCode2,
      @NonNull TextInputEditText edOtpCode3, @NonNull TextInputEditText edOtpCode4,
      @NonNull TextInputEditText edOtpCode5, @NonNull MaterialButton edOtpKey,
      @NonNull TextInputLayout tlOtpCode0, @NonNull TextInputLayout tlOtpCode1,
      @NonNull TextInputLayout tlOtpCode2, @NonNull TextInputLayout tlOtpCode3,
      @NonNull TextInputLayout tlOtpCode4, @NonNull TextInputLayout tlOtpCode5,
      @NonNull TextView tvDidNotReceivedOtp, @NonNull TextView tvOtpMessage,
      @NonNull TextView tvOtpTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnResendOtp = btnResendOtp;
    this.clOtpCodes = clOtpCodes;
    this.clRoot = clRoot;
    this.edOtpCode0 = edOtpCode0;
    this.edOtpCode1 = edOtpCode1;
    this.edOtpCode2 = edOtpCode2;
    this.edOtpCode3 = edOtpCode3;
    this.edOtpCode4 = edOtpCode4;
    this.edOtpCode5 = edOtpCode5;
    this.edOtpKey = edOtpKey;
    this.tlOtpCode0 = tlOtpCode0;
    this.tlOtpCode1 = tlOtpCode1;
    this.tlOtpCode2 = tlOtpCode2;
    this.tlOtpCode3 = tlOtpCode3;
    this.tlOtpCode4 = tlOtpCode4;
    this.tlOtpCode5 = tlOtpCode5;
    this.tvDidNotReceivedOtp = tvDidNotReceivedOtp;
    this.tvOtpMessage = tvOtpMessage;
    this.tvOtpTitle = tvOtpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach fixed to false, and addView runs
    // below only when asked. attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_otp_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpScreenV4Binding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it identifies the view that was
    // not found.
    int id;
    // A null from any lookup breaks to the throw after this block; falling through all of the
    // lookups is the only way to reach the return.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnResendOtp;
      MaterialButton btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.clOtpCodes;
      ConstraintLayout clOtpCodes = ViewBindings.findChildViewById(rootView, id);
      if (clOtpCodes == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, because findChildViewById searches only the views
      // under rootView and would not match the root's own id. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout, and it does so before any code-field lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The code fields and then their layouts are looked up in order from 0 to 5, so if several
      // are missing, the lowest-numbered one that fails is the one reported.
      id = R.id.edOtpCode0;
      TextInputEditText edOtpCode0 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode0 == null) {
        break missingId;
      }

      id = R.id.edOtpCode1;
      TextInputEditText edOtpCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode1 == null) {
        break missingId;
      }

      id = R.id.edOtpCode2;
      TextInputEditText edOtpCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode2 == null) {
        break missingId;
      }

      id = R.id.edOtpCode3;
      TextInputEditText edOtpCode3 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode3 == null) {
        break missingId;
      }

      id = R.id.edOtpCode4;
      TextInputEditText edOtpCode4 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode4 == null) {
        break missingId;
      }

      id = R.id.edOtpCode5;
      TextInputEditText edOtpCode5 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode5 == null) {
        break missingId;
      }

      id = R.id.edOtpKey;
      MaterialButton edOtpKey = ViewBindings.findChildViewById(rootView, id);
      if (edOtpKey == null) {
        break missingId;
      }

      id = R.id.tlOtpCode0;
      TextInputLayout tlOtpCode0 = ViewBindings.findChildViewById(rootView, id);
      if (tlOtpCode0 == null) {
        break missingId;
      }

      id = R.id.tlOtpCode1;
      TextInputLayout tlOtpCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tlOtpCode1 == null) {
        break missingId;
      }

      id = R.id.tlOtpCode2;
      TextInputLayout tlOtpCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tlOtpCode2 == null) {
        break missingId;
      }

      id = R.id.tlOtpCode3;
      TextInputLayout tlOtpCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tlOtpCode3 == null) {
        break missingId;
      }

      id = R.id.tlOtpCode4;
      TextInputLayout tlOtpCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tlOtpCode4 == null) {
        break missingId;
      }

      id = R.id.tlOtpCode5;
      TextInputLayout tlOtpCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tlOtpCode5 == null) {
        break missingId;
      }

      id = R.id.tvDidNotReceivedOtp;
      TextView tvDidNotReceivedOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceivedOtp == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage;
      TextView tvOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage == null) {
        break missingId;
      }

      id = R.id.tvOtpTitle;
      TextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast above, as clRoot.
      return new ActivityOtpScreenV4Binding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnResendOtp, clOtpCodes, clRoot, edOtpCode0, edOtpCode1, edOtpCode2, edOtpCode3,
          edOtpCode4, edOtpCode5, edOtpKey, tlOtpCode0, tlOtpCode1, tlOtpCode2, tlOtpCode3,
          tlOtpCode4, tlOtpCode5, tvDidNotReceivedOtp, tvOtpMessage, tvOtpTitle);
    }
    // Example: if every view up to edOtpCode2 is found but edOtpCode3 is not, id holds
    // R.id.edOtpCode3 and the message carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
