/*
 * Binds the views of the completed-appointment list item layout into final fields. Both inflate
 * overloads build the tree from R.layout.layout_gc_completed_appointment_item and hand the root to
 * bind. bind finds the six required children by id in order and stops at the first that is absent.
 * The root here is a LinearLayout, and notificationItemView is a separate ConstraintLayout found
 * inside it, not the root itself.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;

public final class LayoutGcCompletedAppointmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the text views, so it must exist under the root; bind checks it first.
   */
  @NonNull
  public final ConstraintLayout notificationItemView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompletedDate;

  @NonNull
  public final TextView tvSpecialistName;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvStatus;

  private LayoutGcCompletedAppointmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout notificationItemView, @NonNull TextView tvCode,
      @NonNull TextView tvCompletedDate, @NonNull TextView tvSpecialistName,
      @NonNull TextView tvSpeciality, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.notificationItemView = notificationItemView;
    this.tvCode = tvCode;
    this.tvCompletedDate = tvCompletedDate;
    this.tvSpecialistName = tvSpecialistName;
    this.tvSpeciality = tvSpeciality;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGcCompletedAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root's layout_ attributes cannot be turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGcCompletedAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root for bind; attaching is
    // done by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gc_completed_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGcCompletedAppointmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.notificationItemView;
      ConstraintLayout notificationItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompletedDate;
      TextView tvCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedDate == null) {
        break missingId;
      }

      id = R.id.tvSpecialistName;
      TextView tvSpecialistName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistName == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose top view is another type fails with
      // ClassCastException, even when every child was found.
      return new LayoutGcCompletedAppointmentItemBinding((LinearLayout) rootView,
          notificationItemView, tvCode, tvCompletedDate, tvSpecialistName, tvSpeciality, tvStatus);
    }
    // getResourceName turns the integer id into its package:type/entry name; for a missing
    // tvStatus, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
