/*
 * Gives typed access to the view_dashboard_feature_tile_holder layout: a name MaterialButton, two
 * ImageViews and the ConstraintLayout root. The inflate overloads build the tree and call bind.
 * bind checks the three children once, in a fixed order, and throws a NullPointerException naming
 * the first one it cannot find. A returned instance therefore holds non-null references to all
 * four views, and clFeatureTileRoot is the root itself.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dashboard.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDashboardFeatureTileHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFeatureName;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clFeatureTileRoot;

  @NonNull
  public final ImageView imgFeatureIcon;

  /**
   * Must exist alongside imgFeatureIcon; bind rejects a layout that lacks either icon.
   */
  @NonNull
  public final ImageView imgFeatureIconLegacy;

  private ViewDashboardFeatureTileHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFeatureName, @NonNull ConstraintLayout clFeatureTileRoot,
      @NonNull ImageView imgFeatureIcon, @NonNull ImageView imgFeatureIconLegacy) {
    this.rootView = rootView;
    this.btnFeatureName = btnFeatureName;
    this.clFeatureTileRoot = clFeatureTileRoot;
    this.imgFeatureIcon = imgFeatureIcon;
    this.imgFeatureIconLegacy = imgFeatureIconLegacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardFeatureTileHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardFeatureTileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_dashboard_feature_tile_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardFeatureTileHolderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    // Lookups run btnFeatureName, imgFeatureIcon, imgFeatureIconLegacy, and a break skips the
    // constructor while leaving id at the failing lookup. For example, with the button and first
    // icon present but imgFeatureIconLegacy absent, the exception names imgFeatureIconLegacy.
    missingId: {
      id = R.id.btnFeatureName;
      MaterialButton btnFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatureName == null) {
        break missingId;
      }

      // The cast follows the button lookup, so a missing button is reported before a wrong root
      // type would raise ClassCastException.
      ConstraintLayout clFeatureTileRoot = (ConstraintLayout) rootView;

      id = R.id.imgFeatureIcon;
      ImageView imgFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureIcon == null) {
        break missingId;
      }

      id = R.id.imgFeatureIconLegacy;
      ImageView imgFeatureIconLegacy = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureIconLegacy == null) {
        break missingId;
      }

      return new ViewDashboardFeatureTileHolderBinding((ConstraintLayout) rootView, btnFeatureName,
          clFeatureTileRoot, imgFeatureIcon, imgFeatureIconLegacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
