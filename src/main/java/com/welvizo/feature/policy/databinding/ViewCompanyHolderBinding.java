/*
 * Wraps the view_company_holder layout, whose root is a single MaterialTextView with no children
 * to look up. bind casts the root and stores it twice, as the root and as tvCompanyName.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.policy.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompanyHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same instance as rootView, because the layout's root is this text view.
   */
  @NonNull
  public final MaterialTextView tvCompanyName;

  private ViewCompanyHolderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvCompanyName) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached while still giving it LayoutParams from parent.
    View root = inflater.inflate(R.layout.view_company_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyHolderBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No missing-view error is possible; a root of another type instead throws ClassCastException
    // here.
    MaterialTextView tvCompanyName = (MaterialTextView) rootView;

    return new ViewCompanyHolderBinding((MaterialTextView) rootView, tvCompanyName);
  }
}
