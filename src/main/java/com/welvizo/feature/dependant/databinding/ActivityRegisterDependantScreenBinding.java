/*
 * Holds typed references to the views of the activity_register_dependant_screen layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id in field order and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find. Callers use
 * getRoot() as the content view and the public fields to reach each child; the binding keeps
 * nothing beyond these final references.
 */
package com.welvizo.feature.dependant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dependant.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterDependantScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCollapseExpand;

  /**
   * This is the same object as rootView, exposed under the root's own id name; bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final FrameLayout flNoteContainer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llNoteContent;

  @NonNull
  public final RecyclerView rvDependants;

  @NonNull
  public final Space spacerTemp;

  @NonNull
  public final TextView tvNoDependantFound;

  @NonNull
  public final TextView tvNoteDescription;

  private ActivityRegisterDependantScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCollapseExpand, @NonNull ConstraintLayout clRoot,
      @NonNull DependantView dependantView, @NonNull FrameLayout flNoteContainer,
      @NonNull HeaderView headerView, @NonNull LinearLayout llNoteContent,
      @NonNull RecyclerView rvDependants, @NonNull Space spacerTemp,
      @NonNull TextView tvNoDependantFound, @NonNull TextView tvNoteDescription) {
    this.rootView = rootView;
    this.btnCollapseExpand = btnCollapseExpand;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.flNoteContainer = flNoteContainer;
    this.headerView = headerView;
    this.llNoteContent = llNoteContent;
    this.rvDependants = rvDependants;
    this.spacerTemp = spacerTemp;
    this.tvNoDependantFound = tvNoDependantFound;
    this.tvNoteDescription = tvNoteDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDependantScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element of the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDependantScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a given parent only supplies layout params;
    // attaching is done by hand, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register_dependant_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDependantScreenBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCollapseExpand;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself, and returns null when nothing has the id.
      MaterialButton btnCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseExpand == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search would never match it; a
      // root that is not a ConstraintLayout throws ClassCastException here, but only after
      // btnCollapseExpand was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.flNoteContainer;
      FrameLayout flNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoteContainer == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llNoteContent;
      LinearLayout llNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoteContent == null) {
        break missingId;
      }

      id = R.id.rvDependants;
      RecyclerView rvDependants = ViewBindings.findChildViewById(rootView, id);
      if (rvDependants == null) {
        break missingId;
      }

      id = R.id.spacerTemp;
      Space spacerTemp = ViewBindings.findChildViewById(rootView, id);
      if (spacerTemp == null) {
        break missingId;
      }

      id = R.id.tvNoDependantFound;
      TextView tvNoDependantFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDependantFound == null) {
        break missingId;
      }

      id = R.id.tvNoteDescription;
      TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new ActivityRegisterDependantScreenBinding((ConstraintLayout) rootView, btnCollapseExpand,
          clRoot, dependantView, flNoteContainer, headerView, llNoteContent, rvDependants,
          spacerTemp, tvNoDependantFound, tvNoteDescription);
    }
    // id still holds the last id tried. For example, if the layout lacks both headerView and
    // rvDependants, headerView is checked first, so the message names headerView's resource in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
