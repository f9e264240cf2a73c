/*
 * Binds the activity_register_dependant_screen_v4 layout, rooted in a ConstraintLayout, to typed
 * fields for a button, a header, a dependant view, a dependant list with a text view, a note
 * container with its content and description, and a spacer. inflate inflates the layout and passes
 * the root to bind. bind finds each child by id in order and throws a NullPointerException with
 * the resource name of the first one that is absent.
 */
package com.welvizo.feature.membership.databinding;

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

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterDependantScreenV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCollapseExpand;

  /**
   * This is the root itself, cast in bind, so it is the same object getRoot returns rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final FrameLayout flNoteContainer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llNoteContent;

  @NonNull
  public final RecyclerView rvDependants;

  /**
   * A Space takes part in layout only and draws nothing, yet bind still requires it to be present.
   */
  @NonNull
  public final Space spacerTemp;

  @NonNull
  public final TextView tvNoDependantFound;

  @NonNull
  public final TextView tvNoteDescription;

  /**
   * Parameter order matches the call in bind, and clRoot and rootView arrive as the same view.
   */
  private ActivityRegisterDependantScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCollapseExpand, @NonNull ConstraintLayout clRoot,
      @NonNull DependantViewV4 dependantView, @NonNull FrameLayout flNoteContainer,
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
  public static ActivityRegisterDependantScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDependantScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, inflate returns the layout root itself, which bind
    // needs; addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.activity_register_dependant_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDependantScreenV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btnCollapseExpand;
      MaterialButton btnCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseExpand == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, so a later missing child goes unreported, though a missing
      // btnCollapseExpand is still reported first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      // DependantViewV4 comes from the core UI library; a different class under this id fails the
      // implicit cast.
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast a second time for the rootView argument, and both casts yield the same
      // reference.
      return new ActivityRegisterDependantScreenV4Binding((ConstraintLayout) rootView,
          btnCollapseExpand, clRoot, dependantView, flNoteContainer, headerView, llNoteContent,
          rvDependants, spacerTemp, tvNoDependantFound, tvNoteDescription);
    }
    // id holds the last id assigned. For example, it is R.id.spacerTemp if that lookup failed
    // after the six before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
