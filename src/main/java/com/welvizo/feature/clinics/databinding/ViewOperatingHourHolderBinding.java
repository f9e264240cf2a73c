/*
 * Binds the view_operating_hour_holder layout, whose root is a ConstraintLayout holding three text
 * views and a separator, to typed fields. Both inflate overloads pass their result to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all four are found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.welvizo.feature.clinics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.clinics.R;

public final class ViewOperatingHourHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDayOfWeek;

  @NonNull
  public final AppCompatTextView tvSession1;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View vSeparator;

  private ViewOperatingHourHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDayOfWeek, @NonNull AppCompatTextView tvSession1,
      @NonNull AppCompatTextView tvStatus, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvSession1 = tvSession1;
    this.tvStatus = tvStatus;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperatingHourHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperatingHourHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent, and the attach is done by hand below. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_operating_hour_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperatingHourHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so checking stops at the
    // first missing view in the order tvDayOfWeek, tvSession1, tvStatus, vSeparator.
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

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when all
      // four children exist.
      return new ViewOperatingHourHolderBinding((ConstraintLayout) rootView, tvDayOfWeek,
          tvSession1, tvStatus, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
