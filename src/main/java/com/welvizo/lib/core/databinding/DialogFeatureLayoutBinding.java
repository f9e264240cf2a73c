/*
 * Gives typed access to the views of a two-button dialog layout: a title, a message, positive and
 * negative buttons, and three plain divider views. Either inflate overload builds the layout and
 * hands its root to bind. bind resolves each required child by id in a fixed order and throws on
 * the first absent one. A returned binding therefore has every field set, and clRoot is the root
 * view itself, the same object getRoot returns.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Same object as rootView; it is the layout root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dividers are typed as plain View, so any view class carrying these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vButtonsDivider;

  @NonNull
  public final View vTopDivider;

  private DialogFeatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View vBottomDivider, @NonNull View vButtonsDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clRoot = clRoot;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
    this.vButtonsDivider = vButtonsDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no parent layout parameters and is not placed
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this order: both buttons, then the message, the title and the
      // three dividers. The first absent one is the one named in the error; for example, missing
      // tvTitle and vTopDivider reports tvTitle.
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never trigger the missing-view error;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.vButtonsDivider;
      View vButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vButtonsDivider == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded; rootView and clRoot are the same
      // view.
      return new DialogFeatureLayoutBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          clRoot, tvMessage, tvTitle, vBottomDivider, vButtonsDivider, vTopDivider);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the readable name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
