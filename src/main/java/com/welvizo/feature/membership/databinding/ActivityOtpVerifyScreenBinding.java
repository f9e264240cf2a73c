/*
 * Binds the OTP verification layout, rooted at a ConstraintLayout, to typed references. These
 * include six code inputs, each TextInputEditText edOtpCodeN paired with a TextInputLayout
 * tlOtpCodeN for N from 0 to 5. They also include back, submit, countdown, key and two resend
 * views, plus title and message text. inflate builds the tree from
 * R.layout.activity_otp_verify_screen and passes its root to bind, which resolves each child in a
 * fixed order. clRoot is not searched for: it is the root itself, so getRoot() and clRoot return
 * the same object. A child that cannot be found makes bind throw a NullPointerException naming the
 * first absent id.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOtpVerifyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Typed AppCompatTextView, so the layout must place that class or a subclass at
   * R.id.btnCountDown. Otherwise bind throws ClassCastException at the typed lookup.
   */
  @NonNull
  public final AppCompatTextView btnCountDown;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clOtpCodes;

  /**
   * The same instance as rootView. bind casts the root and passes it for both constructor
   * parameters, so no id lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * First of six code fields, edOtpCode0 to edOtpCode5. Each has a matching tlOtpCodeN wrapper,
   * and bind requires all twelve to be present.
   */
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
   * Typed MaterialButton, unlike the six TextInputEditText code fields. bind's lookup casts to
   * MaterialButton accordingly.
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
  public final TextView tvOtpMessage;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final AppCompatTextView tvResendEmailOtp;

  @NonNull
  public final AppCompatTextView tvResendSmsOtp;

  /**
   * Private, so instances come only from bind, after every required child was found.
   */
  private ActivityOtpVerifyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull AppCompatTextView btnCountDown,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clOtpCodes,
      @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText edOtpCode0,
      @NonNull TextInputEditText edOtpCode1, @NonNull TextInputEditText edOtpCode2,
      @NonNull TextInputEditText edOtpCode3, @NonNull TextInputEditText edOtpCode4,
      @NonNull TextInputEditText edOtpCode5, @NonNull MaterialButton edOtpKey,
      @NonNull TextInputLayout tlOtpCode0, @NonNull TextInputLayout tlOtpCode1,
      @NonNull TextInputLayout tlOtpCode2, @NonNull TextInputLayout tlOtpCode3,
      @NonNull TextInputLayout tlOtpCode4, @NonNull TextInputLayout tlOtpCode5,
      @NonNull TextView tvOtpMessage, @NonNull TextView tvOtpTitle,
      @NonNull AppCompatTextView tvResendEmailOtp, @NonNull AppCompatTextView tvResendSmsOtp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCountDown = btnCountDown;
    this.btnSubmit = btnSubmit;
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
    this.tvOtpMessage = tvOtpMessage;
    this.tvOtpTitle = tvOtpTitle;
    this.tvResendEmailOtp = tvResendEmailOtp;
    this.tvResendSmsOtp = tvResendSmsOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens by hand below, so
    // the returned root is the layout's own ConstraintLayout. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_otp_verify_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block with id still set to that
      // view's id. For example, if btnBack is found but btnCountDown is not, the error names
      // R.id.btnCountDown and no later view is searched.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCountDown;
      AppCompatTextView btnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clOtpCodes;
      ConstraintLayout clOtpCodes = ViewBindings.findChildViewById(rootView, id);
      if (clOtpCodes == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, and only after btnBack through clOtpCodes
      // were found. A root that is not a ConstraintLayout therefore throws ClassCastException
      // here, unless an earlier missing child was already reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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
      // The lookup result is cast to MaterialButton on assignment. A text input at R.id.edOtpKey
      // would throw ClassCastException rather than the missing-view error.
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

      id = R.id.tvResendEmailOtp;
      AppCompatTextView tvResendEmailOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmailOtp == null) {
        break missingId;
      }

      id = R.id.tvResendSmsOtp;
      AppCompatTextView tvResendSmsOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSmsOtp == null) {
        break missingId;
      }

      // clRoot fills both the rootView and clRoot parameters, which is why the two fields are
      // identical.
      return new ActivityOtpVerifyScreenBinding(clRoot, btnBack, btnCountDown, btnSubmit,
          clOtpCodes, clRoot, edOtpCode0, edOtpCode1, edOtpCode2, edOtpCode3, edOtpCode4, edOtpCode5,
          edOtpKey, tlOtpCode0, tlOtpCode1, tlOtpCode2, tlOtpCode3, tlOtpCode4, tlOtpCode5,
          tvOtpMessage, tvOtpTitle, tvResendEmailOtp, tvResendSmsOtp);
    }
    // Reached only through a break. id names the first lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
