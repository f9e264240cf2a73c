/*
 * Binds the view_dashboard_feature_ecard_holder layout, a FrameLayout root holding one ImageView.
 * With a single child to resolve, bind uses a plain if check instead of a labeled block. It casts
 * the root, looks up imgEcard, and then either builds the instance or throws a
 * NullPointerException naming that id.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dashboard.R;

public final class ViewDashboardFeatureEcardHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEcard;

  @NonNull
  public final ImageView imgEcard;

  private ViewDashboardFeatureEcardHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEcard, @NonNull ImageView imgEcard) {
    this.rootView = rootView;
    this.flEcard = flEcard;
    this.imgEcard = imgEcard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardFeatureEcardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardFeatureEcardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dashboard_feature_ecard_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardFeatureEcardHolderBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
    // the image lookup; flEcard and rootView are the same object.
    FrameLayout flEcard = (FrameLayout) rootView;

    int id = R.id.imgEcard;
    ImageView imgEcard = ViewBindings.findChildViewById(rootView, id);
    if (imgEcard == null) {
      // Only imgEcard can be missing here, so the message always names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDashboardFeatureEcardHolderBinding((FrameLayout) rootView, flEcard, imgEcard);
  }
}
