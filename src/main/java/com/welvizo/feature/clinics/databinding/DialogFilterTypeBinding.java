/*
 * Gives typed access to the views of the dialog_filter_type layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and hands them
 * to the private constructor, so a binding exists only when every view was found and its public
 * fields are never null.
 */
package com.welvizo.feature.clinics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.clinics.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vTopDivider;

  private DialogFilterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvOption, @NonNull TextView tvTitle, @NonNull View vBottomDivider,
      @NonNull View vTopDivider) {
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
  public static DialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params and
    // the root is added by hand below. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view for the
    // error below. Checking stops at the first missing view and later ones are never looked up.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogFilterTypeBinding((ConstraintLayout) rootView, btnDismiss, clRoot, rvOption,
          tvTitle, vBottomDivider, vTopDivider);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking rvOption yields a
    // message ending in :id/rvOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
