/*
 * Binds the file upload row layout, a ConstraintLayout root with five required child views: a
 * plain View, a MaterialButton, an ImageView, a TextView and a separator View. inflate builds the
 * tree detached, optionally adds it to the parent, then passes it to bind. bind resolves each
 * child by ID in a fixed order and stops at the first absent one, throwing with that ID's resource
 * name. The returned holder keeps the root and every resolved view in final fields.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class PhoenixViewFileUploadHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: the root element is exposed under this name too, without a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View clickView;

  @NonNull
  public final MaterialButton imgDeleteIcon;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final View vSeparator;

  private PhoenixViewFileUploadHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View clickView,
      @NonNull MaterialButton imgDeleteIcon, @NonNull ImageView imgFileIcon,
      @NonNull TextView tvFileName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clickView = clickView;
    this.imgDeleteIcon = imgDeleteIcon;
    this.imgFileIcon = imgFileIcon;
    this.tvFileName = tvFileName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixViewFileUploadHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixViewFileUploadHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.phoenix_view_file_upload_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixViewFileUploadHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's resource name is reported.
    int id;
    missingId: {
      // clRoot is the root itself, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first in sequence
      // appears in the exception.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.imgDeleteIcon;
      MaterialButton imgDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteIcon == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object, so getRoot and clRoot always agree.
      return new PhoenixViewFileUploadHolderBinding((ConstraintLayout) rootView, clRoot, clickView,
          imgDeleteIcon, imgFileIcon, tvFileName, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
