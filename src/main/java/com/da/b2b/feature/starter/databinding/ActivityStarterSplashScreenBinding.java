/*
 * Wraps the views of the activity_starter_splash_screen layout as typed fields. Its inflate
 * methods end in bind, which uses the root FrameLayout itself as clRoot and resolves the logo and
 * version views by id. If one is missing, bind throws a NullPointerException naming the first id
 * it could not find.
 */
package com.da.b2b.feature.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.starter.R;

public final class ActivityStarterSplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final AppCompatImageView tvInsurerLogo;

  @NonNull
  public final TextView tvVersion;

  private ActivityStarterSplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull AppCompatImageView tvInsurerLogo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvInsurerLogo = tvInsurerLogo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarterSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarterSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and then added by hand, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_starter_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarterSplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child is reported.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.tvInsurerLogo;
      AppCompatImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerLogo == null) {
        break missingId;
      }

      // Checked after tvInsurerLogo, so when both views are missing, only tvInsurerLogo is named
      // in the error.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityStarterSplashScreenBinding((FrameLayout) rootView, clRoot, tvInsurerLogo,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
