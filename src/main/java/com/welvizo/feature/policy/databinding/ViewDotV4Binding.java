/*
 * Binds the dot layout, whose single view is its root, so binding needs no id lookup and exposes
 * that view both as the root and as `viewDot`.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.policy.R;

public final class ViewDotV4Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewDot;

  private ViewDotV4Binding(@NonNull View rootView, @NonNull View viewDot) {
    this.rootView = rootView;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attachment is done by hand below.
    View root = inflater.inflate(R.layout.view_dot_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotV4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for, so any non-null `View` is accepted and the same object fills both
    // fields.
    return new ViewDotV4Binding(rootView, rootView);
  }
}
