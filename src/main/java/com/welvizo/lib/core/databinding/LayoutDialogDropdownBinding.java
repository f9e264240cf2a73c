/*
 * Holds typed references to the views of the dropdown dialog layout, so callers reach them without
 * their own id lookups. Either inflate overload parses the layout and hands its root to bind. bind
 * looks up each required child by id, casts the root to ConstraintLayout and builds the binding. A
 * binding can also be made straight from an already inflated view through bind. A child that
 * cannot be found stops construction with a NullPointerException naming its resource.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutDialogDropdownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnDismiss;

  /**
   * Same object as the root view; bind takes it from rootView itself rather than from an id
   * lookup.
   */
  public final ConstraintLayout clRoot;

  public final RecyclerView rvOption;

  public final AppCompatTextView tvTitle;

  public final View vBottomDivider;

  public final View vTopDivider;

  private LayoutDialogDropdownBinding(ConstraintLayout rootView, MaterialButton btnDismiss,
      ConstraintLayout clRoot, RecyclerView rvOption, AppCompatTextView tvTitle,
      View vBottomDivider, View vTopDivider) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.rvOption = rvOption;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs, while parent still supplies layout params. Because the root is attached
    // by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDropdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Children are checked in the order below and only the first missing one is reported: if
    // tvTitle and vTopDivider were both absent, the message would name tvTitle.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      return new LayoutDialogDropdownBinding((ConstraintLayout) rootView, btnDismiss, clRoot,
          rvOption, tvTitle, vBottomDivider, vTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
