/*
 * Gives typed, non-null access to the views of the activity_login_screen_legacy layout, whose root
 * is a NestedScrollView. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order and throws with the resource name of
 * the first one it cannot find. All fields are set once by the private constructor and never
 * change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginScreenLegacyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to NestedScrollView, so a layout
   * whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnBiometricsLogin;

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
   * Unlike clRoot on the other screens, this is a ConstraintLayout found by id below the scroll
   * root, not the root itself.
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
  public final LinearLayout llLoginBody;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, after each argument has been found.
   */
  private ActivityLoginScreenLegacyBinding(@NonNull NestedScrollView rootView,
      @NonNull ExtendedFloatingActionButton btnBiometricsLogin,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnForgotUsername,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSignUp,
      @NonNull MaterialCheckBox cbRememberUsername, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText edPassword, @NonNull TextInputEditText edUsername,
      @NonNull ImageView imgInsurerLogo, @NonNull LinearLayout llLoginBody,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvVersion) {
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
    this.llLoginBody = llLoginBody;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvLoginTitle = tvLoginTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityLoginScreenLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied to the root. Attach stays
    // false because inflating with attach true would return the parent, and bind would then search
    // the wrong view; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_login_screen_legacy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one made by inflate, and checks
   * all fifteen required children before building the binding.
   */
  @NonNull
  public static ActivityLoginScreenLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block while id still holds the id just tried, so the throw
    // below names exactly the first missing view. For example, if btnLogin is absent, the three
    // buttons before it were found, id is R.id.btnLogin, and no later lookup runs.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself. The cast to the
      // field type comes from its generic return, so a view with the right id but the wrong class
      // fails with ClassCastException rather than this method's error.
      id = R.id.btnBiometricsLogin;
      ExtendedFloatingActionButton btnBiometricsLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, which is what lets the fields be
      // marked @NonNull.
      return new ActivityLoginScreenLegacyBinding((NestedScrollView) rootView,
          btnBiometricsLogin, btnForgotPassword, btnForgotUsername, btnLogin, btnSignUp,
          cbRememberUsername, clRoot, edPassword, edUsername, imgInsurerLogo, llLoginBody,
          tlPassword, tlUsername, tvLoginTitle, tvVersion);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
