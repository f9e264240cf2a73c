/*
 * Inflates view_popup_window_layout and checks that it contains the rvPopupWindowItems list.
 * bind() returns a holder for the root and the list, or throws a NullPointerException that names
 * the missing id.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;

/**
 * Binding for view_popup_window_layout: the popup's root and its item list.
 */
public final class ViewPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopupWindowItems;

  private ViewPopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopupWindowItems) {
    this.rootView = rootView;
    this.rvPopupWindowItems = rvPopupWindowItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build fitting layout params here; adding the view happens below.
    View root = inflater.inflate(R.layout.view_popup_window_layout, parent, false);
    // When this is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.rvPopupWindowItems;
      RecyclerView rvPopupWindowItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupWindowItems == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ViewPopupWindowLayoutBinding((ConstraintLayout) rootView, rvPopupWindowItems);
    }
    // The thrown message carries the resource name of the missing view, for example its package,
    // type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
