/*
 * Holds typed references to the twenty-one child views of one inflated layout: text inputs with
 * their layouts, OTP checkboxes, buttons and labels inside a scroll root. Both inflate methods end
 * in bind, and a caller that already has the root can call bind directly. bind looks up each
 * required id in a fixed order and throws on the first one it cannot find, so an instance exists
 * only when every view was found. The object then serves those views through public final fields
 * and the scroll container through getRoot.
 */
package com.da.b2b.feature.member.iam.databinding;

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

import com.welvizo.lib.core.ui.CustomErrorTextInputLayout;
import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance is tied to one view tree; its fields point into that tree and are never
 * reassigned.
 */
public final class ActivityRegisterScreenV4Binding implements ViewBinding {
  /**
   * Outermost view of the tree, kept private and handed out only through getRoot with its exact
   * scroll-container type.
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

  @NonNull
  public final ConstraintLayout llRoot;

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

  /**
   * The field's type is the library's custom error layout, not a plain TextInputLayout, so the
   * view with this id must be that subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomErrorTextInputLayout tlPhoneNumber;

  @NonNull
  public final TextView tvHaveAccountAlready;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvSelectOtpOption;

  @NonNull
  public final TextView tvTermCondition;

  private ActivityRegisterScreenV4Binding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialCheckBox cbOtpEmail,
      @NonNull MaterialCheckBox cbOtpMobile, @NonNull TextInputEditText edBirthday,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edMemberCode,
      @NonNull TextInputEditText edPhoneNumber, @NonNull LinearLayout llOtpSelect,
      @NonNull ConstraintLayout llRoot, @NonNull Space otpSpacer,
      @NonNull MaterialButton textBtnCountryCode, @NonNull TextInputLayout tlBirthday,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlMemberCode,
      @NonNull CustomErrorTextInputLayout tlPhoneNumber, @NonNull TextView tvHaveAccountAlready,
      @NonNull TextView tvRegisterTitle, @NonNull TextView tvSelectOtpOption,
      @NonNull TextView tvTermCondition) {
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() wherever it is
   * needed.
   */
  @NonNull
  public static ActivityRegisterScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false so the call returns the layout's own root, which is what bind searches and casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_register_screen_v4, parent, false);
    // A true flag requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: its descendants are searched for each id, and it is cast
   * to NestedScrollView at the end, so any other root type fails with ClassCastException once the
   * lookups pass.
   */
  @NonNull
  public static ActivityRegisterScreenV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest one in this sequence is reported.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Worked case: btnBack is found but btnLogin is not; id now holds the btnLogin id, the break
      // skips every later lookup, and the exception names btnLogin.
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

      // llRoot is searched for as a descendant like the others, so it is a separate view inside
      // the scroll root and not the root itself.
      id = R.id.llRoot;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.otpSpacer;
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
      CustomErrorTextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty-one lookups succeeded; the root cast is checked only at
      // runtime.
      return new ActivityRegisterScreenV4Binding((NestedScrollView) rootView, btnBack, btnLogin,
          btnSignUp, cbOtpEmail, cbOtpMobile, edBirthday, edEmail, edMemberCode, edPhoneNumber,
          llOtpSelect, llRoot, otpSpacer, textBtnCountryCode, tlBirthday, tlEmail, tlMemberCode,
          tlPhoneNumber, tvHaveAccountAlready, tvRegisterTitle, tvSelectOtpOption, tvTermCondition);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // missing view in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a partially filled binding, so callers never
    // hold an instance with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
