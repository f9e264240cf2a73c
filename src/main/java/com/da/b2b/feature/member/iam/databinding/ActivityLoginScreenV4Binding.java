/*
 * Holds typed references to the views of the login layout, so callers can reach them without
 * looking each one up. Callers get an instance from one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or by calling bind directly on a view they already have.
 * bind looks up every child view by id, one after another, and builds the object only if all of
 * them exist. Otherwise it throws and names the first id it could not find. After that the fields
 * are final and all non-null, so the views can be used with no further checks.
 */
package com.da.b2b.feature.member.iam.databinding;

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

import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings({"unused", "UnusedDeclaration", "FieldCanBeLocal", "RedundantSuppression"})
public final class ActivityLoginScreenV4Binding implements ViewBinding {
  // Root of the layout, typed as a NestedScrollView; getRoot returns it, and it is a different
  // view from clRoot, which sits beneath it.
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

  // Found by id under the scroll-view root, so on this screen clRoot is a child view and not the
  // root itself.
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

  // Private, so bind is the only way to build an instance, and it calls this only after every
  // lookup has returned a view.
  private ActivityLoginScreenV4Binding(@NonNull NestedScrollView rootView,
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
  public static ActivityLoginScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout is inflated detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with attach
    // fixed to false; the attach is done by hand just below. If attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenV4Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // If any lookup returns null, control breaks out of this labelled block to the throw at the
    // end; the return is reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.btnBiometricsLogin;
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

      // The cast throws a ClassCastException if the root of the layout is not a NestedScrollView.
      return new ActivityLoginScreenV4Binding((NestedScrollView) rootView, btnBiometricsLogin,
          btnForgotPassword, btnForgotUsername, btnLogin, btnSignUp, cbRememberUsername, clRoot,
          edPassword, edUsername, imgInsurerLogo, tlPassword, tlUsername, tvLoginTitle, tvNoAccount,
          tvVersion);
    }
    // Example: btnBiometricsLogin is found but btnForgotPassword is not, so id still holds
    // R.id.btnForgotPassword; getResourceName turns it into the full package:id/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
