/*
 * Wraps one inflated pre-login layout and exposes its root and eight named child views as typed,
 * non-null fields. Callers get an instance from one of the two inflate methods, which create the
 * layout and pass it to bind, or from bind directly when the view tree already exists. bind looks
 * up each required child in a fixed order and builds the instance only when all are found;
 * otherwise it stops at the first missing one and throws with its resource name. The instance
 * holds no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPreloginScreenLegacyBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and bind casts the view it is given to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgInsurerName;

  @NonNull
  public final TextView tvInsurerName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final MaterialButton tvSignUp;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityPreloginScreenLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgInsurerName, @NonNull TextView tvInsurerName,
      @NonNull TextView tvIntroduce, @NonNull TextView tvNoAccount, @NonNull MaterialButton tvSignUp,
      @NonNull TextView tvTermCondition, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.imgInsurerName = imgInsurerName;
    this.tvInsurerName = tvInsurerName;
    this.tvIntroduce = tvIntroduce;
    this.tvNoAccount = tvNoAccount;
    this.tvSignUp = tvSignUp;
    this.tvTermCondition = tvTermCondition;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloginScreenLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root view is created without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloginScreenLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads layout parameters from parent and leaves adding the
    // view to the next step.
    View root = inflater.inflate(R.layout.activity_prelogin_screen_legacy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloginScreenLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, which the code
    // after the block reports.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgInsurerName;
      ImageView imgInsurerName = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurerName == null) {
        break missingId;
      }

      id = R.id.tvInsurerName;
      TextView tvInsurerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerName == null) {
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

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityPreloginScreenLegacyBinding((ConstraintLayout) rootView, btnLogin, clRoot,
          imgInsurerName, tvInsurerName, tvIntroduce, tvNoAccount, tvSignUp, tvTermCondition,
          tvWelcome);
    }
    // getResourceName turns the numeric id into a name such as "<package>:id/tvWelcome", so a
    // missing tvWelcome gives "Missing required view with ID: <package>:id/tvWelcome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
