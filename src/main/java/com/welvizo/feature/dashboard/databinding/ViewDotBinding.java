/*
 * Binds view_dot, a layout whose root is itself the only exposed view, so bind does no child
 * lookup or cast and accepts a root of any View type.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.dashboard.R;

public final class ViewDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewDot;

  private ViewDotBinding(@NonNull View rootView, @NonNull View viewDot) {
    this.rootView = rootView;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; otherwise bind cannot fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewDot and rootView are the same object.
    View viewDot = rootView;

    return new ViewDotBinding(rootView, viewDot);
  }
}
