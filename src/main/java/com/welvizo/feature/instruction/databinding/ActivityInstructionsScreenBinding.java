/*
 * Holds typed references to the views of the instructions screen layout. The
 * two-argument-plus-flag inflate builds the layout unattached, adds it to the parent when asked,
 * then hands the root to bind. bind looks up each required child by id and returns a binding only
 * when all of them are found. Otherwise it throws, naming the first id it could not find. The root
 * FrameLayout is exposed twice, as getRoot and as flRoot.
 */
package com.welvizo.feature.instruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.instruction.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityInstructionsScreenBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerViewInstructions;

  @NonNull
  public final TextView tvNoInstrictionFound;

  private ActivityInstructionsScreenBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout flRoot,
                                            @NonNull HeaderView headerView,
                                            @NonNull RecyclerView recyclerViewInstructions,
                                            @NonNull TextView tvNoInstrictionFound) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.headerView = headerView;
    this.recyclerViewInstructions = recyclerViewInstructions;
    this.tvNoInstrictionFound = tvNoInstrictionFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root rather than the parent,
    // which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_instructions_screen, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Assumes the layout root is a FrameLayout. Any other root type throws ClassCastException
      // before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups run in field order and the first failure jumps out, so only one missing id is ever
      // reported.
      id = R.id.headerView;
      // Searches below the root for the id. A null result means the inflated layout has no such
      // view.
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewInstructions;
      RecyclerView recyclerViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInstructions == null) {
        break missingId;
      }

      id = R.id.tvNoInstrictionFound;
      TextView tvNoInstrictionFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInstrictionFound == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every public field is non-null. rootView
      // and flRoot receive the same view.
      return new ActivityInstructionsScreenBinding((FrameLayout) rootView, flRoot, headerView,
          recyclerViewInstructions, tvNoInstrictionFound);
    }
    // Gives "package:type/entry", e.g. com.welvizo.feature.instruction:id/headerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
