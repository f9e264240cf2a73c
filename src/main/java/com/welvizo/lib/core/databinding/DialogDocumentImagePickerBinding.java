/*
 * Gives typed access to the views of the document and image picker dialog layout: a cancel button,
 * a title, and three rows for camera, photo and PDF document, each with a container, an icon text
 * view and a label. Either inflate overload builds the layout and passes it to bind. bind looks up
 * every required child by id and fails on the first one that is absent, so a built binding always
 * holds all eleven child views plus the root. Callers keep the binding and reach views through its
 * final fields.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class DialogDocumentImagePickerBinding implements ViewBinding {
  /**
   * The inflated layout root itself; it is the view passed to bind, cast to LinearLayout, and is
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView icCamera;

  @NonNull
  public final TextView icPdfDocument;

  @NonNull
  public final TextView icPhoto;

  /**
   * Container rows that group each option's icon and label; the three ic and tv pairs below are
   * their contents.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPdfDocument;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPdfDocument;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTitle;

  private DialogDocumentImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView icCamera, @NonNull TextView icPdfDocument,
      @NonNull TextView icPhoto, @NonNull LinearLayout llCamera, @NonNull LinearLayout llPdfDocument,
      @NonNull LinearLayout llPhoto, @NonNull TextView tvCamera, @NonNull TextView tvPdfDocument,
      @NonNull TextView tvPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.icCamera = icCamera;
    this.icPdfDocument = icPdfDocument;
    this.icPhoto = icPhoto;
    this.llCamera = llCamera;
    this.llPdfDocument = llPdfDocument;
    this.llPhoto = llPhoto;
    this.tvCamera = tvCamera;
    this.tvPdfDocument = tvPdfDocument;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and the caller must add it to a hierarchy, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching is
    // always left to the step below.
    View root = inflater.inflate(R.layout.dialog_document_image_picker, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it and a
    // null parent would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentImagePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view stops the search. For example,
      // if both icCamera and tvTitle are missing, the error names icCamera and tvTitle is never
      // checked.
      id = R.id.btnCancel;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // MaterialButton fails with ClassCastException at this assignment, not with the missing-view
      // error.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icCamera;
      TextView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.icPdfDocument;
      TextView icPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (icPdfDocument == null) {
        break missingId;
      }

      id = R.id.icPhoto;
      TextView icPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icPhoto == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llPdfDocument;
      LinearLayout llPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (llPdfDocument == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvPdfDocument;
      TextView tvPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfDocument == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new DialogDocumentImagePickerBinding((LinearLayout) rootView, btnCancel, icCamera,
          icPdfDocument, icPhoto, llCamera, llPdfDocument, llPhoto, tvCamera, tvPdfDocument,
          tvPhoto, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so it passes straight up through inflate to whoever built the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
