/*
 * Binds the views of the file-upload row layout to typed fields, so callers reach each child
 * without searching the hierarchy again. Both inflate overloads inflate the layout and then hand
 * the root to bind. A caller that already has an inflated root can call bind directly. bind looks
 * up the children in a fixed order and stops at the first one that is absent. The resulting object
 * only holds references into the inflated hierarchy.
 */
package com.welvizo.feature.log.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.log.R;
import com.google.android.material.button.MaterialButton;

public final class ViewLogFileUploadHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  public final ConstraintLayout clRoot;

  public final View clickView;

  public final MaterialButton imgDeleteIcon;

  public final ImageView imgFileIcon;

  public final TextView tvFileName;

  public final View vSeparator;

  private ViewLogFileUploadHolderBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, View clickView,
      MaterialButton imgDeleteIcon, ImageView imgFileIcon,
      TextView tvFileName, View vSeparator) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clickView = clickView;
    this.imgDeleteIcon = imgDeleteIcon;
    this.imgFileIcon = imgFileIcon;
    this.tvFileName = tvFileName;
    this.vSeparator = vSeparator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLogFileUploadHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLogFileUploadHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which still lets it use the parent's layout
    // params, and attaching is done by hand below. The one-argument overload passes a null parent
    // with false, so addView is never reached without a parent.
    View root = inflater.inflate(R.layout.view_log_file_upload_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLogFileUploadHolderBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. For example, if tvFileName is absent, id equals R.id.tvFileName and the exception
    // below names that resource.
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      return new ViewLogFileUploadHolderBinding((ConstraintLayout) rootView, clRoot, clickView,
          imgDeleteIcon, imgFileIcon, tvFileName, vSeparator);
    }
    // Converts the numeric ID into its full resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
