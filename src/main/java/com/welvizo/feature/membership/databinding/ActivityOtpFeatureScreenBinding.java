/*
 * Binds the OTP feature screen layout, whose LinearLayout root holds one FrameLayout,
 * fragmentContainer. inflate builds the tree from R.layout.activity_otp_feature_screen and hands
 * its root to bind, which looks up that single child and wraps it with the root. If
 * fragmentContainer is absent, bind throws a NullPointerException naming its id instead of
 * returning.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;

public final class ActivityOtpFeatureScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityOtpFeatureScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpFeatureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpFeatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. The root is attached separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_otp_feature_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpFeatureScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout. This happens only once
      // fragmentContainer was found.
      return new ActivityOtpFeatureScreenBinding((LinearLayout) rootView, fragmentContainer);
    }
    // Builds the error message from the resource name of the one id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
