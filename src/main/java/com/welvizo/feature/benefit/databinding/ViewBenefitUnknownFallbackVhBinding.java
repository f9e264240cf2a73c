/*
 * Binds the fallback row layout, whose whole content is one Space root. bind() does no id lookups.
 * It rejects a null root, casts the root to Space, and exposes that same object both through
 * getRoot() and as spacer.
 */
package com.welvizo.feature.benefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.benefit.R;

public final class ViewBenefitUnknownFallbackVhBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space spacer;

  private ViewBenefitUnknownFallbackVhBinding(@NonNull Space rootView, @NonNull Space spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitUnknownFallbackVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenefitUnknownFallbackVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_benefit_unknown_fallback_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenefitUnknownFallbackVhBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields. A non-null root that is not a Space still fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Space spacer = (Space) rootView;

    return new ViewBenefitUnknownFallbackVhBinding((Space) rootView, spacer);
  }
}
