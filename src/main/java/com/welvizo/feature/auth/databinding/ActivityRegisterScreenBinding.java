/*
 * Wraps one inflated registration layout whose root is a NestedScrollView and exposes twenty-two
 * named descendants as typed, non-null fields. The two inflate methods create the layout from its
 * resource and hand it to bind. bind can also be called on a view tree that already exists. bind
 * looks up every required view in a fixed order, keeping the id of the current lookup. It builds
 * the instance only if every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first view that was not found. After construction nothing changes, since every field is
 * final.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterScreenBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout; bind casts the view it receives to
   * NestedScrollView, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialCheckBox cbOtpEmail;

  @NonNull
  public final MaterialCheckBox cbOtpMobile;

  @NonNull
  public final TextInputEditText edBirthday;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edMemberCode;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final LinearLayout llOtpSelect;

  /**
   * Unlike rootView, this is found by id as a descendant of the root, so the layout needs a
   * ConstraintLayout with this id below the scroll view.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * A Space view, typed here so callers can change it like any other view, for example its
   * visibility or size.
   */
  @NonNull
  public final Space otpSpacer;

  @NonNull
  public final MaterialButton textBtnCountryCode;

  @NonNull
  public final TextInputLayout tlBirthday;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlMemberCode;

  @NonNull
  public final TextInputLayout tlPhoneNumber;

  @NonNull
  public final TextView tvHaveAccountAlready;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvSelectOtpOption;

  @NonNull
  public final TextView tvTermCondition;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCountryCodeBackground;

  /**
   * Private, so instances come only from bind, which passes no null arguments; the argument order
   * must match the call in bind exactly because several arguments share a type.
   */
  private ActivityRegisterScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialCheckBox cbOtpEmail,
      @NonNull MaterialCheckBox cbOtpMobile, @NonNull TextInputEditText edBirthday,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edMemberCode,
      @NonNull TextInputEditText edPhoneNumber, @NonNull LinearLayout llOtpSelect,
      @NonNull ConstraintLayout llRoot, @NonNull Space otpSpacer,
      @NonNull MaterialButton textBtnCountryCode, @NonNull TextInputLayout tlBirthday,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlMemberCode,
      @NonNull TextInputLayout tlPhoneNumber, @NonNull TextView tvHaveAccountAlready,
      @NonNull TextView tvRegisterTitle, @NonNull TextView tvSelectOtpOption,
      @NonNull TextView tvTermCondition, @NonNull View viewCountryCodeBackground) {
    // Stores each reference once; the fields are final, so one instance always points at the same
    // view tree.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.cbOtpEmail = cbOtpEmail;
    this.cbOtpMobile = cbOtpMobile;
    this.edBirthday = edBirthday;
    this.edEmail = edEmail;
    this.edMemberCode = edMemberCode;
    this.edPhoneNumber = edPhoneNumber;
    this.llOtpSelect = llOtpSelect;
    this.llRoot = llRoot;
    this.otpSpacer = otpSpacer;
    this.textBtnCountryCode = textBtnCountryCode;
    this.tlBirthday = tlBirthday;
    this.tlEmail = tlEmail;
    this.tlMemberCode = tlMemberCode;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tvHaveAccountAlready = tvHaveAccountAlready;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvSelectOtpOption = tvSelectOtpOption;
    this.tvTermCondition = tvTermCondition;
    this.viewCountryCodeBackground = viewCountryCodeBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view from bind, which callers pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants attachment, so the inflater's
    // return value is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_register_screen, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as any caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it with id holding the missing view's id,
    // skipping the construction at the end.
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the earliest
      // one here, btnBack first.
      id = R.id.btnBack;
      // findChildViewById returns null when no view with this id exists under rootView; the result
      // is assigned to the declared type, so a view with the right id but another class throws
      // ClassCastException instead.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbOtpEmail;
      MaterialCheckBox cbOtpEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbOtpEmail == null) {
        break missingId;
      }

      id = R.id.cbOtpMobile;
      MaterialCheckBox cbOtpMobile = ViewBindings.findChildViewById(rootView, id);
      if (cbOtpMobile == null) {
        break missingId;
      }

      id = R.id.edBirthday;
      TextInputEditText edBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edBirthday == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edMemberCode;
      TextInputEditText edMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (edMemberCode == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llOtpSelect;
      LinearLayout llOtpSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOtpSelect == null) {
        break missingId;
      }

      id = R.id.llRoot;
      // Found under the root, not taken from rootView itself, unlike the scroll container.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.otpSpacer;
      // A missing spacer fails binding just like any interactive view, since every field here is
      // required.
      Space otpSpacer = ViewBindings.findChildViewById(rootView, id);
      if (otpSpacer == null) {
        break missingId;
      }

      id = R.id.textBtnCountryCode;
      MaterialButton textBtnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCountryCode == null) {
        break missingId;
      }

      id = R.id.tlBirthday;
      TextInputLayout tlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthday == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlMemberCode;
      TextInputLayout tlMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tlMemberCode == null) {
        break missingId;
      }

      id = R.id.tlPhoneNumber;
      TextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvHaveAccountAlready;
      TextView tvHaveAccountAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccountAlready == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectOtpOption;
      TextView tvSelectOtpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOtpOption == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.viewCountryCodeBackground;
      // Last lookup; as a plain View it accepts any view class with this id.
      View viewCountryCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCodeBackground == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed.
      return new ActivityRegisterScreenBinding((NestedScrollView) rootView, btnBack, btnLogin,
          btnSignUp, cbOtpEmail, cbOtpMobile, edBirthday, edEmail, edMemberCode, edPhoneNumber,
          llOtpSelect, llRoot, otpSpacer, textBtnCountryCode, tlBirthday, tlEmail, tlMemberCode,
          tlPhoneNumber, tvHaveAccountAlready, tvRegisterTitle, tvSelectOtpOption, tvTermCondition,
          viewCountryCodeBackground);
    }
    // Turns the numeric id into its resource name; for example, if tlEmail is the first view not
    // found, the message is "Missing required view with ID: <package>:id/tlEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a return of null, so callers cannot get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
