/*
 * Gives typed access to the four required children of the info dialog layout: a call-to-action
 * button and three text views. inflate parses the layout, adds it to a parent when asked, and
 * passes the root to bind. bind finds each child by id under the root and throws a
 * NullPointerException naming the first one that is absent.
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

public final class LayoutInfoDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnCta;

  public final TextView tvIcon;

  public final TextView tvInfo;

  public final TextView tvMessage;

  private LayoutInfoDialogBinding(ConstraintLayout rootView, MaterialButton btnCta, TextView tvIcon,
      TextView tvInfo, TextView tvMessage) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.tvIcon = tvIcon;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root instead of parent. The root
    // is added by hand only when asked, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnCta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after all four children were already found.
      return new LayoutInfoDialogBinding((ConstraintLayout) rootView, btnCta, tvIcon, tvInfo,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
