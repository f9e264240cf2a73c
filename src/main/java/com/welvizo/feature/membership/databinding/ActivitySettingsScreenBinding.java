/*
 * Binds the settings screen layout to a holder exposing a delete-account button, a header, an OTP
 * selection row with its spacer, a biometrics switch and the email and SMS switches. Both inflate
 * overloads funnel into bind. bind resolves every child by id in a fixed order and constructs the
 * holder only when all seven are present. A missing view stops the search at once, so later views
 * are never looked up, and bind throws a NullPointerException carrying that view's resource name.
 * The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivitySettingsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llOtpSelect;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View otpSpacer;

  @NonNull
  public final SwitchCompat swBiometrics;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchSms;

  private ActivitySettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull HeaderView headerView,
      @NonNull LinearLayout llOtpSelect, @NonNull View otpSpacer,
      @NonNull SwitchCompat swBiometrics, @NonNull SwitchMaterial switchEmail,
      @NonNull SwitchMaterial switchSms) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.headerView = headerView;
    this.llOtpSelect = llOtpSelect;
    this.otpSpacer = otpSpacer;
    this.swBiometrics = swBiometrics;
    this.switchEmail = switchEmail;
    this.switchSms = switchSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and leaves the caller to add the root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params while still returning the inflated root itself. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups follow field order, and id is reassigned before each one so that breaking
    // out leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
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

      id = R.id.otpSpacer;
      View otpSpacer = ViewBindings.findChildViewById(rootView, id);
      if (otpSpacer == null) {
        break missingId;
      }

      id = R.id.swBiometrics;
      // swBiometrics is declared as SwitchCompat while the other two switches are SwitchMaterial.
      // A view of an unrelated class under this id fails with ClassCastException at this
      // assignment rather than with the missing-view error.
      SwitchCompat swBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (swBiometrics == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchMaterial switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchSms;
      SwitchMaterial switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ActivitySettingsScreenBinding((ConstraintLayout) rootView, btnDeleteAccount,
          headerView, llOtpSelect, otpSpacer, swBiometrics, switchEmail, switchSms);
    }
    // getResourceName gives the package-qualified name. For example, a layout lacking switchSms
    // passes six checks and yields a message ending in id/switchSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
