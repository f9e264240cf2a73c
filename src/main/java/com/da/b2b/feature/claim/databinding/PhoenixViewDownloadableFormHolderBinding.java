/*
 * Wraps a layout whose root is itself a MaterialButton, so binding needs no child lookups and both
 * fields refer to the same button object. inflate builds the tree and then calls bind, which only
 * checks for null and casts.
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
public final class PhoenixViewDownloadableFormHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnDownloadText;

  private PhoenixViewDownloadableFormHolderBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnDownloadText) {
    this.rootView = rootView;
    this.btnDownloadText = btnDownloadText;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixViewDownloadableFormHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixViewDownloadableFormHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params. Attaching happens
    // later through addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.phoenix_view_downloadable_form_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixViewDownloadableFormHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so it is cast rather than searched for; a root of any other type
    // throws ClassCastException.
    MaterialButton btnDownloadText = (MaterialButton) rootView;

    return new PhoenixViewDownloadableFormHolderBinding((MaterialButton) rootView, btnDownloadText);
  }
}
