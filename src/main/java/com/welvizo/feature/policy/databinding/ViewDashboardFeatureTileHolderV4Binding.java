/*
 * Binds the feature tile layout, whose `ConstraintLayout` root carries the button, two icons and
 * an info tag. `inflate` builds the layout and hands the root to `bind`. `bind` resolves four
 * children by id and reuses the root itself as `clFeatureTileRoot`. A missing child ends binding
 * with a `NullPointerException` that names its id.
 */
package com.welvizo.feature.policy.databinding;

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

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDashboardFeatureTileHolderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported before any other problem in the layout.
   */
  @NonNull
  public final MaterialButton btnFeatureName;

  @NonNull
  public final ConstraintLayout clFeatureTileRoot;

  @NonNull
  public final ImageView imgFeatureIcon;

  @NonNull
  public final ImageView imgFeatureIconLegacy;

  @NonNull
  public final TextView tagInfo;

  private ViewDashboardFeatureTileHolderV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFeatureName, @NonNull ConstraintLayout clFeatureTileRoot,
      @NonNull ImageView imgFeatureIcon, @NonNull ImageView imgFeatureIconLegacy,
      @NonNull TextView tagInfo) {
    this.rootView = rootView;
    this.btnFeatureName = btnFeatureName;
    this.clFeatureTileRoot = clFeatureTileRoot;
    this.imgFeatureIcon = imgFeatureIcon;
    this.imgFeatureIconLegacy = imgFeatureIconLegacy;
    this.tagInfo = tagInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardFeatureTileHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardFeatureTileHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below so that the returned
    // binding always wraps the tile root.
    View root = inflater.inflate(R.layout.view_dashboard_feature_tile_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardFeatureTileHolderV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFeatureName;
      MaterialButton btnFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatureName == null) {
        break missingId;
      }

      // `clFeatureTileRoot` is the root itself, because `findChildViewById` never matches
      // `rootView`. The cast runs after the button lookup but before the icon and tag lookups, so
      // a root of another type throws `ClassCastException` even if later ids are missing.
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

      id = R.id.tagInfo;
      TextView tagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tagInfo == null) {
        break missingId;
      }

      // `rootView` and `clFeatureTileRoot` are the same object, passed twice.
      return new ViewDashboardFeatureTileHolderV4Binding((ConstraintLayout) rootView,
          btnFeatureName, clFeatureTileRoot, imgFeatureIcon, imgFeatureIconLegacy, tagInfo);
    }
    // `id` is the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
