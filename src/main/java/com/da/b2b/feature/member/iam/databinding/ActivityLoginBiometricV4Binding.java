/*
 * Gives the biometric login layout's views typed, final fields. Inflation through either inflate
 * overload ends in bind, which walks ten child IDs in a fixed order and takes the root itself as
 * clRoot. It either returns a fully populated binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.da.b2b.feature.member.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBiometricV4Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btLoginWithBiometric;

  public final MaterialButton btnCancel;

  public final ConstraintLayout clRoot;

  public final TextInputEditText edPassword;

  public final TextInputEditText edUsername;

  public final ImageView imgAppLogo;

  public final ImageView imgFooterAppLogo;

  public final LinearLayout llLoginBody;

  public final TextInputLayout tlPassword;

  public final TextInputLayout tlUsername;

  public final TextView tvSetupBiometricTitle;

  private ActivityLoginBiometricV4Binding(ConstraintLayout rootView,
      MaterialButton btLoginWithBiometric, MaterialButton btnCancel,
      ConstraintLayout clRoot, TextInputEditText edPassword,
      TextInputEditText edUsername, ImageView imgAppLogo,
      ImageView imgFooterAppLogo, LinearLayout llLoginBody,
      TextInputLayout tlPassword, TextInputLayout tlUsername,
      TextView tvSetupBiometricTitle) {
    this.rootView = rootView;
    this.btLoginWithBiometric = btLoginWithBiometric;
    this.btnCancel = btnCancel;
    this.clRoot = clRoot;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.imgAppLogo = imgAppLogo;
    this.imgFooterAppLogo = imgFooterAppLogo;
    this.llLoginBody = llLoginBody;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvSetupBiometricTitle = tvSetupBiometricTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBiometricV4Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params declared on the layout's root are
    // not applied because no parent is given.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBiometricV4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off keeps inflation from adding the root while still using
    // the parent for layout params. addView below does the adding if asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_login_biometric_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBiometricV4Binding bind(View rootView) {
    // Holds the ID being searched. Because it is updated before each lookup, its value after a
    // break identifies the missing view.
    int id;
    missingId: {
      id = R.id.btLoginWithBiometric;
      MaterialButton btLoginWithBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWithBiometric == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This is not a lookup: the root is reused as clRoot. A root that is not a ConstraintLayout
      // fails here with ClassCastException, after btLoginWithBiometric and btnCancel have already
      // been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUsername;
      TextInputEditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.imgAppLogo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.imgFooterAppLogo;
      ImageView imgFooterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterAppLogo == null) {
        break missingId;
      }

      id = R.id.llLoginBody;
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tvSetupBiometricTitle;
      TextView tvSetupBiometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupBiometricTitle == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups broke out, so every field passed here is
      // non-null.
      return new ActivityLoginBiometricV4Binding((ConstraintLayout) rootView, btLoginWithBiometric,
          btnCancel, clRoot, edPassword, edUsername, imgAppLogo, imgFooterAppLogo, llLoginBody,
          tlPassword, tlUsername, tvSetupBiometricTitle);
    }
    // Example: with tlPassword missing, the first seven lookups succeed and the eighth breaks,
    // leaving id equal to R.id.tlPassword. Its resource name is appended to the message, and
    // tlUsername and tvSetupBiometricTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
