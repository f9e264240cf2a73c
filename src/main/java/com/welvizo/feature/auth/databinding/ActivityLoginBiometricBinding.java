/*
 * Binds the views of the activity_login_biometric layout to typed fields. inflate builds the tree
 * from the layout, optionally adds it to a parent, and passes the root to bind, which finds each
 * child by id, uses the root itself as clRoot, and returns a binding only if every lookup
 * succeeded. Otherwise it throws, naming the first id that was not found.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityLoginBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btLoginWithBiometric;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edUsername;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgFooterAppLogo;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvSetupBiometricTitle;

  private ActivityLoginBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btLoginWithBiometric, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText edPassword,
      @NonNull TextInputEditText edUsername, @NonNull ImageView imgAppLogo,
      @NonNull ImageView imgFooterAppLogo, @NonNull LinearLayout llLoginBody,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvSetupBiometricTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login_biometric, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBiometricBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id set to that view's id and breaks to the throw; for example, if
    // edPassword is absent, the message names edPassword even though later views such as
    // edUsername were never searched.
    missingId: {
      id = R.id.btLoginWithBiometric;
      // Returns null when no descendant has this id; a view with the id but of another type fails
      // the cast with ClassCastException.
      MaterialButton btLoginWithBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWithBiometric == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // clRoot is the root view itself rather than a child found by id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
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

      return new ActivityLoginBiometricBinding((ConstraintLayout) rootView, btLoginWithBiometric,
          btnCancel, clRoot, edPassword, edUsername, imgAppLogo, imgFooterAppLogo, llLoginBody,
          tlPassword, tlUsername, tvSetupBiometricTitle);
    }
    // Converts the numeric id to its resource name for the message; an id with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
