/*
 * Holds direct references to the views of the activity_submit_request_log_screen layout, so
 * callers can reach its input fields, date fields, radio buttons, attachment lists and labels
 * without calling findViewById themselves. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each id below the root in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first missing id, so a layout that lacks a listed view fails at bind time rather
 * than when the view is first used.
 */
package com.welvizo.feature.log.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.log.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so each field found by id is non-null for the life of the object
 * and points to a view inside the tree returned by getRoot.
 */
public final class ActivitySubmitRequestLogScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it and clRoot by casting the same
   * view, so the two fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the error names it even when later views are
   * missing too.
   */
  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this field, so it
   * is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final TextInputEditText edAdmissionDate;

  @NonNull
  public final TextInputEditText edDischargeDate;

  @NonNull
  public final TextInputEditText edHospital;

  @NonNull
  public final TextInputEditText edMedicalConditionsDiagnosis;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final TextInputEditText edRequesterEmail;

  @NonNull
  public final TextInputEditText edTreatmentSurgery;

  @NonNull
  public final FrameLayout flMedicalConditionsDiagnosis;

  @NonNull
  public final FrameLayout flTreatmentSurgery;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llAttachmentText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHospitalizationPeriod;

  @NonNull
  public final LinearLayout llLogContent;

  /**
   * bind finds this and rbMoreThan1Year by id anywhere below the root; it does not check that they
   * sit inside rgEmploymentOptions.
   */
  @NonNull
  public final MaterialRadioButton rbLessThan1Year;

  @NonNull
  public final MaterialRadioButton rbMoreThan1Year;

  @NonNull
  public final RadioGroup rgEmploymentOptions;

  /**
   * Handed over exactly as found; bind sets no adapter or layout manager on this or
   * rvDownloadableForm, so the caller must set both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvDownloadableForm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton textBtnCountryCode;

  /**
   * Each TextInputLayout is looked up separately from its matching TextInputEditText, so both ids
   * must exist in the layout; bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout tlAdmissionDate;

  @NonNull
  public final TextInputLayout tlDischargeDate;

  @NonNull
  public final TextInputLayout tlHospital;

  @NonNull
  public final TextInputLayout tlMedicalConditionsDiagnosis;

  @NonNull
  public final TextInputLayout tlPhoneNumber;

  @NonNull
  public final TextInputLayout tlRequesterEmail;

  @NonNull
  public final TextInputLayout tlTreatmentSurgery;

  @NonNull
  public final TextView tvAttachmentNote;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvDateOfEmploymentText;

  @NonNull
  public final TextView tvEmailNote;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvHospitalizationPeriodTitle;

  /**
   * The binding sets no text on this or on any other TextView; they show whatever the layout or
   * the caller puts in them.
   */
  @NonNull
  public final TextView tvMedicalConditionsDiagnosisCount;

  @NonNull
  public final TextView tvMedicalConditionsDiagnosisNote;

  @NonNull
  public final TextView tvMedicalConditionsDiagnosisTitle;

  @NonNull
  public final TextView tvRequestLogNote;

  @NonNull
  public final TextView tvRequesterEmailTitle;

  @NonNull
  public final TextView tvRequesterPhoneNumberTitle;

  @NonNull
  public final TextView tvTreatmentSurgeryCount;

  @NonNull
  public final TextView tvTreatmentSurgeryNote;

  @NonNull
  public final TextView tvTreatmentSurgeryTitle;

  @NonNull
  public final TextView tvUploadAttachment;

  @NonNull
  public final TextView tvUploadAttachmentMoreText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; it is also the
   * last view bind looks up.
   */
  @NonNull
  public final View viewCountryCodeBackground;

  /**
   * Private so instances can only come from bind, which has already null-checked every looked-up
   * argument before calling.
   */
  private ActivitySubmitRequestLogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull ConstraintLayout clRoot, @NonNull DependantView dependantView,
      @NonNull TextInputEditText edAdmissionDate, @NonNull TextInputEditText edDischargeDate,
      @NonNull TextInputEditText edHospital, @NonNull TextInputEditText edMedicalConditionsDiagnosis,
      @NonNull TextInputEditText edPhoneNumber, @NonNull TextInputEditText edRequesterEmail,
      @NonNull TextInputEditText edTreatmentSurgery,
      @NonNull FrameLayout flMedicalConditionsDiagnosis,
      @NonNull FrameLayout flTreatmentSurgery, @NonNull HeaderView headerView,
      @NonNull LinearLayout llAttachmentText, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHospitalizationPeriod, @NonNull LinearLayout llLogContent,
      @NonNull MaterialRadioButton rbLessThan1Year, @NonNull MaterialRadioButton rbMoreThan1Year,
      @NonNull RadioGroup rgEmploymentOptions, @NonNull RecyclerView rvAttachments,
      @NonNull RecyclerView rvDownloadableForm, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton textBtnCountryCode, @NonNull TextInputLayout tlAdmissionDate,
      @NonNull TextInputLayout tlDischargeDate, @NonNull TextInputLayout tlHospital,
      @NonNull TextInputLayout tlMedicalConditionsDiagnosis,
      @NonNull TextInputLayout tlPhoneNumber, @NonNull TextInputLayout tlRequesterEmail,
      @NonNull TextInputLayout tlTreatmentSurgery, @NonNull TextView tvAttachmentNote,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvDateOfEmploymentText,
      @NonNull TextView tvEmailNote, @NonNull TextView tvHospitalTitle,
      @NonNull TextView tvHospitalizationPeriodTitle,
      @NonNull TextView tvMedicalConditionsDiagnosisCount,
      @NonNull TextView tvMedicalConditionsDiagnosisNote,
      @NonNull TextView tvMedicalConditionsDiagnosisTitle, @NonNull TextView tvRequestLogNote,
      @NonNull TextView tvRequesterEmailTitle, @NonNull TextView tvRequesterPhoneNumberTitle,
      @NonNull TextView tvTreatmentSurgeryCount, @NonNull TextView tvTreatmentSurgeryNote,
      @NonNull TextView tvTreatmentSurgeryTitle, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvUploadAttachmentMoreText, @NonNull View viewCountryCodeBackground) {
    // Plain assignments with no checks of their own; the non-null guarantee on the fields rests
    // entirely on bind.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clPhoneNumber = clPhoneNumber;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.edAdmissionDate = edAdmissionDate;
    this.edDischargeDate = edDischargeDate;
    this.edHospital = edHospital;
    this.edMedicalConditionsDiagnosis = edMedicalConditionsDiagnosis;
    this.edPhoneNumber = edPhoneNumber;
    this.edRequesterEmail = edRequesterEmail;
    this.edTreatmentSurgery = edTreatmentSurgery;
    this.flMedicalConditionsDiagnosis = flMedicalConditionsDiagnosis;
    this.flTreatmentSurgery = flTreatmentSurgery;
    this.headerView = headerView;
    this.llAttachmentText = llAttachmentText;
    this.llContent = llContent;
    this.llHospitalizationPeriod = llHospitalizationPeriod;
    this.llLogContent = llLogContent;
    this.rbLessThan1Year = rbLessThan1Year;
    this.rbMoreThan1Year = rbMoreThan1Year;
    this.rgEmploymentOptions = rgEmploymentOptions;
    this.rvAttachments = rvAttachments;
    this.rvDownloadableForm = rvDownloadableForm;
    this.scrollView = scrollView;
    this.textBtnCountryCode = textBtnCountryCode;
    this.tlAdmissionDate = tlAdmissionDate;
    this.tlDischargeDate = tlDischargeDate;
    this.tlHospital = tlHospital;
    this.tlMedicalConditionsDiagnosis = tlMedicalConditionsDiagnosis;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tlRequesterEmail = tlRequesterEmail;
    this.tlTreatmentSurgery = tlTreatmentSurgery;
    this.tvAttachmentNote = tvAttachmentNote;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvDateOfEmploymentText = tvDateOfEmploymentText;
    this.tvEmailNote = tvEmailNote;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvHospitalizationPeriodTitle = tvHospitalizationPeriodTitle;
    this.tvMedicalConditionsDiagnosisCount = tvMedicalConditionsDiagnosisCount;
    this.tvMedicalConditionsDiagnosisNote = tvMedicalConditionsDiagnosisNote;
    this.tvMedicalConditionsDiagnosisTitle = tvMedicalConditionsDiagnosisTitle;
    this.tvRequestLogNote = tvRequestLogNote;
    this.tvRequesterEmailTitle = tvRequesterEmailTitle;
    this.tvRequesterPhoneNumberTitle = tvRequesterPhoneNumberTitle;
    this.tvTreatmentSurgeryCount = tvTreatmentSurgeryCount;
    this.tvTreatmentSurgeryNote = tvTreatmentSurgeryNote;
    this.tvTreatmentSurgeryTitle = tvTreatmentSurgeryTitle;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvUploadAttachmentMoreText = tvUploadAttachmentMoreText;
    this.viewCountryCodeBackground = viewCountryCodeBackground;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so a caller gets the layout root
   * without a cast and can pass it to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitRequestLogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination the
    // three-argument overload accepts when there is no parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivitySubmitRequestLogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be read against the
    // parent's LayoutParams type, while adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_submit_request_log_screen, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's child list; this happens before bind, so a missing id
      // still throws even though the root is already attached.
      parent.addView(root);
    }
    // The returned binding wraps the same root that was just inflated and, when requested,
    // attached.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; rootView must be a
   * ConstraintLayout, since it is cast for clRoot and for the root field, or a ClassCastException
   * is thrown instead of the missing-id error.
   */
  @NonNull
  public static ActivitySubmitRequestLogScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the id that failed.
    missingId: {
      // id is assigned before every lookup, not only when one fails, so whichever break fires, the
      // error names exactly that view; a lookup added without this assignment would report the
      // previous id.
      id = R.id.btSubmit;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its generic return is assigned to the declared type without an explicit cast.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById only looks
      // below the root; id is not changed for this step.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.edAdmissionDate;
      TextInputEditText edAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (edAdmissionDate == null) {
        break missingId;
      }

      id = R.id.edDischargeDate;
      TextInputEditText edDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (edDischargeDate == null) {
        break missingId;
      }

      id = R.id.edHospital;
      TextInputEditText edHospital = ViewBindings.findChildViewById(rootView, id);
      if (edHospital == null) {
        break missingId;
      }

      id = R.id.edMedicalConditionsDiagnosis;
      TextInputEditText edMedicalConditionsDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edMedicalConditionsDiagnosis == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edRequesterEmail;
      TextInputEditText edRequesterEmail = ViewBindings.findChildViewById(rootView, id);
      if (edRequesterEmail == null) {
        break missingId;
      }

      id = R.id.edTreatmentSurgery;
      TextInputEditText edTreatmentSurgery = ViewBindings.findChildViewById(rootView, id);
      if (edTreatmentSurgery == null) {
        break missingId;
      }

      id = R.id.flMedicalConditionsDiagnosis;
      FrameLayout flMedicalConditionsDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (flMedicalConditionsDiagnosis == null) {
        break missingId;
      }

      id = R.id.flTreatmentSurgery;
      FrameLayout flTreatmentSurgery = ViewBindings.findChildViewById(rootView, id);
      if (flTreatmentSurgery == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llAttachmentText;
      LinearLayout llAttachmentText = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentText == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHospitalizationPeriod;
      LinearLayout llHospitalizationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalizationPeriod == null) {
        break missingId;
      }

      id = R.id.llLogContent;
      LinearLayout llLogContent = ViewBindings.findChildViewById(rootView, id);
      if (llLogContent == null) {
        break missingId;
      }

      // The order of lookups only affects which id the error reports when several views are
      // missing; on success every variable is set either way.
      id = R.id.rbLessThan1Year;
      MaterialRadioButton rbLessThan1Year = ViewBindings.findChildViewById(rootView, id);
      if (rbLessThan1Year == null) {
        break missingId;
      }

      id = R.id.rbMoreThan1Year;
      MaterialRadioButton rbMoreThan1Year = ViewBindings.findChildViewById(rootView, id);
      if (rbMoreThan1Year == null) {
        break missingId;
      }

      id = R.id.rgEmploymentOptions;
      RadioGroup rgEmploymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgEmploymentOptions == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rvDownloadableForm;
      RecyclerView rvDownloadableForm = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadableForm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textBtnCountryCode;
      MaterialButton textBtnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCountryCode == null) {
        break missingId;
      }

      // Example: if only tlAdmissionDate and tvEmailNote were missing, this lookup would break
      // first and the error would name tlAdmissionDate alone.
      id = R.id.tlAdmissionDate;
      TextInputLayout tlAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tlAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tlDischargeDate;
      TextInputLayout tlDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tlDischargeDate == null) {
        break missingId;
      }

      id = R.id.tlHospital;
      TextInputLayout tlHospital = ViewBindings.findChildViewById(rootView, id);
      if (tlHospital == null) {
        break missingId;
      }

      id = R.id.tlMedicalConditionsDiagnosis;
      TextInputLayout tlMedicalConditionsDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tlMedicalConditionsDiagnosis == null) {
        break missingId;
      }

      id = R.id.tlPhoneNumber;
      TextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tlRequesterEmail;
      TextInputLayout tlRequesterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlRequesterEmail == null) {
        break missingId;
      }

      id = R.id.tlTreatmentSurgery;
      TextInputLayout tlTreatmentSurgery = ViewBindings.findChildViewById(rootView, id);
      if (tlTreatmentSurgery == null) {
        break missingId;
      }

      id = R.id.tvAttachmentNote;
      TextView tvAttachmentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNote == null) {
        break missingId;
      }

      id = R.id.tvAttachmentTitle;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvDateOfEmploymentText;
      TextView tvDateOfEmploymentText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfEmploymentText == null) {
        break missingId;
      }

      id = R.id.tvEmailNote;
      TextView tvEmailNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNote == null) {
        break missingId;
      }

      id = R.id.tvHospitalTitle;
      TextView tvHospitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalTitle == null) {
        break missingId;
      }

      id = R.id.tvHospitalizationPeriodTitle;
      TextView tvHospitalizationPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalizationPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalConditionsDiagnosisCount;
      TextView tvMedicalConditionsDiagnosisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConditionsDiagnosisCount == null) {
        break missingId;
      }

      id = R.id.tvMedicalConditionsDiagnosisNote;
      TextView tvMedicalConditionsDiagnosisNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConditionsDiagnosisNote == null) {
        break missingId;
      }

      id = R.id.tvMedicalConditionsDiagnosisTitle;
      TextView tvMedicalConditionsDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConditionsDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestLogNote;
      TextView tvRequestLogNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLogNote == null) {
        break missingId;
      }

      id = R.id.tvRequesterEmailTitle;
      TextView tvRequesterEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvRequesterPhoneNumberTitle;
      TextView tvRequesterPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatmentSurgeryCount;
      TextView tvTreatmentSurgeryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentSurgeryCount == null) {
        break missingId;
      }

      id = R.id.tvTreatmentSurgeryNote;
      TextView tvTreatmentSurgeryNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentSurgeryNote == null) {
        break missingId;
      }

      id = R.id.tvTreatmentSurgeryTitle;
      TextView tvTreatmentSurgeryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentSurgeryTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadAttachment;
      TextView tvUploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAttachment == null) {
        break missingId;
      }

      id = R.id.tvUploadAttachmentMoreText;
      TextView tvUploadAttachmentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAttachmentMoreText == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above found its view.
      id = R.id.viewCountryCodeBackground;
      View viewCountryCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCodeBackground == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many neighbouring parameters
      // share a type, so swapping two of them would still compile but bind fields to the wrong
      // views.
      return new ActivitySubmitRequestLogScreenBinding((ConstraintLayout) rootView, btSubmit,
          clPhoneNumber, clRoot, dependantView, edAdmissionDate, edDischargeDate, edHospital,
          edMedicalConditionsDiagnosis, edPhoneNumber, edRequesterEmail, edTreatmentSurgery,
          flMedicalConditionsDiagnosis, flTreatmentSurgery, headerView, llAttachmentText, llContent,
          llHospitalizationPeriod, llLogContent, rbLessThan1Year, rbMoreThan1Year,
          rgEmploymentOptions, rvAttachments, rvDownloadableForm, scrollView, textBtnCountryCode,
          tlAdmissionDate, tlDischargeDate, tlHospital, tlMedicalConditionsDiagnosis, tlPhoneNumber,
          tlRequesterEmail, tlTreatmentSurgery, tvAttachmentNote, tvAttachmentTitle,
          tvDateOfEmploymentText, tvEmailNote, tvHospitalTitle, tvHospitalizationPeriodTitle,
          tvMedicalConditionsDiagnosisCount, tvMedicalConditionsDiagnosisNote,
          tvMedicalConditionsDiagnosisTitle, tvRequestLogNote, tvRequesterEmailTitle,
          tvRequesterPhoneNumberTitle, tvTreatmentSurgeryCount, tvTreatmentSurgeryNote,
          tvTreatmentSurgeryTitle, tvUploadAttachment, tvUploadAttachmentMoreText,
          viewCountryCodeBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so a missing tvEmailNote is reported with a name ending in
    // id/tvEmailNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
