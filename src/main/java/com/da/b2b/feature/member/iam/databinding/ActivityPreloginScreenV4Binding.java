/*
 * Holds typed references to the views of the screen shown before login. inflate inflates the
 * layout and hands its root to bind, or a caller can call bind directly on an existing root. bind
 * uses the root itself as clRoot and finds the other eight views by id. It stops at the first id
 * it cannot find and throws with that id's resource name. Otherwise it returns an object whose
 * final fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings({"unused", "UnusedDeclaration", "FieldCanBeLocal", "RedundantSuppression"})
public final class ActivityPreloginScreenV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  // Not looked up by id: bind fills it with the root view itself, so it is the same object as
  // rootView.
  @NonNull
  public final ConstraintLayout clRoot;

  // Bound as an ImageView; tvSignUp below is likewise bound as a MaterialButton.
  @NonNull
  public final ImageView tvInsurerLogo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final MaterialButton tvSignUp;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWelcome;

  private ActivityPreloginScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView tvInsurerLogo, @NonNull TextView tvIntroduce, @NonNull TextView tvNoAccount,
      @NonNull MaterialButton tvSignUp, @NonNull TextView tvTermCondition, @NonNull TextView tvVersion,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.tvInsurerLogo = tvInsurerLogo;
    this.tvIntroduce = tvIntroduce;
    this.tvNoAccount = tvNoAccount;
    this.tvSignUp = tvSignUp;
    this.tvTermCondition = tvTermCondition;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloginScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the layout detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloginScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attach is done by hand below. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_prelogin_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloginScreenV4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id; a null result breaks to the throw, and only a full
    // pass through the lookups returns.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById searches only beneath the root. The
      // cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvInsurerLogo;
      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerLogo == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      MaterialButton tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityPreloginScreenV4Binding((ConstraintLayout) rootView, btnLogin, clRoot,
          tvInsurerLogo, tvIntroduce, tvNoAccount, tvSignUp, tvTermCondition, tvVersion, tvWelcome);
    }
    // Example: if tvIntroduce is missing, id still holds R.id.tvIntroduce here, and
    // getResourceName turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
