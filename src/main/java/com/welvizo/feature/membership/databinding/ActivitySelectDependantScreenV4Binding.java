/*
 * Turns the select-dependant screen layout into a typed holder for its root frame, header and
 * dependents list. Both inflate overloads end in bind, and callers that already hold the inflated
 * tree can call bind directly. bind looks up each required child by id and builds the holder only
 * when every one is found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivitySelectDependantScreenV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvDependents;

  private ActivitySelectDependantScreenV4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvDependents) {
    this.rootView = rootView;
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
  public static ActivitySelectDependantScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDependantScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the result is the
    // inflated root rather than the parent. The parent only supplies layout params, and the view
    // is added by hand on the next step.
    View root = inflater.inflate(R.layout.activity_select_dependant_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDependantScreenV4Binding bind(@NonNull View rootView) {
    // The root itself serves as clRoot and needs no lookup; this cast throws ClassCastException if
    // the layout's root is not a FrameLayout.
    FrameLayout clRoot = (FrameLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, headerView then rvDependents, and id is set before each one so
    // that a break leaves it on the failed lookup.
    missingId: {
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

      return new ActivitySelectDependantScreenV4Binding((FrameLayout) rootView, clRoot, headerView,
          rvDependents);
    }
    // Example: with rvDependents absent, headerView passes, id stays R.id.rvDependents, and the
    // message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
