/*
 * Gives typed access to the views of the hospitalization form download dialog: a dismiss button, a
 * download button and a message text. Either inflate overload builds the layout and hands the root
 * to bind. bind checks that each required child exists, failing on the first absent id, and
 * returns a binding with every field set. clRoot is the root view itself rather than a child, so
 * it and getRoot refer to the same object.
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

public final class DialogDownloadHospitalizationFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnDownload;

  /**
   * The same ConstraintLayout that getRoot returns; it is exposed under the layout's own id as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvMessage;

  private DialogDownloadHospitalizationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnDownload,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDownload = btnDownload;
    this.clRoot = clRoot;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadHospitalizationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadHospitalizationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below, so attachToParent with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_download_hospitalization_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadHospitalizationFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so with both btnDownload and tvMessage absent the error names
      // btnDownload.
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // No lookup is needed for clRoot because it is the root view, so it cannot be reported
      // missing; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same object.
      return new DialogDownloadHospitalizationFormBinding((ConstraintLayout) rootView, btnDismiss,
          btnDownload, clRoot, tvMessage);
    }
    // The id holds whichever lookup failed last before the break, and its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
