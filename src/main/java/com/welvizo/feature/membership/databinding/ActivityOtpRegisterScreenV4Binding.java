/*
 * Binds the OTP registration form layout, rooted at a NestedScrollView, to nineteen typed child
 * references. These include a register button, two OTP checkboxes, email, confirm-email and phone
 * inputs with their input layouts, a country-code button, two ConstraintLayout Groups, a header
 * and text views. inflate creates the tree from R.layout.activity_otp_register_screen_v4 and
 * passes the root to bind. bind resolves each child in a fixed order and builds one immutable
 * holder through the private constructor. The first child not found aborts binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.CustomErrorTextInputLayout;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOtpRegisterScreenV4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCheckBox cbOtpEmail;

  @NonNull
  public final MaterialCheckBox cbOtpMobile;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextInputEditText edConfirmEmail;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final Group groupOtpOption;

  @NonNull
  public final Group groupRegisterInput;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llOtpSelect;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final View otpSpacer;

  @NonNull
  public final MaterialButton textBtnCountryCode;

  @NonNull
  public final TextInputLayout tlConfirmEmail;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final CustomErrorTextInputLayout tlPhoneNumber;

  @NonNull
  public final TextView tvSelectOtpOption;

  @NonNull
  public final TextView tvTermCondition;

  /**
   * Private, so bind is the only way to create an instance. Each field is set only after its
   * lookup succeeded.
   */
  private ActivityOtpRegisterScreenV4Binding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull MaterialCheckBox cbOtpEmail,
      @NonNull MaterialCheckBox cbOtpMobile, @NonNull ConstraintLayout clContent,
      @NonNull TextInputEditText edConfirmEmail, @NonNull TextInputEditText edEmail,
      @NonNull TextInputEditText edPhoneNumber, @NonNull Group groupOtpOption,
      @NonNull Group groupRegisterInput, @NonNull HeaderView headerView,
      @NonNull LinearLayout llOtpSelect, @NonNull ConstraintLayout llRoot, @NonNull View otpSpacer,
      @NonNull MaterialButton textBtnCountryCode, @NonNull TextInputLayout tlConfirmEmail,
      @NonNull TextInputLayout tlEmail, @NonNull CustomErrorTextInputLayout tlPhoneNumber,
      @NonNull TextView tvSelectOtpOption, @NonNull TextView tvTermCondition) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbOtpEmail = cbOtpEmail;
    this.cbOtpMobile = cbOtpMobile;
    this.clContent = clContent;
    this.edConfirmEmail = edConfirmEmail;
    this.edEmail = edEmail;
    this.edPhoneNumber = edPhoneNumber;
    this.groupOtpOption = groupOtpOption;
    this.groupRegisterInput = groupRegisterInput;
    this.headerView = headerView;
    this.llOtpSelect = llOtpSelect;
    this.llRoot = llRoot;
    this.otpSpacer = otpSpacer;
    this.textBtnCountryCode = textBtnCountryCode;
    this.tlConfirmEmail = tlConfirmEmail;
    this.tlEmail = tlEmail;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tvSelectOtpOption = tvSelectOtpOption;
    this.tvTermCondition = tvTermCondition;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpRegisterScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpRegisterScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout's own
    // NestedScrollView. It is then added to parent by hand. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_otp_register_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpRegisterScreenV4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null decides which id is reported. For example,
      // if btnRegister and cbOtpEmail are found but cbOtpMobile is not, the break leaves id at
      // R.id.cbOtpMobile. Later views such as tvTermCondition are then never looked up.
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.edConfirmEmail;
      TextInputEditText edConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmEmail == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.groupOtpOption;
      // Group is a ConstraintLayout class, so this lookup only succeeds if the layout declares a
      // Group or subclass at this id. Any other view class throws ClassCastException.
      Group groupOtpOption = ViewBindings.findChildViewById(rootView, id);
      if (groupOtpOption == null) {
        break missingId;
      }

      id = R.id.groupRegisterInput;
      Group groupRegisterInput = ViewBindings.findChildViewById(rootView, id);
      if (groupRegisterInput == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llOtpSelect;
      LinearLayout llOtpSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOtpSelect == null) {
        break missingId;
      }

      id = R.id.llRoot;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.otpSpacer;
      View otpSpacer = ViewBindings.findChildViewById(rootView, id);
      if (otpSpacer == null) {
        break missingId;
      }

      id = R.id.textBtnCountryCode;
      MaterialButton textBtnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCountryCode == null) {
        break missingId;
      }

      id = R.id.tlConfirmEmail;
      TextInputLayout tlConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlPhoneNumber;
      // The lookup result is cast to CustomErrorTextInputLayout on assignment. A plain
      // TextInputLayout at this id would fail with ClassCastException, not the missing-view error.
      CustomErrorTextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNumber == null) {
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

      // Throws ClassCastException if rootView is not a NestedScrollView. This runs only after all
      // nineteen lookups succeed, so a missing child is always reported first.
      return new ActivityOtpRegisterScreenV4Binding((NestedScrollView) rootView, btnRegister,
          cbOtpEmail, cbOtpMobile, clContent, edConfirmEmail, edEmail, edPhoneNumber, groupOtpOption,
          groupRegisterInput, headerView, llOtpSelect, llRoot, otpSpacer, textBtnCountryCode,
          tlConfirmEmail, tlEmail, tlPhoneNumber, tvSelectOtpOption, tvTermCondition);
    }
    // Reached only through a break. id holds the one lookup that returned null, and
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
