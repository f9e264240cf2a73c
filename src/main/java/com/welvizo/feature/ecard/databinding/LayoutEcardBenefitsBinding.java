/*
 * Binds the layout_ecard_benefits layout, whose root is a ConstraintLayout holding two text views
 * with the IDs textViewColumn1 and textViewColumn2. inflate builds the tree and hands it to bind.
 * bind checks that both views exist before calling the private constructor, so a returned binding
 * never has null fields.
 */
package com.welvizo.feature.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.ecard.R;

public final class LayoutEcardBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewColumn1;

  @NonNull
  public final AppCompatTextView textViewColumn2;

  private LayoutEcardBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewColumn1, @NonNull AppCompatTextView textViewColumn2) {
    this.rootView = rootView;
    this.textViewColumn1 = textViewColumn1;
    this.textViewColumn2 = textViewColumn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcardBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; a true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_ecard_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcardBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // If textViewColumn1 is missing, the second lookup is skipped and the message names
    // textViewColumn1 even when both are absent.
    missingId: {
      id = R.id.textViewColumn1;
      AppCompatTextView textViewColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewColumn1 == null) {
        break missingId;
      }

      id = R.id.textViewColumn2;
      AppCompatTextView textViewColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewColumn2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutEcardBenefitsBinding((ConstraintLayout) rootView, textViewColumn1,
          textViewColumn2);
    }
    // id holds whichever of the two IDs was looked up last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
