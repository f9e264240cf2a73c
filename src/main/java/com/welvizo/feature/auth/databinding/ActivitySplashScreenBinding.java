/*
 * Holds typed references to the splash layout's views. inflate builds the view tree from the
 * layout resource and hands it to bind, which checks the one required child and wraps everything
 * in an immutable object. The root FrameLayout is exposed twice, through getRoot and through
 * clRoot, and the insurer logo ImageView is the only child that is looked up.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final ImageView tvInsurerLogo;

  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRoot,
      @NonNull ImageView tvInsurerLogo) {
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
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs. Attaching is done by hand below, so attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-view check can run.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, R.id.tvInsurerLogo);
      if (tvInsurerLogo == null) {
        id = R.id.tvInsurerLogo;
        break missingId;
      }

      return new ActivitySplashScreenBinding((FrameLayout) rootView, root, tvInsurerLogo);
    }
    // Reached only through the break; the message carries the full resource name rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
