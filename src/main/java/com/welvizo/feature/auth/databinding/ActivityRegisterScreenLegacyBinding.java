/*
 * Wraps one inflated registration layout with a NestedScrollView root, and exposes twenty-one
 * named descendants as typed, non-null fields. The inflate methods build the view tree from its
 * layout resource and pass the root to bind. bind accepts any existing tree too. bind checks each
 * required view in a fixed sequence and records the id being checked. If a lookup returns null, it
 * throws with the resource name of that first missing view; only when all are present does it call
 * the private constructor. The object holds final references only.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityRegisterScreenLegacyBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so that root must be a NestedScrollView or bind
   * throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ImageView, so only ImageView and View methods are available on it, not button ones.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialCheckBox cbOtpEmail;

  @NonNull
  public final MaterialCheckBox cbOtpMobile;

  /**
   * A ConstraintLayout found by id below the root, bound separately from llRoot.
   */
  @NonNull
  public final ConstraintLayout clRegisterBody;

  @NonNull
  public final TextInputEditText edBirthday;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edMemberCode;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  /**
   * Another ConstraintLayout found by id below the root; it is not the root view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout llRoot;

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
   * Plain View type: any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewCountryCodeBackground;

  /**
   * Private: only bind calls it, after checking every argument for null. Arguments are positional
   * and several share a type, so their order must match the call in bind.
   */
  private ActivityRegisterScreenLegacyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialCheckBox cbOtpEmail,
      @NonNull MaterialCheckBox cbOtpMobile, @NonNull ConstraintLayout clRegisterBody,
      @NonNull TextInputEditText edBirthday, @NonNull TextInputEditText edEmail,
      @NonNull TextInputEditText edMemberCode, @NonNull TextInputEditText edPhoneNumber,
      @NonNull ConstraintLayout llRoot, @NonNull MaterialButton textBtnCountryCode,
      @NonNull TextInputLayout tlBirthday, @NonNull TextInputLayout tlEmail,
      @NonNull TextInputLayout tlMemberCode, @NonNull TextInputLayout tlPhoneNumber,
      @NonNull TextView tvHaveAccountAlready, @NonNull TextView tvRegisterTitle,
      @NonNull TextView tvSelectOtpOption, @NonNull TextView tvTermCondition,
      @NonNull View viewCountryCodeBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.cbOtpEmail = cbOtpEmail;
    this.cbOtpMobile = cbOtpMobile;
    this.clRegisterBody = clRegisterBody;
    this.edBirthday = edBirthday;
    this.edEmail = edEmail;
    this.edMemberCode = edMemberCode;
    this.edPhoneNumber = edPhoneNumber;
    this.llRoot = llRoot;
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
    // Returns the same NestedScrollView on every call.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterScreenLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterScreenLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root; attaching,
    // if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_register_screen_legacy, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same required-view checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterScreenLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error path,
    // with id naming the failed lookup.
    missingId: {
      // btnBack is checked first, so if it and later views are missing, the error names btnBack.
      id = R.id.btnBack;
      // The generic lookup returns null when the id is absent under rootView; if the found view is
      // not an ImageView, the assignment throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.clRegisterBody;
      // Absent body layout ends binding here, before any input fields are checked.
      ConstraintLayout clRegisterBody = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterBody == null) {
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

      id = R.id.llRoot;
      // Looked up as a descendant, so the layout needs a ConstraintLayout with this id inside the
      // scroll view.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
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
      // Final check; any View subclass matches.
      View viewCountryCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCodeBackground == null) {
        break missingId;
      }

      // Runs only once all twenty-one lookups have returned non-null views.
      return new ActivityRegisterScreenLegacyBinding((NestedScrollView) rootView, btnBack, btnLogin,
          btnSignUp, cbOtpEmail, cbOtpMobile, clRegisterBody, edBirthday, edEmail, edMemberCode,
          edPhoneNumber, llRoot, textBtnCountryCode, tlBirthday, tlEmail, tlMemberCode,
          tlPhoneNumber, tvHaveAccountAlready, tvRegisterTitle, tvSelectOtpOption, tvTermCondition,
          viewCountryCodeBackground);
    }
    // Maps the recorded id to its full resource name; for example, a missing edBirthday, with all
    // views checked before it present, gives "Missing required view with ID:
    // <package>:id/edBirthday".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with an exception, never with a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
