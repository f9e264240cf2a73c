/*
 * Holds typed references to the views of the log list screen. inflate builds the layout without
 * attaching it, adds it to the parent if asked, and sends the root to bind. bind looks up five
 * required children by id in a fixed order. It returns a binding only when all are present,
 * otherwise it throws naming the first id it did not find. The root ConstraintLayout is exposed
 * both as getRoot and as clRoot.
 */
package com.welvizo.feature.log.databinding;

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

import com.welvizo.feature.log.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLogListScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final FloatingActionButton fabRequestLog;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvRequestLogs;

  @NonNull
  public final TextView tvNoBenefitFound;

  private ActivityLogListScreenBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clRoot,
                                       @NonNull DependantView dependantView,
                                       @NonNull FloatingActionButton fabRequestLog,
                                       @NonNull HeaderView headerView,
                                       @NonNull RecyclerView rvRequestLogs,
                                       @NonNull TextView tvNoBenefitFound) {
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
  public static ActivityLogListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogListScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent, as bind expects.
    View root = inflater.inflate(R.layout.activity_log_list_screen, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogListScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookup order is dependantView, fabRequestLog, headerView, rvRequestLogs, tvNoBenefitFound.
      // If both fabRequestLog and headerView are missing, id still holds fabRequestLog when the
      // loop breaks, so only that id is reported.
      id = R.id.dependantView;
      // Searches below the root for the id. Null means the inflated layout lacks this view.
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvNoBenefitFound;
      TextView tvNoBenefitFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBenefitFound == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every public field is non-null. rootView
      // and clRoot are the same view.
      return new ActivityLogListScreenBinding((ConstraintLayout) rootView, clRoot, dependantView,
          fabRequestLog, headerView, rvRequestLogs, tvNoBenefitFound);
    }
    // E.g. com.welvizo.feature.log:id/fabRequestLog when the floating button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
