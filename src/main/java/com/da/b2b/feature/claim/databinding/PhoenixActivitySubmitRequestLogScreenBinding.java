/*
 * Gives typed access to every view of the phoenix_activity_submit_request_log_screen layout
 * through one final field per view. Callers enter through one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly with a view tree that
 * already exists. bind resolves 56 child views by id, takes the root itself as clRoot, and only
 * then calls the private constructor. So an instance exists only when every view was found, and a
 * failed lookup throws a NullPointerException naming the first missing id. The fields are assigned
 * once and never change, so the binding holds no state beyond these view references.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.readmoretextview.ReadMoreTextView;
import com.welvizo.lib.core.ui.CustomErrorTextInputLayout;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding means the class must provide getRoot. Instances come only from bind,
 * because the constructor is private, so every public field is non-null whenever a caller holds a
 * binding.
 */
public final class PhoenixActivitySubmitRequestLogScreenBinding implements ViewBinding {
  /**
   * This is the same object as clRoot, since bind casts the root view and passes it in both
   * places. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  /**
   * bind does not find this by id. It is the root view cast to ConstraintLayout, so clRoot and
   * getRoot() return the identical view, and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Layout ids written in snake case, such as R.id.clear_image_signature, become camel-case fields
   * like this one. Ids already in camel case, such as R.id.btSubmit, keep their names.
   */
  @NonNull
  public final MaterialButton clearImageSignature;

  @NonNull
  public final AppCompatCheckBox consentCheck;

  @NonNull
  public final ReadMoreTextView consentText;

  @NonNull
  public final TextView consentTextTitle;

  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final FrameLayout diagnosisArea;

  @NonNull
  public final TextInputEditText edAdmissionDate;

  @NonNull
  public final TextInputEditText edDiagnosis;

  @NonNull
  public final TextInputEditText edDischargeDate;

  @NonNull
  public final TextInputEditText edHospital;

  @NonNull
  public final TextInputEditText edRequesterEmail;

  @NonNull
  public final TextInputEditText edTreatmentSurgery;

  @NonNull
  public final FrameLayout flTreatmentSurgery;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageSignature;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHospitalizationPeriod;

  @NonNull
  public final LinearLayout llLogContent;

  @NonNull
  public final LinearLayout llLogNotice;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final MaterialRadioButton rbLessThan1Year;

  @NonNull
  public final MaterialRadioButton rbMoreThan1Year;

  @NonNull
  public final RadioGroup rgEmploymentOptions;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvDownloadableForm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton selectCountryCode;

  @NonNull
  public final TextView signature;

  @NonNull
  public final ViewSwitcher signatureArea;

  @NonNull
  public final TextView signatureError;

  @NonNull
  public final Space spacerAttachment;

  @NonNull
  public final TextInputLayout tlAdmissionDate;

  @NonNull
  public final TextInputLayout tlDiagnosis;

  @NonNull
  public final TextInputLayout tlDischargeDate;

  @NonNull
  public final TextInputLayout tlHospital;

  /**
   * Unlike the other tl fields, which are plain TextInputLayout, this is typed as
   * CustomErrorTextInputLayout. The layout must declare that class, or a subclass of it, for
   * R.id.tlPhoneNumber. Otherwise the assignment in bind fails with a ClassCastException instead
   * of the missing-view message.
   */
  @NonNull
  public final CustomErrorTextInputLayout tlPhoneNumber;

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
  public final TextView tvDiagnosisCount;

  @NonNull
  public final TextView tvDocumentNote;

  @NonNull
  public final TextView tvEmailNote;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvHospitalizationPeriodTitle;

  /**
   * This is the only text field typed as AppCompatTextView; the others are plain TextView. The
   * view under R.id.tvLogNotice must therefore be an AppCompatTextView or a subclass, or bind
   * fails with a ClassCastException when it assigns it.
   */
  @NonNull
  public final AppCompatTextView tvLogNotice;

  @NonNull
  public final TextView tvNoteTitle;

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
  public final TextView tvUploadAttachmentMoreText;

  /**
   * Only bind calls this, after it has checked every argument against null. The 58 parameters map
   * positionally onto the fields, so adding or reordering a view means changing this signature,
   * the assignments below and the call in bind together.
   */
  private PhoenixActivitySubmitRequestLogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull ConstraintLayout clRoot, @NonNull MaterialButton clearImageSignature,
      @NonNull AppCompatCheckBox consentCheck, @NonNull ReadMoreTextView consentText,
      @NonNull TextView consentTextTitle, @NonNull DependantViewV4 dependantView,
      @NonNull FrameLayout diagnosisArea, @NonNull TextInputEditText edAdmissionDate,
      @NonNull TextInputEditText edDiagnosis, @NonNull TextInputEditText edDischargeDate,
      @NonNull TextInputEditText edHospital, @NonNull TextInputEditText edRequesterEmail,
      @NonNull TextInputEditText edTreatmentSurgery, @NonNull FrameLayout flTreatmentSurgery,
      @NonNull HeaderView headerView, @NonNull AppCompatImageView imageSignature,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHospitalizationPeriod,
      @NonNull LinearLayout llLogContent, @NonNull LinearLayout llLogNotice,
      @NonNull TextInputEditText mobileNumber, @NonNull MaterialRadioButton rbLessThan1Year,
      @NonNull MaterialRadioButton rbMoreThan1Year, @NonNull RadioGroup rgEmploymentOptions,
      @NonNull RecyclerView rvAttachments, @NonNull RecyclerView rvDownloadableForm,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton selectCountryCode,
      @NonNull TextView signature, @NonNull ViewSwitcher signatureArea,
      @NonNull TextView signatureError, @NonNull Space spacerAttachment,
      @NonNull TextInputLayout tlAdmissionDate, @NonNull TextInputLayout tlDiagnosis,
      @NonNull TextInputLayout tlDischargeDate, @NonNull TextInputLayout tlHospital,
      @NonNull CustomErrorTextInputLayout tlPhoneNumber, @NonNull TextInputLayout tlRequesterEmail,
      @NonNull TextInputLayout tlTreatmentSurgery, @NonNull TextView tvAttachmentNote,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvDateOfEmploymentText,
      @NonNull TextView tvDiagnosisCount, @NonNull TextView tvDocumentNote,
      @NonNull TextView tvEmailNote, @NonNull TextView tvHospitalTitle,
      @NonNull TextView tvHospitalizationPeriodTitle, @NonNull AppCompatTextView tvLogNotice,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvRequesterEmailTitle,
      @NonNull TextView tvRequesterPhoneNumberTitle, @NonNull TextView tvTreatmentSurgeryCount,
      @NonNull TextView tvTreatmentSurgeryNote, @NonNull TextView tvTreatmentSurgeryTitle,
      @NonNull TextView tvUploadAttachmentMoreText) {
    // Each parameter goes straight into its field with no copying or checks. The non-null
    // guarantee rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clPhoneNumber = clPhoneNumber;
    this.clRoot = clRoot;
    this.clearImageSignature = clearImageSignature;
    this.consentCheck = consentCheck;
    this.consentText = consentText;
    this.consentTextTitle = consentTextTitle;
    this.dependantView = dependantView;
    this.diagnosisArea = diagnosisArea;
    this.edAdmissionDate = edAdmissionDate;
    this.edDiagnosis = edDiagnosis;
    this.edDischargeDate = edDischargeDate;
    this.edHospital = edHospital;
    this.edRequesterEmail = edRequesterEmail;
    this.edTreatmentSurgery = edTreatmentSurgery;
    this.flTreatmentSurgery = flTreatmentSurgery;
    this.headerView = headerView;
    this.imageSignature = imageSignature;
    this.llContent = llContent;
    this.llHospitalizationPeriod = llHospitalizationPeriod;
    this.llLogContent = llLogContent;
    this.llLogNotice = llLogNotice;
    this.mobileNumber = mobileNumber;
    this.rbLessThan1Year = rbLessThan1Year;
    this.rbMoreThan1Year = rbMoreThan1Year;
    this.rgEmploymentOptions = rgEmploymentOptions;
    this.rvAttachments = rvAttachments;
    this.rvDownloadableForm = rvDownloadableForm;
    this.scrollView = scrollView;
    this.selectCountryCode = selectCountryCode;
    this.signature = signature;
    this.signatureArea = signatureArea;
    this.signatureError = signatureError;
    this.spacerAttachment = spacerAttachment;
    this.tlAdmissionDate = tlAdmissionDate;
    this.tlDiagnosis = tlDiagnosis;
    this.tlDischargeDate = tlDischargeDate;
    this.tlHospital = tlHospital;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tlRequesterEmail = tlRequesterEmail;
    this.tlTreatmentSurgery = tlTreatmentSurgery;
    this.tvAttachmentNote = tvAttachmentNote;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvDateOfEmploymentText = tvDateOfEmploymentText;
    this.tvDiagnosisCount = tvDiagnosisCount;
    this.tvDocumentNote = tvDocumentNote;
    this.tvEmailNote = tvEmailNote;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvHospitalizationPeriodTitle = tvHospitalizationPeriodTitle;
    this.tvLogNotice = tvLogNotice;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRequesterEmailTitle = tvRequesterEmailTitle;
    this.tvRequesterPhoneNumberTitle = tvRequesterPhoneNumberTitle;
    this.tvTreatmentSurgeryCount = tvTreatmentSurgeryCount;
    this.tvTreatmentSurgeryNote = tvTreatmentSurgeryNote;
    this.tvTreatmentSurgeryTitle = tvTreatmentSurgeryTitle;
    this.tvUploadAttachmentMoreText = tvUploadAttachmentMoreText;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to ConstraintLayout. Callers
   * can therefore use ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater cannot build layout params for the root. The layout_*
   * attributes on the root element are then not applied until some later code attaches the view to
   * a container.
   */
  @NonNull
  public static PhoenixActivitySubmitRequestLogScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates with parent null and attachToParent false, so the null check that addView
    // would need is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException. The returned binding's root is
   * always the inflated layout root, never parent, whichever way attachToParent is set.
   */
  @NonNull
  public static PhoenixActivitySubmitRequestLogScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root view rather than
    // parent. Passing parent, when it is non-null, still lets LayoutInflater create layout params
    // suited to that parent type.
    View root = inflater.inflate(R.layout.phoenix_activity_submit_request_log_screen, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so root keeps the layout params built in the
      // previous step. The variable still refers to the layout root rather than the parent.
      parent.addView(root);
    }
    // bind runs after the view has been added to parent. If a required view is missing, the
    // exception leaves the inflated tree already attached to parent.
    return bind(root);
  }

  /**
   * bind does not inflate anything, so it works on any view tree built from this layout. The root
   * must be a ConstraintLayout, and all 56 ids must be present somewhere beneath it with the
   * declared types, or bind throws.
   */
  @NonNull
  public static PhoenixActivitySubmitRequestLogScreenBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // after it. Because id is set just before each lookup, it still holds the id that failed when
    // control lands there.
    missingId: {
      // Worked case: if btSubmit is found but clPhoneNumber is not, id equals R.id.clPhoneNumber
      // when the break runs. The exception message then names clPhoneNumber, and no later lookups
      // are tried.
      id = R.id.btSubmit;
      // findChildViewById returns a generic type, so the cast to MaterialButton happens at this
      // assignment. A view with this id but of another class throws a ClassCastException here, not
      // the missing-view exception.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      // The root is taken by a cast because a child lookup would not return the root itself. The
      // cast runs only after the first two lookups succeed. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException, unless btSubmit or clPhoneNumber is missing,
      // in which case the NullPointerException for that id wins.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The resource id is snake case while the local variable and field are camel case. When
      // renaming a view, both the id here and the field name need to stay in step.
      id = R.id.clear_image_signature;
      MaterialButton clearImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (clearImageSignature == null) {
        break missingId;
      }

      id = R.id.consent_check;
      AppCompatCheckBox consentCheck = ViewBindings.findChildViewById(rootView, id);
      if (consentCheck == null) {
        break missingId;
      }

      id = R.id.consent_text;
      ReadMoreTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.consent_text_title;
      TextView consentTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTextTitle == null) {
        break missingId;
      }

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.diagnosisArea;
      FrameLayout diagnosisArea = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisArea == null) {
        break missingId;
      }

      id = R.id.edAdmissionDate;
      TextInputEditText edAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (edAdmissionDate == null) {
        break missingId;
      }

      id = R.id.edDiagnosis;
      TextInputEditText edDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edDiagnosis == null) {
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

      id = R.id.image_signature;
      AppCompatImageView imageSignature = ViewBindings.findChildViewById(rootView, id);
      if (imageSignature == null) {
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

      id = R.id.llLogNotice;
      LinearLayout llLogNotice = ViewBindings.findChildViewById(rootView, id);
      if (llLogNotice == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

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

      id = R.id.select_country_code;
      MaterialButton selectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCode == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_area;
      ViewSwitcher signatureArea = ViewBindings.findChildViewById(rootView, id);
      if (signatureArea == null) {
        break missingId;
      }

      id = R.id.signature_error;
      TextView signatureError = ViewBindings.findChildViewById(rootView, id);
      if (signatureError == null) {
        break missingId;
      }

      id = R.id.spacerAttachment;
      Space spacerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (spacerAttachment == null) {
        break missingId;
      }

      id = R.id.tlAdmissionDate;
      TextInputLayout tlAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tlAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tlDiagnosis;
      TextInputLayout tlDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tlDiagnosis == null) {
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

      // This lookup asks for CustomErrorTextInputLayout, so a plain TextInputLayout under this id
      // passes the null check but fails the cast at assignment.
      id = R.id.tlPhoneNumber;
      CustomErrorTextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDiagnosisCount;
      TextView tvDiagnosisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisCount == null) {
        break missingId;
      }

      id = R.id.tvDocumentNote;
      TextView tvDocumentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNote == null) {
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

      id = R.id.tvLogNotice;
      AppCompatTextView tvLogNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLogNotice == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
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

      // This is the last of the 56 lookups. Control reaches the constructor call only if this one
      // and all earlier ones returned non-null.
      id = R.id.tvUploadAttachmentMoreText;
      TextView tvUploadAttachmentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAttachmentMoreText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and clRoot, which is the same object, fills
      // the fourth. Argument order must match the constructor's parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new PhoenixActivitySubmitRequestLogScreenBinding((ConstraintLayout) rootView, btSubmit,
          clPhoneNumber, clRoot, clearImageSignature, consentCheck, consentText, consentTextTitle,
          dependantView, diagnosisArea, edAdmissionDate, edDiagnosis, edDischargeDate, edHospital,
          edRequesterEmail, edTreatmentSurgery, flTreatmentSurgery, headerView, imageSignature,
          llContent, llHospitalizationPeriod, llLogContent, llLogNotice, mobileNumber,
          rbLessThan1Year, rbMoreThan1Year, rgEmploymentOptions, rvAttachments, rvDownloadableForm,
          scrollView, selectCountryCode, signature, signatureArea, signatureError, spacerAttachment,
          tlAdmissionDate, tlDiagnosis, tlDischargeDate, tlHospital, tlPhoneNumber, tlRequesterEmail,
          tlTreatmentSurgery, tvAttachmentNote, tvAttachmentTitle, tvDateOfEmploymentText,
          tvDiagnosisCount, tvDocumentNote, tvEmailNote, tvHospitalTitle,
          tvHospitalizationPeriodTitle, tvLogNotice, tvNoteTitle, tvRequesterEmailTitle,
          tvRequesterPhoneNumberTitle, tvTreatmentSurgeryCount, tvTreatmentSurgeryNote,
          tvTreatmentSurgeryTitle, tvUploadAttachmentMoreText);
    }
    // This code runs only when a lookup broke out of the block. getResourceName turns the numeric
    // id into its full resource name in package:type/entry form. For example, a missing
    // tvUploadAttachmentMoreText yields a name ending in id/tvUploadAttachmentMoreText.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Only the first missing view
    // is reported, even if several are absent, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
