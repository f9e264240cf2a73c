/*
 * Gives typed, non-null access to the views of the activity_otp_screen layout, whose root is a
 * ConstraintLayout. Both inflate overloads pass the inflated root to bind. bind looks up nineteen
 * children by id in a fixed order, takes clRoot from the root itself, and throws with the resource
 * name of the first child it cannot find. edOtpCodeN and tlOtpCodeN share the same index, from 0
 * to 5, and every field is set once and never changes.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOtpScreenBinding implements ViewBinding {
  /**
   * The same object as clRoot; both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnResendOtp;

  @NonNull
  public final ConstraintLayout clOtpCodes;

  /**
   * Not looked up by id: bind assigns the root view to it, because findChildViewById skips the
   * root and so could never return it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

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

  /**
   * Typed as a MaterialButton despite sharing the ed prefix of the code inputs. bind's cast fails
   * if the layout gives this id any other view class.
   */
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

  /**
   * Private so that instances come only from bind, after all nineteen lookups have succeeded.
   */
  private ActivityOtpScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnResendOtp,
      @NonNull ConstraintLayout clOtpCodes, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText edOtpCode0, @NonNull TextInputEditText edOtpCode1,
      @NonNull TextInputEditText edOtpCode2, @NonNull TextInputEditText edOtpCode3,
      @NonNull TextInputEditText edOtpCode4, @NonNull TextInputEditText edOtpCode5,
      @NonNull MaterialButton edOtpKey, @NonNull TextInputLayout tlOtpCode0,
      @NonNull TextInputLayout tlOtpCode1, @NonNull TextInputLayout tlOtpCode2,
      @NonNull TextInputLayout tlOtpCode3, @NonNull TextInputLayout tlOtpCode4,
      @NonNull TextInputLayout tlOtpCode5, @NonNull TextView tvDidNotReceivedOtp,
      @NonNull TextView tvOtpMessage, @NonNull TextView tvOtpTitle) {
    this.rootView = rootView;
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

  /**
   * Returns the exact view given to bind, typed as ConstraintLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the call returns the layout root rather
    // than the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_otp_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout and fails fast before any field is built.
   */
  @NonNull
  public static ActivityOtpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id holding the id just tried. For example, if edOtpCode3 is
    // missing, edOtpCode0 to edOtpCode2 were found, id is R.id.edOtpCode3, the message names it,
    // and edOtpCode4 onward is never looked up.
    missingId: {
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

      // The root is cast rather than searched, and id is left unchanged. A root of another type
      // therefore fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The six code inputs are checked in index order 0 to 5, followed by the six layouts in the
      // same order.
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

      // rootView is passed twice, once as the root and once as clRoot.
      return new ActivityOtpScreenBinding((ConstraintLayout) rootView, btnContinue, btnResendOtp,
          clOtpCodes, clRoot, edOtpCode0, edOtpCode1, edOtpCode2, edOtpCode3, edOtpCode4,
          edOtpCode5, edOtpKey, tlOtpCode0, tlOtpCode1, tlOtpCode2, tlOtpCode3, tlOtpCode4,
          tlOtpCode5, tvDidNotReceivedOtp, tvOtpMessage, tvOtpTitle);
    }
    // Runs only after a break; getResourceName converts the int id into its full resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
