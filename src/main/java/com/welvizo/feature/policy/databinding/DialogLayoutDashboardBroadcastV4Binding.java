/*
 * Binds the dialog_layout_dashboard_broadcast_v4 layout to typed fields for a dismiss button, a
 * RecyclerView and a title TextView beneath a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind checks each child in order and throws naming the first one absent;
 * the private constructor runs only after all three are found. clRoot and getRoot return the same
 * root object.
 */
package com.welvizo.feature.policy.databinding;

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

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLayoutDashboardBroadcastV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvBroadcastMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the fields are set only by bind after its checks; it stores the references
   * unchanged.
   */
  private DialogLayoutDashboardBroadcastV4Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogLayoutDashboardBroadcastV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDashboardBroadcastV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root; passing a non-null
    // parent still lets the root take layout parameters fitted to that parent.
    View root = inflater.inflate(R.layout.dialog_layout_dashboard_broadcast_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDashboardBroadcastV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Looked up before the root cast, so a missing btnDismiss is reported even if the root is of
      // the wrong type.
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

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

      return new DialogLayoutDashboardBroadcastV4Binding((ConstraintLayout) rootView, btnDismiss,
          clRoot, rvBroadcastMessage, tvTitle);
    }
    // Converts the integer id into its resource name for the message; for a missing tvTitle the
    // message names the tvTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
