/*
 * Holds typed references to the views of the phoenix_activity_log_list_screen layout, whose root
 * ConstraintLayout is also exposed as clRoot. bind casts the root first, then looks up five
 * children in the order dependantView, fabRequestLog, headerView, rvRequestLogs, tvNoBenefitFound.
 * It throws naming the first ID it cannot find, and builds the binding only when all of them are
 * present.
 */
package com.da.b2b.feature.claim.databinding;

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

import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("all")
public final class PhoenixActivityLogListScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final FloatingActionButton fabRequestLog;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvRequestLogs;

  @NonNull
  public final TextView tvNoBenefitFound;

  private PhoenixActivityLogListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DependantViewV4 dependantView,
      @NonNull FloatingActionButton fabRequestLog, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvRequestLogs, @NonNull TextView tvNoBenefitFound) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.fabRequestLog = fabRequestLog;
    this.headerView = headerView;
    this.rvRequestLogs = rvRequestLogs;
    this.tvNoBenefitFound = tvNoBenefitFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixActivityLogListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixActivityLogListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.phoenix_activity_log_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixActivityLogListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the failing ID and jumps past the return to the error
    // code below.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.fabRequestLog;
      FloatingActionButton fabRequestLog = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestLog == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvRequestLogs;
      RecyclerView rvRequestLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestLogs == null) {
        break missingId;
      }

      // For example, a layout lacking only this view passes the four earlier checks and then
      // reports tvNoBenefitFound.
      id = R.id.tvNoBenefitFound;
      TextView tvNoBenefitFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBenefitFound == null) {
        break missingId;
      }

      return new PhoenixActivityLogListScreenBinding((ConstraintLayout) rootView, clRoot,
          dependantView, fabRequestLog, headerView, rvRequestLogs, tvNoBenefitFound);
    }
    // getResourceName gives the package:type/name form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
