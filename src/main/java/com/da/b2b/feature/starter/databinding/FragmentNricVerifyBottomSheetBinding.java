/*
 * Holds typed references to the views of the fragment_nric_verify_bottom_sheet layout: a continue
 * button, an input layout with its edit text, a title and a subtitle. The inflate methods end in
 * bind, which looks up all five children by id in a fixed order and throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout, and only the cast in the final
 * constructor call checks this.
 */
package com.da.b2b.feature.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.starter.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNricVerifyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * edNric and tlNric are each found by id from the root; bind does not check that the edit text
   * sits inside this input layout.
   */
  @NonNull
  public final TextInputEditText edNric;

  @NonNull
  public final TextInputLayout tlNric;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentNricVerifyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextInputEditText edNric,
      @NonNull TextInputLayout tlNric, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edNric = edNric;
    this.tlNric = tlNric;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNricVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params; the caller is responsible for
    // placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNricVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nric_verify_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNricVerifyBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edNric;
      TextInputEditText edNric = ViewBindings.findChildViewById(rootView, id);
      if (edNric == null) {
        break missingId;
      }

      id = R.id.tlNric;
      TextInputLayout tlNric = ViewBindings.findChildViewById(rootView, id);
      if (tlNric == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after every lookup has succeeded, so a root of
      // another type shows up as ClassCastException only when all five children exist.
      return new FragmentNricVerifyBottomSheetBinding((ConstraintLayout) rootView, btnContinue,
          edNric, tlNric, tvSubtitle, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
