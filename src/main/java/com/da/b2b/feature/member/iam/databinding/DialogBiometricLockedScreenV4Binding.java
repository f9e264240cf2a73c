/*
 * Holds typed references for a layout with a ConstraintLayout root, two images, two text views and
 * a plain background View. bind checks five child ids in sequence, reuses the root as clRoot
 * without a lookup, and throws NullPointerException naming the first id it does not find. This
 * means the private constructor only ever receives non-null views. Callers then read the views
 * through the public fields and the root through getRoot.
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

public final class DialogBiometricLockedScreenV4Binding implements ViewBinding {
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
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private and called only from bind once all five lookups have succeeded.
   */
  private DialogBiometricLockedScreenV4Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogBiometricLockedScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricLockedScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_biometric_locked_screen_v4, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast twice, once to build clRoot after the first lookup and once for the
   * constructor, and both casts need a ConstraintLayout.
   */
  @NonNull
  public static DialogBiometricLockedScreenV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this image is missing the method throws before any root cast, so a root of the wrong
      // type with no image is reported as the missing image, not as a ClassCastException.
      id = R.id.biometricsLoginImg;
      ImageView biometricsLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (biometricsLoginImg == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so no id check runs for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvBiometricLockedSubtitle;
      TextView tvBiometricLockedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLockedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBiometricLockedTitle;
      TextView tvBiometricLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLockedTitle == null) {
        break missingId;
      }

      id = R.id.tvInsurerLogo;
      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerLogo == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // Last check: once viewBackground is found, every argument for the constructor is non-null.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new DialogBiometricLockedScreenV4Binding((ConstraintLayout) rootView, biometricsLoginImg,
          clRoot, tvBiometricLockedSubtitle, tvBiometricLockedTitle, tvInsurerLogo, viewBackground);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
