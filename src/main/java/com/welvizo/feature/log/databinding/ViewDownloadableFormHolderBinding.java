/*
 * Binds the view_downloadable_form_holder layout, whose root is a MaterialButton and the only
 * bound view, exposed both through getRoot and as btnDownloadText. inflate builds the tree and
 * bind casts the root directly, with no id lookup.
 */
package com.welvizo.feature.log.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.log.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDownloadableFormHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnDownloadText;

  private ViewDownloadableFormHolderBinding(@NonNull MaterialButton rootView,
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
  public static ViewDownloadableFormHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadableFormHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_downloadable_form_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadableFormHolderBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, since casting null would not fail and the binding would
    // otherwise hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of any other type throws ClassCastException here.
    MaterialButton btnDownloadText = (MaterialButton) rootView;

    return new ViewDownloadableFormHolderBinding((MaterialButton) rootView, btnDownloadText);
  }
}
