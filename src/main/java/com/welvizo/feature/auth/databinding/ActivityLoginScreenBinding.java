/*
 * Binds the views of the activity_login_screen layout to typed fields. Unlike the other login
 * layouts, the root here is a NestedScrollView, and clRoot is a child of it that bind finds by id
 * like every other view. inflate builds the tree, optionally attaches it to a parent, and calls
 * bind, which returns a binding only when every lookup succeeds and otherwise throws naming the
 * first missing id.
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

public final class ActivityLoginScreenBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; it is a different object from clRoot, which sits
   * inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnBiometricsLogin;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnForgotUsername;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialCheckBox cbRememberUsername;

  /**
   * Found by id as a descendant of the root, not the root itself, so it can be missing and is
   * null-checked like the other views.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edUsername;

  @NonNull
  public final ImageView imgInsurerLogo;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvVersion;

  private ActivityLoginScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnBiometricsLogin, @NonNull MaterialButton btnForgotPassword,
      @NonNull MaterialButton btnForgotUsername, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialCheckBox cbRememberUsername,
      @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText edPassword,
      @NonNull TextInputEditText edUsername, @NonNull ImageView imgInsurerLogo,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvNoAccount, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBiometricsLogin = btnBiometricsLogin;
    this.btnForgotPassword = btnForgotPassword;
    this.btnForgotUsername = btnForgotUsername;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.cbRememberUsername = cbRememberUsername;
    this.clRoot = clRoot;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.imgInsurerLogo = imgInsurerLogo;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNoAccount = tvNoAccount;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root, which is what bind must receive;
    // the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, so the exception
    // names the first missing view in field order; for example, if clRoot is absent, views after
    // it, from edPassword on, are never searched.
    missingId: {
      id = R.id.btnBiometricsLogin;
      // findChildViewById returns null when no descendant has the id; a view of a different type
      // under this id fails the cast with ClassCastException, not the missing-view error.
      MaterialButton btnBiometricsLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricsLogin == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnForgotUsername;
      MaterialButton btnForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotUsername == null) {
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

      id = R.id.cbRememberUsername;
      MaterialCheckBox cbRememberUsername = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberUsername == null) {
        break missingId;
      }

      id = R.id.clRoot;
      // Unlike the other bindings, clRoot is looked up here rather than taken from the root.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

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

      id = R.id.imgInsurerLogo;
      ImageView imgInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurerLogo == null) {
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

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException only here, after all child lookups have succeeded.
      return new ActivityLoginScreenBinding((NestedScrollView) rootView, btnBiometricsLogin,
          btnForgotPassword, btnForgotUsername, btnLogin, btnSignUp, cbRememberUsername, clRoot,
          edPassword, edUsername, imgInsurerLogo, tlPassword, tlUsername, tvLoginTitle, tvNoAccount,
          tvVersion);
    }
    // getResourceName gives the id's package:type/name form for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so a returned binding never holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
