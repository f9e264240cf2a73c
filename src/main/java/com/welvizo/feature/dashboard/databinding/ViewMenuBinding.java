/*
 * Gives typed access to the view_menu layout: a ConstraintLayout root with an ImageView, a
 * TextView and a plain background View. inflate builds the tree and delegates to bind, which casts
 * the root first and then resolves imgIcon, tvMenuName and viewBackground in that order. A missing
 * child ends bind with a NullPointerException carrying that child's resource name. clMenuContainer
 * and getRoot refer to the same object.
 */
package com.welvizo.feature.dashboard.databinding;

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

import com.welvizo.feature.dashboard.R;

public final class ViewMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clMenuContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final View viewBackground;

  private ViewMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenuContainer, @NonNull ImageView imgIcon,
      @NonNull TextView tvMenuName, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clMenuContainer = clMenuContainer;
    this.imgIcon = imgIcon;
    this.tvMenuName = tvMenuName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    // Each lookup overwrites id before it runs. For example, if imgIcon and tvMenuName resolve but
    // viewBackground does not, id holds R.id.viewBackground when the break reaches the throw.
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clMenuContainer = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new ViewMenuBinding((ConstraintLayout) rootView, clMenuContainer, imgIcon, tvMenuName,
          viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
