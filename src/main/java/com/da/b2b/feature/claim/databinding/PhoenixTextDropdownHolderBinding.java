/*
 * Binds the phoenix_text_dropdown_holder layout, whose root is a single MaterialButton that also
 * serves as btnContent. bind does no child lookups: it rejects a null root and casts it, so
 * getRoot and btnContent return the same view.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class PhoenixTextDropdownHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnContent;

  private PhoenixTextDropdownHolderBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixTextDropdownHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixTextDropdownHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phoenix_text_dropdown_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixTextDropdownHolderBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at runtime; a null root fails here
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the content button.
    MaterialButton btnContent = (MaterialButton) rootView;

    // A root that is not a MaterialButton has already failed at the cast above with
    // ClassCastException.
    return new PhoenixTextDropdownHolderBinding((MaterialButton) rootView, btnContent);
  }
}
