/*
 * Holds typed references to the activity_select_dependant_screen layout, whose FrameLayout root is
 * exposed both by getRoot() and as clRoot. inflate builds the layout and hands its root to bind.
 * bind resolves btnSave, headerView and rvDependents in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.welvizo.feature.dependant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dependant.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivitySelectDependantScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Refers to the root itself, cast from it in bind, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvDependents;

  private ActivitySelectDependantScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout clRoot,
      @NonNull HeaderView headerView, @NonNull RecyclerView rvDependents) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.headerView = headerView;
    this.rvDependents = rvDependents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDependantScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDependantScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_dependant_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDependantScreenBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, though only once
      // btnSave has been found.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvDependents;
      RecyclerView rvDependents = ViewBindings.findChildViewById(rootView, id);
      if (rvDependents == null) {
        break missingId;
      }

      return new ActivitySelectDependantScreenBinding((FrameLayout) rootView, btnSave, clRoot,
          headerView, rvDependents);
    }
    // For example, a layout with btnSave but no headerView ends here with id equal to
    // R.id.headerView, and rvDependents is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
