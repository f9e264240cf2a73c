/*
 * Holds typed references to the dismiss button, message list and title text of the
 * dialog_layout_dashboard_broadcast layout, so callers do not repeat id lookups. Both inflate
 * overloads build the view tree and hand it to bind, and a caller may also pass an already
 * inflated root to bind directly. bind resolves each child once and throws a NullPointerException
 * naming the first absent id. Because the constructor is private and only bind calls it, every
 * instance has all of its fields set.
 */
package com.welvizo.feature.dashboard.databinding;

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

import com.welvizo.feature.dashboard.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLayoutDashboardBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  /**
   * clRoot is the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvBroadcastMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutDashboardBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvBroadcastMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.rvBroadcastMessage = rvBroadcastMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutDashboardBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDashboardBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false, and attaching happens
    // below. attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_layout_dashboard_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDashboardBroadcastBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    // Lookups run in the fixed order btnDismiss, rvBroadcastMessage, tvTitle, and id is reassigned
    // before each one. On a break, id therefore holds the first missing view. For example, if
    // btnDismiss is found but rvBroadcastMessage is not, the error names rvBroadcastMessage and
    // tvTitle is never searched.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing btnDismiss is reported before a root
      // that is not a ConstraintLayout raises ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rvBroadcastMessage;
      RecyclerView rvBroadcastMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcastMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLayoutDashboardBroadcastBinding((ConstraintLayout) rootView, btnDismiss,
          clRoot, rvBroadcastMessage, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like id/rvBroadcastMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
