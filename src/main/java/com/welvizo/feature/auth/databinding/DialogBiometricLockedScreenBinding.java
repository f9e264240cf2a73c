/*
 * Wraps the biometric-locked dialog layout in one object with typed fields for the login image,
 * the title and subtitle texts, the insurer logo and a background view. Both inflate overloads end
 * in bind, which resolves five children in declaration order. bind returns a binding only when all
 * five are present; otherwise it throws with the name of the first one missing. The root
 * ConstraintLayout is returned by getRoot and is also stored as clRoot.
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

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
public final class DialogBiometricLockedScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView biometricsLoginImg;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvBiometricLockedSubtitle;

  @NonNull
  public final TextView tvBiometricLockedTitle;

  @NonNull
  public final ImageView tvInsurerLogo;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBackground;

  private DialogBiometricLockedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView biometricsLoginImg, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvBiometricLockedSubtitle, @NonNull TextView tvBiometricLockedTitle,
      @NonNull ImageView tvInsurerLogo, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.biometricsLoginImg = biometricsLoginImg;
    this.clRoot = clRoot;
    this.tvBiometricLockedSubtitle = tvBiometricLockedSubtitle;
    this.tvBiometricLockedTitle = tvBiometricLockedTitle;
    this.tvInsurerLogo = tvInsurerLogo;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricLockedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricLockedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which bind requires.
    // parent still supplies layout params, and attachment happens by hand just below.
    View root = inflater.inflate(R.layout.dialog_biometric_locked_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricLockedScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView biometricsLoginImg = ViewBindings.findChildViewById(rootView, R.id.biometricsLoginImg);
      if (biometricsLoginImg == null) {
        id = R.id.biometricsLoginImg;
        break missingId;
      }

      // The cast follows the biometricsLoginImg lookup, so a missing image is reported before a
      // wrong root type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      TextView tvBiometricLockedSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvBiometricLockedSubtitle);
      if (tvBiometricLockedSubtitle == null) {
        id = R.id.tvBiometricLockedSubtitle;
        break missingId;
      }

      TextView tvBiometricLockedTitle = ViewBindings.findChildViewById(rootView, R.id.tvBiometricLockedTitle);
      if (tvBiometricLockedTitle == null) {
        id = R.id.tvBiometricLockedTitle;
        break missingId;
      }

      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, R.id.tvInsurerLogo);
      if (tvInsurerLogo == null) {
        id = R.id.tvInsurerLogo;
        break missingId;
      }

      // This is the last lookup, so reaching the return means all five children were found. For
      // example, if only viewBackground is absent, the four earlier lookups succeed, id becomes
      // R.id.viewBackground, and the method throws instead of returning.
      View viewBackground = ViewBindings.findChildViewById(rootView, R.id.viewBackground);
      if (viewBackground == null) {
        id = R.id.viewBackground;
        break missingId;
      }

      return new DialogBiometricLockedScreenBinding((ConstraintLayout) rootView, biometricsLoginImg,
          root, tvBiometricLockedSubtitle, tvBiometricLockedTitle, tvInsurerLogo, viewBackground);
    }
    // Reached only by a break. The NullPointerException message carries the resource name, not the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
