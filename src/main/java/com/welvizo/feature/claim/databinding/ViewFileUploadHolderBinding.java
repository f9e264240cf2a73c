/*
 * Binds the file upload row: a ConstraintLayout root holding a click target, a delete button, a
 * file icon, a file name text and a separator. inflate builds the layout and passes it to bind.
 * bind checks the five child views in a fixed order, then either returns a binding with every
 * field set or throws naming the first absent id. The constructor is private, so bind is the only
 * way to create an instance.
 */
package com.welvizo.feature.claim.databinding;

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

import com.welvizo.feature.claim.R;
import com.google.android.material.button.MaterialButton;

public final class ViewFileUploadHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View clickView;

  /**
   * A MaterialButton rather than an ImageView, despite the img prefix; a view of another type
   * under this id throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton imgDeleteIcon;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final View vSeparator;

  private ViewFileUploadHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewFileUploadHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileUploadHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.view_file_upload_holder, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileUploadHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps it on the view that failed. If imgFileIcon and
      // tvFileName were both absent, only imgFileIcon would be reported.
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

      // Reached only when all five lookups succeeded, so no field of the new binding is null.
      return new ViewFileUploadHolderBinding((ConstraintLayout) rootView, clRoot, clickView,
          imgDeleteIcon, imgFileIcon, tvFileName, vSeparator);
    }
    // Converts the failed id to its resource name, so the message identifies which required view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
