/*
 * Binds the speciality list item layout, whose ConstraintLayout root also serves as the
 * clSpecialityRoot field. inflate builds R.layout.layout_speciality_item and delegates to bind,
 * which casts the root and then finds the two text views by id.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;

public final class LayoutSpecialityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clSpecialityRoot;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvSpecialityFullName;

  private LayoutSpecialityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpecialityRoot, @NonNull TextView tvFirstChar,
      @NonNull TextView tvSpecialityFullName) {
    this.rootView = rootView;
    this.clSpecialityRoot = clSpecialityRoot;
    this.tvFirstChar = tvFirstChar;
    this.tvSpecialityFullName = tvSpecialityFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind receives the item root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_speciality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-id message; the root itself is never
      // searched for by id.
      ConstraintLayout clSpecialityRoot = (ConstraintLayout) rootView;

      id = R.id.tv_first_char;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      id = R.id.tv_speciality_full_name;
      TextView tvSpecialityFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityFullName == null) {
        break missingId;
      }

      return new LayoutSpecialityItemBinding((ConstraintLayout) rootView, clSpecialityRoot,
          tvFirstChar, tvSpecialityFullName);
    }
    // Only the two text view ids can reach here; if tv_first_char is missing,
    // tv_speciality_full_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
