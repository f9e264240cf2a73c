/*
 * Binds the header layout, a ConstraintLayout root with a left FrameLayout, a right ImageView and
 * a title text view. inflate builds the tree and passes its root to bind, which looks up the three
 * children by id and constructs the binding. If a child is not found, bind throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;

public final class ViewHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so callers get a container here rather than an ImageView like imgRight.
   */
  public final FrameLayout imgLeft;

  public final ImageView imgRight;

  public final TextView tvTitle;

  private ViewHeaderBinding(ConstraintLayout rootView, FrameLayout imgLeft, ImageView imgRight,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.imgLeft;
      FrameLayout imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when imgLeft, imgRight and tvTitle were all found.
      return new ViewHeaderBinding((ConstraintLayout) rootView, imgLeft, imgRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
