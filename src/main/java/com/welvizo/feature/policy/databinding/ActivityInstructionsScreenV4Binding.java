/*
 * Binds the activity_instructions_screen_v4 layout, whose root is a FrameLayout, to typed fields
 * by running inflate, then bind, then the private constructor. bind looks up the header, the
 * RecyclerView and tvNoInstrictionFound. It throws before construction if any of them is absent,
 * so every field of an instance is non-null. getRoot and flRoot return the same root object.
 */
package com.welvizo.feature.policy.databinding;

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

import com.welvizo.feature.policy.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityInstructionsScreenV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerViewInstructions;

  @NonNull
  public final TextView tvNoInstrictionFound;

  private ActivityInstructionsScreenV4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull HeaderView headerView,
      @NonNull RecyclerView recyclerViewInstructions, @NonNull TextView tvNoInstrictionFound) {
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
  public static ActivityInstructionsScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated root rather than the parent; attaching
    // happens separately just below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_instructions_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsScreenV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // flRoot is the root itself, so no lookup or null check applies to it; a root of another
      // type fails this cast with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both the RecyclerView and tvNoInstrictionFound are
      // missing, the message names only recyclerViewInstructions.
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

      return new ActivityInstructionsScreenV4Binding((FrameLayout) rootView, flRoot, headerView,
          recyclerViewInstructions, tvNoInstrictionFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
