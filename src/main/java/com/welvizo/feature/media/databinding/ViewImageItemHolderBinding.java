/*
 * Binds the image item layout view_image_item_holder: a ConstraintLayout root with a select button
 * and an ImageView. inflate() creates it, and bind() finds both children by ID and returns an
 * instance holding them and the root. A child that cannot be found ends bind() with a
 * NullPointerException that names its resource.
 */
package com.welvizo.feature.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.media.R;
import com.google.android.material.button.MaterialButton;

public final class ViewImageItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  /**
   * This is the same object as the root view, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageView;

  private ViewImageItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clRoot = clRoot;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageItemHolderBinding bind(@NonNull View rootView) {
    // id carries the last ID tried out of the labeled block, so the exception names that view.
    int id;
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The cast comes after the btnSelect lookup, so a missing btnSelect is reported before a
      // wrong root type is.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewImageItemHolderBinding((ConstraintLayout) rootView, btnSelect, clRoot,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
