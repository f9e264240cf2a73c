/*
 * Holds typed references to the views of the activity_appointment_detail layout: nineteen children
 * plus the ConstraintLayout root. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and delegate to bind, or by calling bind directly on an existing tree. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Success therefore guarantees that every public field is non-null. Four of the fields are
 * ConstraintLayout Group helpers, so callers can show or hide related label and value views
 * through one reference.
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
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to one
 * fixed view tree.
 */
public final class ActivityAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, so the layout must use that class or a subclass at this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, and found by id like the
   * leaf views.
   */
  @NonNull
  public final ConstraintLayout clTextInfo;

  /**
   * A Group passes its visibility to the views it references in the layout. Setting this one hides
   * or shows that whole set at once, which keeps the label and value in step.
   */
  @NonNull
  public final Group groupAdditionalInfo;

  @NonNull
  public final Group groupAlternateDate;

  @NonNull
  public final Group groupConfirmDate;

  @NonNull
  public final Group groupPreferredDate;

  @NonNull
  public final HeaderView headerView;

  /**
   * The label and value TextViews below come in pairs per section, each pair matching one of the
   * Group fields above. The code here only binds them and sets none of their text.
   */
  @NonNull
  public final TextView tvAdditionalInfoLabel;

  @NonNull
  public final TextView tvAdditionalInfoValue;

  @NonNull
  public final TextView tvAlternateDateLabel;

  @NonNull
  public final TextView tvAlternateDateTimeValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmDateLabel;

  @NonNull
  public final TextView tvConfirmDateTimeValue;

  @NonNull
  public final TextView tvPreferredDateLabel;

  @NonNull
  public final TextView tvPreferredDateTimeValue;

  @NonNull
  public final TextView tvSpecialistName;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ConstraintLayout clTextInfo,
      @NonNull Group groupAdditionalInfo, @NonNull Group groupAlternateDate,
      @NonNull Group groupConfirmDate, @NonNull Group groupPreferredDate,
      @NonNull HeaderView headerView, @NonNull TextView tvAdditionalInfoLabel,
      @NonNull TextView tvAdditionalInfoValue, @NonNull TextView tvAlternateDateLabel,
      @NonNull TextView tvAlternateDateTimeValue, @NonNull TextView tvCode,
      @NonNull TextView tvConfirmDateLabel, @NonNull TextView tvConfirmDateTimeValue,
      @NonNull TextView tvPreferredDateLabel, @NonNull TextView tvPreferredDateTimeValue,
      @NonNull TextView tvSpecialistName, @NonNull TextView tvSpeciality,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clTextInfo = clTextInfo;
    this.groupAdditionalInfo = groupAdditionalInfo;
    this.groupAlternateDate = groupAlternateDate;
    this.groupConfirmDate = groupConfirmDate;
    this.groupPreferredDate = groupPreferredDate;
    this.headerView = headerView;
    this.tvAdditionalInfoLabel = tvAdditionalInfoLabel;
    this.tvAdditionalInfoValue = tvAdditionalInfoValue;
    this.tvAlternateDateLabel = tvAlternateDateLabel;
    this.tvAlternateDateTimeValue = tvAlternateDateTimeValue;
    this.tvCode = tvCode;
    this.tvConfirmDateLabel = tvConfirmDateLabel;
    this.tvConfirmDateTimeValue = tvConfirmDateTimeValue;
    this.tvPreferredDateLabel = tvPreferredDateLabel;
    this.tvPreferredDateTimeValue = tvPreferredDateTimeValue;
    this.tvSpecialistName = tvSpecialistName;
    this.tvSpeciality = tvSpeciality;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the view that bind received. After inflate, it has no parent unless attachToParent was
   * true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater use parent only to build layout params. Attachment is
    // then done explicitly below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view still leaves the root inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids. Lookup follows declaration order, so if tvCode and
   * tvStatus are both missing, the message names tvCode.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clTextInfo;
      ConstraintLayout clTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTextInfo == null) {
        break missingId;
      }

      // Group helpers are found by id like ordinary views, so each must carry its own id in the
      // layout.
      id = R.id.groupAdditionalInfo;
      Group groupAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.groupAlternateDate;
      Group groupAlternateDate = ViewBindings.findChildViewById(rootView, id);
      if (groupAlternateDate == null) {
        break missingId;
      }

      id = R.id.groupConfirmDate;
      Group groupConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirmDate == null) {
        break missingId;
      }

      id = R.id.groupPreferredDate;
      Group groupPreferredDate = ViewBindings.findChildViewById(rootView, id);
      if (groupPreferredDate == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfoLabel;
      TextView tvAdditionalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfoValue;
      TextView tvAdditionalInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoValue == null) {
        break missingId;
      }

      id = R.id.tvAlternateDateLabel;
      TextView tvAlternateDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDateLabel == null) {
        break missingId;
      }

      id = R.id.tvAlternateDateTimeValue;
      TextView tvAlternateDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDateTimeValue == null) {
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

      id = R.id.tvConfirmDateTimeValue;
      TextView tvConfirmDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDateTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPreferredDateLabel;
      TextView tvPreferredDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDateLabel == null) {
        break missingId;
      }

      id = R.id.tvPreferredDateTimeValue;
      TextView tvPreferredDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDateTimeValue == null) {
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

      // Reached only when all nineteen lookups have returned views. Casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityAppointmentDetailBinding((ConstraintLayout) rootView, btnUpdate, clTextInfo,
          groupAdditionalInfo, groupAlternateDate, groupConfirmDate, groupPreferredDate, headerView,
          tvAdditionalInfoLabel, tvAdditionalInfoValue, tvAlternateDateLabel,
          tvAlternateDateTimeValue, tvCode, tvConfirmDateLabel, tvConfirmDateTimeValue,
          tvPreferredDateLabel, tvPreferredDateTimeValue, tvSpecialistName, tvSpeciality, tvStatus);
    }
    // Converts the failing int id into its package:type/entry name, so the error points to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
