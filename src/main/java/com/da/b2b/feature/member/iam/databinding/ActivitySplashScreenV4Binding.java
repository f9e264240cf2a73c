/*
 * Wraps a layout whose FrameLayout root holds one ImageView and exposes both through typed fields.
 * bind treats the root itself as clRoot and checks only the image id, throwing a
 * NullPointerException with its resource name when that view is absent.
 */
package com.da.b2b.feature.member.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.member.iam.R;

public final class ActivitySplashScreenV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final ImageView tvInsurerLogo;

  private ActivitySplashScreenV4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull ImageView tvInsurerLogo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvInsurerLogo = tvInsurerLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated FrameLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_splash_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clRoot is the root view itself, so it needs no lookup or null check; rootView and clRoot
      // end up as the same object.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.tvInsurerLogo;
      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerLogo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clRoot.
      return new ActivitySplashScreenV4Binding((FrameLayout) rootView, clRoot, tvInsurerLogo);
    }
    // Only the image id can reach here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
