/*
 * Binds the snackbar layout, whose LinearLayout root also serves as llRootToast, to typed fields
 * for its close button, left icon, action text and message text. inflate builds the view tree and
 * delegates to bind, which checks each required child in turn. bind either returns a binding or
 * throws a NullPointerException carrying the resource name of the first child it could not find.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutSnackbarViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnClose;

  public final ImageView btnLeftIcon;

  /**
   * Refers to the same LinearLayout returned by getRoot, not to a separate child.
   */
  public final LinearLayout llRootToast;

  public final TextView tvAction;

  public final TextView tvMessage;

  private LayoutSnackbarViewBinding(LinearLayout rootView, MaterialButton btnClose,
      ImageView btnLeftIcon, LinearLayout llRootToast, TextView tvAction, TextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeftIcon = btnLeftIcon;
    this.llRootToast = llRootToast;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root needs attachToRoot false. Adding it to parent afterwards relies
    // on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeftIcon;
      ImageView btnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout llRootToast = (LinearLayout) rootView;

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutSnackbarViewBinding((LinearLayout) rootView, btnClose, btnLeftIcon,
          llRootToast, tvAction, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
