/*
 * Gives typed access to the loading dialog layout, whose only required child is a circular
 * progress indicator inside a FrameLayout root. Either inflate overload builds the layout and
 * passes its root to bind. bind checks for that single child and throws if it is absent.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Unlike the multi-view bindings, bind here needs no labelled block, because there is only one
 * lookup to fail.
 */
public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressPaginationCircular;

  private DialogLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressPaginationCircular) {
    this.rootView = rootView;
    this.progressPaginationCircular = progressPaginationCircular;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; with attachToParent true and a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.progressPaginationCircular;
    // A view with this id that is not a CircularProgressIndicator throws ClassCastException at
    // this assignment instead of the missing-view error.
    CircularProgressIndicator progressPaginationCircular = ViewBindings.findChildViewById(rootView, id);
    if (progressPaginationCircular == null) {
      // The lookup id becomes its full resource name for the message, and the unchecked exception
      // passes up through inflate to the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
    return new DialogLoadingLayoutBinding((FrameLayout) rootView, progressPaginationCircular);
  }
}
