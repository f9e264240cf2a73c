/*
 * Binds the layout for one appointment list item. inflate creates the item view and passes it to
 * bind, which finds two ConstraintLayout Group helpers and thirteen TextViews by id and builds a
 * holder whose fields never change. The root is exposed twice, as getRoot() and as
 * notificationItemView, which are the same object. Lookups run in a fixed order, and the first
 * absent id stops the process with an exception naming it, so a returned binding always has every
 * field set.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;

public final class LayoutAppointmentItemBinding implements ViewBinding {
  /**
   * Root of the item tree. bind casts the view it receives, so the item layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references, so the
   * alternate-date views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupAlternateDate;

  /**
   * Works the same way as groupAlternateDate, but for whichever views the layout lists under the
   * confirm-date group.
   */
  @NonNull
  public final Group groupConfirmDate;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout notificationItemView;

  @NonNull
  public final TextView tvAlternateDateLabel;

  @NonNull
  public final TextView tvAlternateDateValue;

  @NonNull
  public final TextView tvAlternateTimeValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmDateLabel;

  @NonNull
  public final TextView tvConfirmDateValue;

  @NonNull
  public final TextView tvConfirmTimeValue;

  @NonNull
  public final TextView tvPreferredDateLabel;

  @NonNull
  public final TextView tvPreferredDateValue;

  @NonNull
  public final TextView tvPreferredTimeValue;

  @NonNull
  public final TextView tvSpecialistName;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, and only once every lookup has returned a non-null view.
   */
  private LayoutAppointmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAlternateDate, @NonNull Group groupConfirmDate,
      @NonNull ConstraintLayout notificationItemView, @NonNull TextView tvAlternateDateLabel,
      @NonNull TextView tvAlternateDateValue, @NonNull TextView tvAlternateTimeValue,
      @NonNull TextView tvCode, @NonNull TextView tvConfirmDateLabel,
      @NonNull TextView tvConfirmDateValue, @NonNull TextView tvConfirmTimeValue,
      @NonNull TextView tvPreferredDateLabel, @NonNull TextView tvPreferredDateValue,
      @NonNull TextView tvPreferredTimeValue, @NonNull TextView tvSpecialistName,
      @NonNull TextView tvSpeciality, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.groupAlternateDate = groupAlternateDate;
    this.groupConfirmDate = groupConfirmDate;
    this.notificationItemView = notificationItemView;
    this.tvAlternateDateLabel = tvAlternateDateLabel;
    this.tvAlternateDateValue = tvAlternateDateValue;
    this.tvAlternateTimeValue = tvAlternateTimeValue;
    this.tvCode = tvCode;
    this.tvConfirmDateLabel = tvConfirmDateLabel;
    this.tvConfirmDateValue = tvConfirmDateValue;
    this.tvConfirmTimeValue = tvConfirmTimeValue;
    this.tvPreferredDateLabel = tvPreferredDateLabel;
    this.tvPreferredDateValue = tvPreferredDateValue;
    this.tvPreferredTimeValue = tvPreferredTimeValue;
    this.tvSpecialistName = tvSpecialistName;
    this.tvSpeciality = tvSpeciality;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no layout params from a list. Use the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false gives the item layout params built for
    // that parent while leaving it unattached. The root is always the inflated item, never the
    // parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.layout_appointment_item, parent, false);
    // With attachToParent true, parent must be non-null and the item is added to it before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups follow the alphabetical order of the field names, with notificationItemView slotted
    // in as a cast. The first missing id in that order is the only one reported.
    missingId: {
      id = R.id.groupAlternateDate;
      // The result is cast to Group on assignment, so a view of a different class with this id
      // throws ClassCastException instead of the missing-view error.
      Group groupAlternateDate = ViewBindings.findChildViewById(rootView, id);
      if (groupAlternateDate == null) {
        break missingId;
      }

      id = R.id.groupConfirmDate;
      Group groupConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirmDate == null) {
        break missingId;
      }

      // Cast without a null check. If the root is not a ConstraintLayout, this throws
      // ClassCastException before tvAlternateDateLabel and the later ids are checked, so any ids
      // missing further on go unreported.
      ConstraintLayout notificationItemView = (ConstraintLayout) rootView;

      id = R.id.tvAlternateDateLabel;
      TextView tvAlternateDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDateLabel == null) {
        break missingId;
      }

      id = R.id.tvAlternateDateValue;
      TextView tvAlternateDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDateValue == null) {
        break missingId;
      }

      id = R.id.tvAlternateTimeValue;
      TextView tvAlternateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateTimeValue == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirmDateLabel;
      TextView tvConfirmDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDateLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirmDateValue;
      TextView tvConfirmDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDateValue == null) {
        break missingId;
      }

      id = R.id.tvConfirmTimeValue;
      TextView tvConfirmTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPreferredDateLabel;
      TextView tvPreferredDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDateLabel == null) {
        break missingId;
      }

      id = R.id.tvPreferredDateValue;
      TextView tvPreferredDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDateValue == null) {
        break missingId;
      }

      id = R.id.tvPreferredTimeValue;
      TextView tvPreferredTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredTimeValue == null) {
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

      // Reached only when all fifteen lookups succeeded. rootView is cast again for the root field
      // and is the same object as notificationItemView.
      return new LayoutAppointmentItemBinding((ConstraintLayout) rootView, groupAlternateDate,
          groupConfirmDate, notificationItemView, tvAlternateDateLabel, tvAlternateDateValue,
          tvAlternateTimeValue, tvCode, tvConfirmDateLabel, tvConfirmDateValue, tvConfirmTimeValue,
          tvPreferredDateLabel, tvPreferredDateValue, tvPreferredTimeValue, tvSpecialistName,
          tvSpeciality, tvStatus);
    }
    // Example: an item layout lacking tvStatus passes every earlier check, leaves id at
    // R.id.tvStatus, and produces a message ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-bound item from being used, since no binding object exists unless
    // every field was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
