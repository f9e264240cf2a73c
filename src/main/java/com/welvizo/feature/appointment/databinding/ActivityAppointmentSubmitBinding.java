/*
 * Holds typed references to the views of the appointment submit screen's layout, so callers read
 * fields instead of looking each view up by id. A caller gets an instance in one of two ways:
 * inflate builds the layout and hands it to bind, or bind is called directly on a view tree
 * already built from that layout. bind looks up each child id in a fixed order and throws at the
 * first one that is absent; if all are found, it passes every view to the private constructor.
 * Every field is final and points into the tree returned by getRoot(), so a binding never changes
 * once built.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAppointmentSubmitBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting the view it was given,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clRoot and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText edAdditionalInfo;

  @NonNull
  public final TextInputEditText edAlternateDate;

  @NonNull
  public final TextInputEditText edAlternateTime;

  @NonNull
  public final TextInputEditText edReferredDate;

  @NonNull
  public final TextInputEditText edReferredTime;

  @NonNull
  public final FrameLayout flAdditionalInfo;

  /**
   * Guideline is a ConstraintLayout helper that only positions constraints. bind still requires it
   * by id like any visible child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glAlternatePeriod;

  @NonNull
  public final Guideline glPreferredPeriod;

  /**
   * HeaderView comes from the shared core UI library. The looked-up view is cast to that class on
   * assignment, so the layout must use exactly that class (or a subclass) for this id.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ConstraintLayout llAlternatePeriod;

  @NonNull
  public final ConstraintLayout llPreferredPeriod;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchVisitDoctor;

  @NonNull
  public final TextInputLayout tlAdditionalInfo;

  @NonNull
  public final TextInputLayout tlAlternateDate;

  @NonNull
  public final TextInputLayout tlAlternateTime;

  @NonNull
  public final TextInputLayout tlPreferredDate;

  @NonNull
  public final TextInputLayout tlReferredTime;

  @NonNull
  public final TextView tvAdditionalInfoCount;

  @NonNull
  public final TextView tvAdditionalInfoTitle;

  @NonNull
  public final TextView tvAlternateDateLabel;

  @NonNull
  public final TextView tvAlternateSessionLabel;

  @NonNull
  public final TextView tvClinicNameLabel;

  @NonNull
  public final TextView tvClinicNameValue;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvMCRNoLabel;

  @NonNull
  public final TextView tvMCRNoValue;

  @NonNull
  public final TextView tvPreferredDateLabel;

  @NonNull
  public final TextView tvPreferredSessionLabel;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found and is non-null. The constructor only stores references and does no checks of its own.
   */
  private ActivityAppointmentSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText edAdditionalInfo, @NonNull TextInputEditText edAlternateDate,
      @NonNull TextInputEditText edAlternateTime, @NonNull TextInputEditText edReferredDate,
      @NonNull TextInputEditText edReferredTime, @NonNull FrameLayout flAdditionalInfo,
      @NonNull Guideline glAlternatePeriod, @NonNull Guideline glPreferredPeriod,
      @NonNull HeaderView headerView, @NonNull ConstraintLayout llAlternatePeriod,
      @NonNull ConstraintLayout llPreferredPeriod, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat switchVisitDoctor, @NonNull TextInputLayout tlAdditionalInfo,
      @NonNull TextInputLayout tlAlternateDate, @NonNull TextInputLayout tlAlternateTime,
      @NonNull TextInputLayout tlPreferredDate, @NonNull TextInputLayout tlReferredTime,
      @NonNull TextView tvAdditionalInfoCount, @NonNull TextView tvAdditionalInfoTitle,
      @NonNull TextView tvAlternateDateLabel, @NonNull TextView tvAlternateSessionLabel,
      @NonNull TextView tvClinicNameLabel, @NonNull TextView tvClinicNameValue,
      @NonNull TextView tvDoctorName, @NonNull TextView tvMCRNoLabel, @NonNull TextView tvMCRNoValue,
      @NonNull TextView tvPreferredDateLabel, @NonNull TextView tvPreferredSessionLabel,
      @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.edAdditionalInfo = edAdditionalInfo;
    this.edAlternateDate = edAlternateDate;
    this.edAlternateTime = edAlternateTime;
    this.edReferredDate = edReferredDate;
    this.edReferredTime = edReferredTime;
    this.flAdditionalInfo = flAdditionalInfo;
    this.glAlternatePeriod = glAlternatePeriod;
    this.glPreferredPeriod = glPreferredPeriod;
    this.headerView = headerView;
    this.llAlternatePeriod = llAlternatePeriod;
    this.llPreferredPeriod = llPreferredPeriod;
    this.scrollView = scrollView;
    this.switchVisitDoctor = switchVisitDoctor;
    this.tlAdditionalInfo = tlAdditionalInfo;
    this.tlAlternateDate = tlAlternateDate;
    this.tlAlternateTime = tlAlternateTime;
    this.tlPreferredDate = tlPreferredDate;
    this.tlReferredTime = tlReferredTime;
    this.tvAdditionalInfoCount = tvAdditionalInfoCount;
    this.tvAdditionalInfoTitle = tvAdditionalInfoTitle;
    this.tvAlternateDateLabel = tvAlternateDateLabel;
    this.tvAlternateSessionLabel = tvAlternateSessionLabel;
    this.tvClinicNameLabel = tvClinicNameLabel;
    this.tvClinicNameValue = tvClinicNameValue;
    this.tvDoctorName = tvDoctorName;
    this.tvMCRNoLabel = tvMCRNoLabel;
    this.tvMCRNoValue = tvMCRNoValue;
    this.tvPreferredDateLabel = tvPreferredDateLabel;
    this.tvPreferredSessionLabel = tvPreferredSessionLabel;
    this.tvSpeciality = tvSpeciality;
  }

  /**
   * Returns the same view that bind received, so showing it (for example through setContentView)
   * displays exactly the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root gets no parent-derived layout params, and
   * placing it on screen is left to the caller.
   */
  @NonNull
  public static ActivityAppointmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent, but always false for attaching, so the parent only supplies the root's layout
    // params. Attaching is done below by hand because inflating with attach set to true would
    // return the parent, which bind would then try to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_appointment_submit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent when attachToParent was true,
    // so a failed bind can leave an incomplete layout attached.
    return bind(root);
  }

  /**
   * Works on any view built from this layout. The view passed in must be the layout's root, since
   * it is cast to ConstraintLayout, and each required id must be found somewhere beneath it.
   */
  @NonNull
  public static ActivityAppointmentSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets each failed lookup skip the return and go straight to the throw
    // below, with id still holding the one that was not found. Lookups follow the alphabetical
    // order of the field names, so when several ids are absent, only the first in that order is
    // reported.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null when no descendant of rootView has the id. The result is
      // cast to the declared type on assignment, so a view of another class carrying this id fails
      // with ClassCastException rather than with the missing-view message.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup and no null check, because this is the root itself. The cast throws
      // ClassCastException if the root is some other class, and this happens before any later id
      // is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edAdditionalInfo;
      TextInputEditText edAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.edAlternateDate;
      TextInputEditText edAlternateDate = ViewBindings.findChildViewById(rootView, id);
      if (edAlternateDate == null) {
        break missingId;
      }

      id = R.id.edAlternateTime;
      TextInputEditText edAlternateTime = ViewBindings.findChildViewById(rootView, id);
      if (edAlternateTime == null) {
        break missingId;
      }

      id = R.id.edReferredDate;
      TextInputEditText edReferredDate = ViewBindings.findChildViewById(rootView, id);
      if (edReferredDate == null) {
        break missingId;
      }

      id = R.id.edReferredTime;
      TextInputEditText edReferredTime = ViewBindings.findChildViewById(rootView, id);
      if (edReferredTime == null) {
        break missingId;
      }

      id = R.id.flAdditionalInfo;
      FrameLayout flAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (flAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.glAlternatePeriod;
      Guideline glAlternatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (glAlternatePeriod == null) {
        break missingId;
      }

      id = R.id.glPreferredPeriod;
      Guideline glPreferredPeriod = ViewBindings.findChildViewById(rootView, id);
      if (glPreferredPeriod == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llAlternatePeriod;
      ConstraintLayout llAlternatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llAlternatePeriod == null) {
        break missingId;
      }

      id = R.id.llPreferredPeriod;
      ConstraintLayout llPreferredPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredPeriod == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchVisitDoctor;
      SwitchCompat switchVisitDoctor = ViewBindings.findChildViewById(rootView, id);
      if (switchVisitDoctor == null) {
        break missingId;
      }

      id = R.id.tlAdditionalInfo;
      TextInputLayout tlAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tlAlternateDate;
      TextInputLayout tlAlternateDate = ViewBindings.findChildViewById(rootView, id);
      if (tlAlternateDate == null) {
        break missingId;
      }

      id = R.id.tlAlternateTime;
      TextInputLayout tlAlternateTime = ViewBindings.findChildViewById(rootView, id);
      if (tlAlternateTime == null) {
        break missingId;
      }

      id = R.id.tlPreferredDate;
      TextInputLayout tlPreferredDate = ViewBindings.findChildViewById(rootView, id);
      if (tlPreferredDate == null) {
        break missingId;
      }

      id = R.id.tlReferredTime;
      TextInputLayout tlReferredTime = ViewBindings.findChildViewById(rootView, id);
      if (tlReferredTime == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfoCount;
      TextView tvAdditionalInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoCount == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfoTitle;
      TextView tvAdditionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvAlternateDateLabel;
      TextView tvAlternateDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDateLabel == null) {
        break missingId;
      }

      id = R.id.tvAlternateSessionLabel;
      TextView tvAlternateSessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateSessionLabel == null) {
        break missingId;
      }

      id = R.id.tvClinicNameLabel;
      TextView tvClinicNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicNameLabel == null) {
        break missingId;
      }

      id = R.id.tvClinicNameValue;
      TextView tvClinicNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicNameValue == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvMCRNoLabel;
      TextView tvMCRNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMCRNoLabel == null) {
        break missingId;
      }

      id = R.id.tvMCRNoValue;
      TextView tvMCRNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMCRNoValue == null) {
        break missingId;
      }

      id = R.id.tvPreferredDateLabel;
      TextView tvPreferredDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDateLabel == null) {
        break missingId;
      }

      id = R.id.tvPreferredSessionLabel;
      TextView tvPreferredSessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredSessionLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every constructor argument is non-null.
      // rootView is cast once more for the root field and is the same object as clRoot.
      return new ActivityAppointmentSubmitBinding((ConstraintLayout) rootView, btnSubmit, clRoot,
          edAdditionalInfo, edAlternateDate, edAlternateTime, edReferredDate, edReferredTime,
          flAdditionalInfo, glAlternatePeriod, glPreferredPeriod, headerView, llAlternatePeriod,
          llPreferredPeriod, scrollView, switchVisitDoctor, tlAdditionalInfo, tlAlternateDate,
          tlAlternateTime, tlPreferredDate, tlReferredTime, tvAdditionalInfoCount,
          tvAdditionalInfoTitle, tvAlternateDateLabel, tvAlternateSessionLabel, tvClinicNameLabel,
          tvClinicNameValue, tvDoctorName, tvMCRNoLabel, tvMCRNoValue, tvPreferredDateLabel,
          tvPreferredSessionLabel, tvSpeciality);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. Example: if
    // btnSubmit and edAdditionalInfo are found but edAlternateDate is not, id here is
    // R.id.edAlternateDate, and the message ends with id/edAlternateDate after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time with the view's name, instead of
    // failing later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
