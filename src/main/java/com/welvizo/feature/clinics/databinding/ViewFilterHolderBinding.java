/*
 * Gives typed access to the view_filter_holder layout, a FrameLayout root with one
 * MaterialRadioButton. inflate builds the tree and calls bind, which keeps the root and looks up
 * rbType by id. If rbType is absent, bind throws a NullPointerException naming that id.
 */
package com.welvizo.feature.clinics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.clinics.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewFilterHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FrameLayout root itself, the same object returned by getRoot.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final MaterialRadioButton rbType;

  private ViewFilterHolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRoot,
      @NonNull MaterialRadioButton rbType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before id is set.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.rbType;
      MaterialRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      return new ViewFilterHolderBinding((FrameLayout) rootView, clRoot, rbType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
