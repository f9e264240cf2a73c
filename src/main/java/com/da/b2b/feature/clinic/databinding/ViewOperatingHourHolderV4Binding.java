/*
 * Binds the view_operating_hour_holder_v4 layout: two AppCompatTextView children and a plain View
 * child, found by id under a ConstraintLayout root. inflate creates the tree, optionally attaches
 * it, then calls bind. bind checks the three ids in the order tvDayOfWeek, tvSession1, vSeparator
 * and stops at the first one missing. Unlike the clinic and filter bindings, the root is not
 * exposed as a separate public field, only through getRoot.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.clinic.R;

public final class ViewOperatingHourHolderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDayOfWeek;

  @NonNull
  public final AppCompatTextView tvSession1;

  @NonNull
  public final View vSeparator;

  private ViewOperatingHourHolderV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDayOfWeek, @NonNull AppCompatTextView tvSession1,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvSession1 = tvSession1;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperatingHourHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperatingHourHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_operating_hour_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperatingHourHolderV4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at exactly the view that
    // was not found.
    missingId: {
      id = R.id.tvDayOfWeek;
      AppCompatTextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvSession1;
      AppCompatTextView tvSession1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession1 == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // vSeparator is typed as View, so a view of any type carrying this id satisfies the lookup.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of the wrong type
      // therefore surfaces as ClassCastException here, after the missing-id checks have passed.
      return new ViewOperatingHourHolderV4Binding((ConstraintLayout) rootView, tvDayOfWeek,
          tvSession1, vSeparator);
    }
    // Converts the failed id to its resource name for the exception message, e.g. a layout without
    // the separator reports R.id.vSeparator's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
