/*
 * Inflates the claim-submit layout resource and resolves its named child views into final fields,
 * so callers can reach the form's widgets directly instead of searching the hierarchy each time.
 * Control runs from the one-argument inflate to the three-argument inflate, then to bind, which
 * looks up every required view by ID and only then calls the private constructor. bind stops at
 * the first ID it cannot find and throws a NullPointerException naming that resource, so a
 * half-filled instance never exists. The layout root must be a ConstraintLayout and is exposed
 * both through getRoot and as clRoot. Fields are final, so one instance stays tied to one inflated
 * view tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.CustomErrorTextInputLayout;
import com.welvizo.lib.core.ui.DateTextInput;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through inflate or bind, because the constructor is private. Each instance
 * holds references to views that still live in the inflated hierarchy, so state changed through a
 * field shows on screen and the other way round.
 */
public final class PhoenixActivityClaimSubmitScreenBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts it rather than looking it up, so it
   * is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null once the object exists, because bind refuses
   * to construct the binding when any lookup returns null; the annotation records that rule and
   * adds no runtime check.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView benefitTypes;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final MaterialButton btnCurrency;

  @NonNull
  public final ConstraintLayout clIncurredAmount;

  /**
   * Holds the root view itself, not a child: bind fills it by casting rootView, so it never goes
   * through an ID check and can never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialAutoCompleteTextView claimType;

  @NonNull
  public final TextInputLayout claimTypeInput;

  @NonNull
  public final TextView claimTypeLabel;

  /**
   * Filled from the ID resource date_text_input, whose spelling differs from the field name;
   * renaming either side needs the other changed to match.
   */
  @NonNull
  public final DateTextInput dateTextInput;

  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final TextInputEditText edDiagnosisDescription;

  @NonNull
  public final TextInputEditText edDischargedDate;

  @NonNull
  public final TextInputEditText edHospitalClinicName;

  @NonNull
  public final TextInputEditText edIncurredAmount;

  @NonNull
  public final TextInputEditText edIncurredDate;

  @NonNull
  public final TextInputEditText edInvoiceNumber;

  @NonNull
  public final TextInputEditText edMemberRemark;

  @NonNull
  public final TextInputEditText edParty;

  @NonNull
  public final FrameLayout flMemberRemark;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llClaimBody;

  @NonNull
  public final LinearLayout llClaimContent;

  @NonNull
  public final LinearLayout llClaimContentForm;

  /**
   * The two radio buttons are looked up by their own IDs, not taken from rgClaimOtherInsurer, so
   * each must carry its ID in the layout no matter which group holds it.
   */
  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerNo;

  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerYes;

  @NonNull
  public final RadioGroup rgClaimOtherInsurer;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvDownloadableForm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText serviceProvider;

  @NonNull
  public final TextInputLayout serviceProviderInput;

  @NonNull
  public final TextView serviceProviderLabel;

  @NonNull
  public final Space spacerAttachment;

  @NonNull
  public final TextInputLayout tlClaimServiceType;

  @NonNull
  public final TextInputLayout tlDiagnosisDescription;

  /**
   * Typed as a plain TextView despite its prefix, so bind's cast succeeds only if the view with
   * this ID is a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tlDiagnosisDescriptionHelper;

  @NonNull
  public final TextInputLayout tlDischargedDate;

  @NonNull
  public final TextInputLayout tlHospitalClinicName;

  /**
   * The only input layout here declared as CustomErrorTextInputLayout; the view with ID
   * tlIncurredAmount must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomErrorTextInputLayout tlIncurredAmount;

  @NonNull
  public final TextInputLayout tlIncurredDate;

  @NonNull
  public final TextInputLayout tlInvoiceNumber;

  @NonNull
  public final TextInputLayout tlMemberRemark;

  @NonNull
  public final TextInputLayout tlWhichParty;

  @NonNull
  public final TextView tvAttachmentNote;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvClaimOtherInsurerLabel;

  @NonNull
  public final TextView tvClaimOtherInsurerYesNote;

  @NonNull
  public final TextView tvClaimServiceTypeText;

  @NonNull
  public final TextView tvDiagnosisDescriptionText;

  @NonNull
  public final TextView tvDischargedDateText;

  @NonNull
  public final TextView tvHaveClaimedQuestionNote;

  /**
   * The field name and the ID R.id.tvHaveClaimedQuestionNoteTilte share this spelling; bind refers
   * to the ID by that exact name, so both must change together.
   */
  @NonNull
  public final TextView tvHaveClaimedQuestionNoteTilte;

  @NonNull
  public final TextView tvHospitalClinicNameText;

  @NonNull
  public final TextView tvIncurredAmountText;

  @NonNull
  public final TextView tvIncurredDateText;

  @NonNull
  public final TextView tvInvoiceNumberText;

  @NonNull
  public final TextView tvMemberRemarkLengthCount;

  @NonNull
  public final TextView tvMemberRemarkTitle;

  @NonNull
  public final TextView tvPreviousHospitalizationText;

  @NonNull
  public final TextView tvUploadAttachment;

  @NonNull
  public final TextView tvWhichParty;

  @NonNull
  public final MaterialButton viewBenefit;

  @NonNull
  public final LinearLayoutCompat viewBenefitLayout;

  /**
   * Arguments are positional and many share a type, for example the long run of TextView
   * parameters, so swapping two of them still compiles but binds the wrong widget; the order must
   * match the call at the end of bind.
   */
  private PhoenixActivityClaimSubmitScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView benefitTypes, @NonNull MaterialButton btSubmit,
      @NonNull MaterialButton btnCurrency, @NonNull ConstraintLayout clIncurredAmount,
      @NonNull ConstraintLayout clRoot, @NonNull MaterialAutoCompleteTextView claimType,
      @NonNull TextInputLayout claimTypeInput, @NonNull TextView claimTypeLabel,
      @NonNull DateTextInput dateTextInput, @NonNull DependantViewV4 dependantView,
      @NonNull TextInputEditText edDiagnosisDescription,
      @NonNull TextInputEditText edDischargedDate,
      @NonNull TextInputEditText edHospitalClinicName, @NonNull TextInputEditText edIncurredAmount,
      @NonNull TextInputEditText edIncurredDate, @NonNull TextInputEditText edInvoiceNumber,
      @NonNull TextInputEditText edMemberRemark, @NonNull TextInputEditText edParty,
      @NonNull FrameLayout flMemberRemark, @NonNull HeaderView headerView,
      @NonNull LinearLayout llClaimBody, @NonNull LinearLayout llClaimContent,
      @NonNull LinearLayout llClaimContentForm,
      @NonNull MaterialRadioButton rbClaimOtherInsurerNo,
      @NonNull MaterialRadioButton rbClaimOtherInsurerYes,
      @NonNull RadioGroup rgClaimOtherInsurer, @NonNull RecyclerView rvAttachments,
      @NonNull RecyclerView rvDownloadableForm, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText serviceProvider,
      @NonNull TextInputLayout serviceProviderInput, @NonNull TextView serviceProviderLabel,
      @NonNull Space spacerAttachment, @NonNull TextInputLayout tlClaimServiceType,
      @NonNull TextInputLayout tlDiagnosisDescription,
      @NonNull TextView tlDiagnosisDescriptionHelper, @NonNull TextInputLayout tlDischargedDate,
      @NonNull TextInputLayout tlHospitalClinicName,
      @NonNull CustomErrorTextInputLayout tlIncurredAmount,
      @NonNull TextInputLayout tlIncurredDate, @NonNull TextInputLayout tlInvoiceNumber,
      @NonNull TextInputLayout tlMemberRemark, @NonNull TextInputLayout tlWhichParty,
      @NonNull TextView tvAttachmentNote, @NonNull TextView tvAttachmentTitle,
      @NonNull TextView tvClaimOtherInsurerLabel,
      @NonNull TextView tvClaimOtherInsurerYesNote, @NonNull TextView tvClaimServiceTypeText,
      @NonNull TextView tvDiagnosisDescriptionText, @NonNull TextView tvDischargedDateText,
      @NonNull TextView tvHaveClaimedQuestionNote, @NonNull TextView tvHaveClaimedQuestionNoteTilte,
      @NonNull TextView tvHospitalClinicNameText, @NonNull TextView tvIncurredAmountText,
      @NonNull TextView tvIncurredDateText, @NonNull TextView tvInvoiceNumberText,
      @NonNull TextView tvMemberRemarkLengthCount, @NonNull TextView tvMemberRemarkTitle,
      @NonNull TextView tvPreviousHospitalizationText, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvWhichParty, @NonNull MaterialButton viewBenefit,
      @NonNull LinearLayoutCompat viewBenefitLayout) {
    // Plain assignments with no null checks; the guarantee that nothing is null comes from bind,
    // which is the only caller.
    this.rootView = rootView;
    this.benefitTypes = benefitTypes;
    this.btSubmit = btSubmit;
    this.btnCurrency = btnCurrency;
    this.clIncurredAmount = clIncurredAmount;
    this.clRoot = clRoot;
    this.claimType = claimType;
    this.claimTypeInput = claimTypeInput;
    this.claimTypeLabel = claimTypeLabel;
    this.dateTextInput = dateTextInput;
    this.dependantView = dependantView;
    this.edDiagnosisDescription = edDiagnosisDescription;
    this.edDischargedDate = edDischargedDate;
    this.edHospitalClinicName = edHospitalClinicName;
    this.edIncurredAmount = edIncurredAmount;
    this.edIncurredDate = edIncurredDate;
    this.edInvoiceNumber = edInvoiceNumber;
    this.edMemberRemark = edMemberRemark;
    this.edParty = edParty;
    this.flMemberRemark = flMemberRemark;
    this.headerView = headerView;
    this.llClaimBody = llClaimBody;
    this.llClaimContent = llClaimContent;
    this.llClaimContentForm = llClaimContentForm;
    this.rbClaimOtherInsurerNo = rbClaimOtherInsurerNo;
    this.rbClaimOtherInsurerYes = rbClaimOtherInsurerYes;
    this.rgClaimOtherInsurer = rgClaimOtherInsurer;
    this.rvAttachments = rvAttachments;
    this.rvDownloadableForm = rvDownloadableForm;
    this.scrollView = scrollView;
    this.serviceProvider = serviceProvider;
    this.serviceProviderInput = serviceProviderInput;
    this.serviceProviderLabel = serviceProviderLabel;
    this.spacerAttachment = spacerAttachment;
    this.tlClaimServiceType = tlClaimServiceType;
    this.tlDiagnosisDescription = tlDiagnosisDescription;
    this.tlDiagnosisDescriptionHelper = tlDiagnosisDescriptionHelper;
    this.tlDischargedDate = tlDischargedDate;
    this.tlHospitalClinicName = tlHospitalClinicName;
    this.tlIncurredAmount = tlIncurredAmount;
    this.tlIncurredDate = tlIncurredDate;
    this.tlInvoiceNumber = tlInvoiceNumber;
    this.tlMemberRemark = tlMemberRemark;
    this.tlWhichParty = tlWhichParty;
    this.tvAttachmentNote = tvAttachmentNote;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvClaimOtherInsurerLabel = tvClaimOtherInsurerLabel;
    this.tvClaimOtherInsurerYesNote = tvClaimOtherInsurerYesNote;
    this.tvClaimServiceTypeText = tvClaimServiceTypeText;
    this.tvDiagnosisDescriptionText = tvDiagnosisDescriptionText;
    this.tvDischargedDateText = tvDischargedDateText;
    this.tvHaveClaimedQuestionNote = tvHaveClaimedQuestionNote;
    this.tvHaveClaimedQuestionNoteTilte = tvHaveClaimedQuestionNoteTilte;
    this.tvHospitalClinicNameText = tvHospitalClinicNameText;
    this.tvIncurredAmountText = tvIncurredAmountText;
    this.tvIncurredDateText = tvIncurredDateText;
    this.tvInvoiceNumberText = tvInvoiceNumberText;
    this.tvMemberRemarkLengthCount = tvMemberRemarkLengthCount;
    this.tvMemberRemarkTitle = tvMemberRemarkTitle;
    this.tvPreviousHospitalizationText = tvPreviousHospitalizationText;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvWhichParty = tvWhichParty;
    this.viewBenefit = viewBenefit;
    this.viewBenefitLayout = viewBenefitLayout;
  }

  /**
   * Narrows the ViewBinding contract's View return type to ConstraintLayout, so callers get the
   * root's real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back detached; the caller must
   * place it in a hierarchy. With a null parent, LayoutInflater does not build layout params from
   * the root's layout attributes.
   */
  @NonNull
  public static PhoenixActivityClaimSubmitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixActivityClaimSubmitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true. With attaching on,
    // LayoutInflater returns the parent instead of the new root, and bind would then search the
    // wrong view. Passing parent here still lets the root's layout params be built from that
    // parent.
    View root = inflater.inflate(R.layout.phoenix_activity_claim_submit_screen, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // a null parent with true fails here before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout, not only ones from inflate. It checks
   * the IDs in a fixed order and returns a binding only when all of them resolve; otherwise it
   * falls through to the error path below.
   */
  @NonNull
  public static PhoenixActivityClaimSubmitScreenBinding bind(@NonNull View rootView) {
    // Always holds the ID last tried, so when a lookup fails the code after the block can name the
    // exact view that was missing.
    int id;
    // Every failed lookup leaves this labeled block with break; the only normal exit is the return
    // at its end, so reaching the lines after the block means some view was missing.
    missingId: {
      id = R.id.benefitTypes;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // ID. Its result is generic, so a view with the right ID but an incompatible class throws
      // ClassCastException at this assignment instead of giving null.
      AppCompatAutoCompleteTextView benefitTypes = ViewBindings.findChildViewById(rootView, id);
      if (benefitTypes == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.btnCurrency;
      MaterialButton btnCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrency == null) {
        break missingId;
      }

      id = R.id.clIncurredAmount;
      ConstraintLayout clIncurredAmount = ViewBindings.findChildViewById(rootView, id);
      if (clIncurredAmount == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed; if rootView is not a
      // ConstraintLayout, bind throws ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.claimType;
      MaterialAutoCompleteTextView claimType = ViewBindings.findChildViewById(rootView, id);
      if (claimType == null) {
        break missingId;
      }

      id = R.id.claimTypeInput;
      TextInputLayout claimTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeInput == null) {
        break missingId;
      }

      id = R.id.claimTypeLabel;
      TextView claimTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeLabel == null) {
        break missingId;
      }

      // Uses the snake-case ID name, unlike the other lookups; the layout must declare exactly
      // date_text_input for this step to pass.
      id = R.id.date_text_input;
      DateTextInput dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.edDiagnosisDescription;
      TextInputEditText edDiagnosisDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDiagnosisDescription == null) {
        break missingId;
      }

      id = R.id.edDischargedDate;
      TextInputEditText edDischargedDate = ViewBindings.findChildViewById(rootView, id);
      if (edDischargedDate == null) {
        break missingId;
      }

      id = R.id.edHospitalClinicName;
      TextInputEditText edHospitalClinicName = ViewBindings.findChildViewById(rootView, id);
      if (edHospitalClinicName == null) {
        break missingId;
      }

      id = R.id.edIncurredAmount;
      TextInputEditText edIncurredAmount = ViewBindings.findChildViewById(rootView, id);
      if (edIncurredAmount == null) {
        break missingId;
      }

      id = R.id.edIncurredDate;
      TextInputEditText edIncurredDate = ViewBindings.findChildViewById(rootView, id);
      if (edIncurredDate == null) {
        break missingId;
      }

      id = R.id.edInvoiceNumber;
      TextInputEditText edInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.edMemberRemark;
      TextInputEditText edMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (edMemberRemark == null) {
        break missingId;
      }

      id = R.id.edParty;
      TextInputEditText edParty = ViewBindings.findChildViewById(rootView, id);
      if (edParty == null) {
        break missingId;
      }

      id = R.id.flMemberRemark;
      FrameLayout flMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (flMemberRemark == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The three LinearLayout containers are looked up by ID like leaf widgets, so removing or
      // renaming any container ID in the layout stops bind at that point.
      id = R.id.llClaimBody;
      LinearLayout llClaimBody = ViewBindings.findChildViewById(rootView, id);
      if (llClaimBody == null) {
        break missingId;
      }

      id = R.id.llClaimContent;
      LinearLayout llClaimContent = ViewBindings.findChildViewById(rootView, id);
      if (llClaimContent == null) {
        break missingId;
      }

      id = R.id.llClaimContentForm;
      LinearLayout llClaimContentForm = ViewBindings.findChildViewById(rootView, id);
      if (llClaimContentForm == null) {
        break missingId;
      }

      id = R.id.rbClaimOtherInsurerNo;
      MaterialRadioButton rbClaimOtherInsurerNo = ViewBindings.findChildViewById(rootView, id);
      if (rbClaimOtherInsurerNo == null) {
        break missingId;
      }

      id = R.id.rbClaimOtherInsurerYes;
      MaterialRadioButton rbClaimOtherInsurerYes = ViewBindings.findChildViewById(rootView, id);
      if (rbClaimOtherInsurerYes == null) {
        break missingId;
      }

      id = R.id.rgClaimOtherInsurer;
      RadioGroup rgClaimOtherInsurer = ViewBindings.findChildViewById(rootView, id);
      if (rgClaimOtherInsurer == null) {
        break missingId;
      }

      // Both RecyclerView lookups only fetch the views; no adapter or layout manager is set here,
      // so those stay whatever the layout or later caller code gives them.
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

      id = R.id.serviceProvider;
      TextInputEditText serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.serviceProviderInput;
      TextInputLayout serviceProviderInput = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderInput == null) {
        break missingId;
      }

      id = R.id.serviceProviderLabel;
      TextView serviceProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderLabel == null) {
        break missingId;
      }

      // A Space view is still a required lookup, so it too must keep its ID for bind to succeed.
      id = R.id.spacerAttachment;
      Space spacerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (spacerAttachment == null) {
        break missingId;
      }

      id = R.id.tlClaimServiceType;
      TextInputLayout tlClaimServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tlClaimServiceType == null) {
        break missingId;
      }

      id = R.id.tlDiagnosisDescription;
      TextInputLayout tlDiagnosisDescription = ViewBindings.findChildViewById(rootView, id);
      if (tlDiagnosisDescription == null) {
        break missingId;
      }

      id = R.id.tlDiagnosisDescriptionHelper;
      TextView tlDiagnosisDescriptionHelper = ViewBindings.findChildViewById(rootView, id);
      if (tlDiagnosisDescriptionHelper == null) {
        break missingId;
      }

      id = R.id.tlDischargedDate;
      TextInputLayout tlDischargedDate = ViewBindings.findChildViewById(rootView, id);
      if (tlDischargedDate == null) {
        break missingId;
      }

      id = R.id.tlHospitalClinicName;
      TextInputLayout tlHospitalClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tlHospitalClinicName == null) {
        break missingId;
      }

      // Lookup result is cast to CustomErrorTextInputLayout, so a plain TextInputLayout under this
      // ID would throw ClassCastException here even though the ID exists.
      id = R.id.tlIncurredAmount;
      CustomErrorTextInputLayout tlIncurredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tlIncurredAmount == null) {
        break missingId;
      }

      id = R.id.tlIncurredDate;
      TextInputLayout tlIncurredDate = ViewBindings.findChildViewById(rootView, id);
      if (tlIncurredDate == null) {
        break missingId;
      }

      id = R.id.tlInvoiceNumber;
      TextInputLayout tlInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tlMemberRemark;
      TextInputLayout tlMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (tlMemberRemark == null) {
        break missingId;
      }

      id = R.id.tlWhichParty;
      TextInputLayout tlWhichParty = ViewBindings.findChildViewById(rootView, id);
      if (tlWhichParty == null) {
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

      id = R.id.tvClaimOtherInsurerLabel;
      TextView tvClaimOtherInsurerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOtherInsurerLabel == null) {
        break missingId;
      }

      id = R.id.tvClaimOtherInsurerYesNote;
      TextView tvClaimOtherInsurerYesNote = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOtherInsurerYesNote == null) {
        break missingId;
      }

      id = R.id.tvClaimServiceTypeText;
      TextView tvClaimServiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimServiceTypeText == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisDescriptionText;
      TextView tvDiagnosisDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvDischargedDateText;
      TextView tvDischargedDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargedDateText == null) {
        break missingId;
      }

      id = R.id.tvHaveClaimedQuestionNote;
      TextView tvHaveClaimedQuestionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveClaimedQuestionNote == null) {
        break missingId;
      }

      // Looks up the ID under the same spelling as the field; for example, a layout that spells
      // the ID any other way makes this lookup return null and bind throws, naming this ID.
      id = R.id.tvHaveClaimedQuestionNoteTilte;
      TextView tvHaveClaimedQuestionNoteTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveClaimedQuestionNoteTilte == null) {
        break missingId;
      }

      id = R.id.tvHospitalClinicNameText;
      TextView tvHospitalClinicNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalClinicNameText == null) {
        break missingId;
      }

      id = R.id.tvIncurredAmountText;
      TextView tvIncurredAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncurredAmountText == null) {
        break missingId;
      }

      id = R.id.tvIncurredDateText;
      TextView tvIncurredDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncurredDateText == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumberText;
      TextView tvInvoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberText == null) {
        break missingId;
      }

      id = R.id.tvMemberRemarkLengthCount;
      TextView tvMemberRemarkLengthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemarkLengthCount == null) {
        break missingId;
      }

      id = R.id.tvMemberRemarkTitle;
      TextView tvMemberRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousHospitalizationText;
      TextView tvPreviousHospitalizationText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousHospitalizationText == null) {
        break missingId;
      }

      id = R.id.tvUploadAttachment;
      TextView tvUploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAttachment == null) {
        break missingId;
      }

      id = R.id.tvWhichParty;
      TextView tvWhichParty = ViewBindings.findChildViewById(rootView, id);
      if (tvWhichParty == null) {
        break missingId;
      }

      id = R.id.viewBenefit;
      MaterialButton viewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefit == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field except clRoot has been found by ID and the
      // binding can be built.
      id = R.id.viewBenefitLayout;
      LinearLayoutCompat viewBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefitLayout == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing clRoot; both give the same object, which is why
      // rootView and clRoot are always identical. The argument list must keep the constructor's
      // order.
      return new PhoenixActivityClaimSubmitScreenBinding((ConstraintLayout) rootView, benefitTypes,
          btSubmit, btnCurrency, clIncurredAmount, clRoot, claimType, claimTypeInput, claimTypeLabel,
          dateTextInput, dependantView, edDiagnosisDescription, edDischargedDate,
          edHospitalClinicName, edIncurredAmount, edIncurredDate, edInvoiceNumber, edMemberRemark,
          edParty, flMemberRemark, headerView, llClaimBody, llClaimContent, llClaimContentForm,
          rbClaimOtherInsurerNo, rbClaimOtherInsurerYes, rgClaimOtherInsurer, rvAttachments,
          rvDownloadableForm, scrollView, serviceProvider, serviceProviderInput, serviceProviderLabel,
          spacerAttachment, tlClaimServiceType, tlDiagnosisDescription, tlDiagnosisDescriptionHelper,
          tlDischargedDate, tlHospitalClinicName, tlIncurredAmount, tlIncurredDate, tlInvoiceNumber,
          tlMemberRemark, tlWhichParty, tvAttachmentNote, tvAttachmentTitle, tvClaimOtherInsurerLabel,
          tvClaimOtherInsurerYesNote, tvClaimServiceTypeText, tvDiagnosisDescriptionText,
          tvDischargedDateText, tvHaveClaimedQuestionNote, tvHaveClaimedQuestionNoteTilte,
          tvHospitalClinicNameText, tvIncurredAmountText, tvIncurredDateText, tvInvoiceNumberText,
          tvMemberRemarkLengthCount, tvMemberRemarkTitle, tvPreviousHospitalizationText,
          tvUploadAttachment, tvWhichParty, viewBenefit, viewBenefitLayout);
    }
    // getResourceName turns the numeric ID into its full name, so a missing edParty gives a
    // message like "Missing required view with ID: <package>:id/edParty". If the ID is not known
    // to these resources, getResourceName throws its own Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; it propagates out of bind and out of
    // both inflate methods, so a caller that wants to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
