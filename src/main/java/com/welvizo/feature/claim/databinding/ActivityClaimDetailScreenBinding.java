/*
 * Wraps an inflated claim detail screen layout and exposes each of its required child views as a
 * typed, final field. Callers get an instance from one of the two inflate methods or from bind;
 * both inflate paths end in bind. bind looks the views up one at a time in a fixed order and stops
 * at the first id that is not found. If every lookup succeeds, the private constructor stores the
 * references. Otherwise bind throws an exception naming the missing resource, so no instance ever
 * holds a null view.
 */
package com.welvizo.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.claim.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Instances are created only through bind, because the constructor is private. Each field is
 * assigned once there and never reassigned, so a binding always points at one view tree; inflating
 * again gives a new binding, not updated fields.
 */
public final class ActivityClaimDetailScreenBinding implements ViewBinding {
  /**
   * The root passed to bind. It is the same object as clRoot, because bind casts the root for
   * both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btDelete, btEdit and btSubmit are all looked up as MaterialButton. If the layout element with
   * one of these ids has another type, the assignment in bind fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btEdit;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A custom view type from the core UI library. The lookup in bind only succeeds without a cast
   * failure if the layout declares this exact class or a subclass at that id.
   */
  @NonNull
  public final DependantView dependantView;

  /**
   * Typed as a plain EditText. Any text listener or length handling for the member remark is
   * attached outside this class; the binding only holds the reference.
   */
  @NonNull
  public final EditText edUpdateMemberRemark;

  @NonNull
  public final FrameLayout flUpdateMemberRemark;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llClaimContent;

  @NonNull
  public final LinearLayout llEditDelete;

  @NonNull
  public final LinearLayout llIdStatusDate;

  @NonNull
  public final LinearLayout llUpdateMemberRemarksDocuments;

  /**
   * rbHaveReferralLetterNo and rbHaveReferralLetterYes are separate MaterialRadioButton fields,
   * found independently; nothing in this class links their checked states.
   */
  @NonNull
  public final MaterialRadioButton rbHaveReferralLetterNo;

  @NonNull
  public final MaterialRadioButton rbHaveReferralLetterYes;

  /**
   * Held as a LinearLayout, not a RadioGroup, so RadioGroup methods such as check are not
   * reachable through this field without a cast.
   */
  @NonNull
  public final LinearLayout rgHaveReferralLetter;

  /**
   * rvNotifications, rvSubmittedDocuments and rvUploadingDocuments are only referenced here; this
   * class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final RecyclerView rvSubmittedDocuments;

  @NonNull
  public final RecyclerView rvUploadingDocuments;

  /**
   * Typed as NestedScrollView, so code that scrolls the detail content can call its scrolling
   * methods without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddMoreAttachmentTitle;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvAdmissionDateText;

  @NonNull
  public final TextView tvApprovedAmount;

  @NonNull
  public final TextView tvApprovedAmountText;

  @NonNull
  public final TextView tvClaimId;

  @NonNull
  public final TextView tvClaimOtherInsurer;

  @NonNull
  public final TextView tvClaimOtherInsurerLabel;

  @NonNull
  public final TextView tvClaimRemarks;

  @NonNull
  public final TextView tvClaimRemarksTitle;

  @NonNull
  public final TextView tvClaimType;

  @NonNull
  public final TextView tvClaimableItem;

  @NonNull
  public final TextView tvClaimableItemTitle;

  @NonNull
  public final TextView tvDiagnosisDescription;

  @NonNull
  public final TextView tvDiagnosisDescriptionText;

  @NonNull
  public final TextView tvDischargedDate;

  @NonNull
  public final TextView tvDischargedDateText;

  @NonNull
  public final TextView tvHaveReferralLetterText;

  @NonNull
  public final TextView tvHospitalClinicName;

  @NonNull
  public final TextView tvHospitalClinicNameText;

  @NonNull
  public final TextView tvIncurredAmount;

  @NonNull
  public final TextView tvIncurredAmountText;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberText;

  @NonNull
  public final TextView tvLogReference;

  @NonNull
  public final TextView tvLogReferenceText;

  @NonNull
  public final TextView tvMemberRemarkLengthCount;

  @NonNull
  public final TextView tvMemberRemarksText;

  @NonNull
  public final TextView tvMemberRemarksTextTitle;

  @NonNull
  public final TextView tvNotificationsTitle;

  @NonNull
  public final TextView tvParty;

  @NonNull
  public final TextView tvPartyLabel;

  @NonNull
  public final TextView tvPreviousHospitalizationDate;

  @NonNull
  public final TextView tvPreviousHospitalizationText;

  @NonNull
  public final TextView tvReasonClassification;

  /**
   * Typed as MaterialButton even though it sits among the TextView fields, so the layout element
   * with id tvStatus must be a MaterialButton or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final MaterialButton tvStatus;

  @NonNull
  public final TextView tvSubmittedClaimDocumentsTitle;

  @NonNull
  public final TextView tvUpdateMemberRemarkTitle;

  @NonNull
  public final TextView tvUploadAttachment;

  @NonNull
  public final TextView tvUploadAttachmentNote;

  /**
   * Last field in the order the constructor and bind both follow; a new view must be added as a
   * field, a constructor parameter, a lookup in bind and an argument in bind's constructor call.
   */
  @NonNull
  public final TextView tvVisitDate;

  /**
   * Most parameters share the type TextView. If two of them are swapped in the call at the end of
   * bind, the code still compiles but the fields point at the wrong views, so the argument order
   * there must match this parameter list exactly.
   */
  private ActivityClaimDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btDelete, @NonNull MaterialButton btEdit,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull DependantView dependantView, @NonNull EditText edUpdateMemberRemark,
      @NonNull FrameLayout flUpdateMemberRemark, @NonNull HeaderView headerView,
      @NonNull LinearLayout llClaimContent, @NonNull LinearLayout llEditDelete,
      @NonNull LinearLayout llIdStatusDate, @NonNull LinearLayout llUpdateMemberRemarksDocuments,
      @NonNull MaterialRadioButton rbHaveReferralLetterNo,
      @NonNull MaterialRadioButton rbHaveReferralLetterYes,
      @NonNull LinearLayout rgHaveReferralLetter, @NonNull RecyclerView rvNotifications,
      @NonNull RecyclerView rvSubmittedDocuments, @NonNull RecyclerView rvUploadingDocuments,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddMoreAttachmentTitle,
      @NonNull TextView tvAdmissionDate, @NonNull TextView tvAdmissionDateText,
      @NonNull TextView tvApprovedAmount, @NonNull TextView tvApprovedAmountText,
      @NonNull TextView tvClaimId, @NonNull TextView tvClaimOtherInsurer,
      @NonNull TextView tvClaimOtherInsurerLabel, @NonNull TextView tvClaimRemarks,
      @NonNull TextView tvClaimRemarksTitle, @NonNull TextView tvClaimType,
      @NonNull TextView tvClaimableItem, @NonNull TextView tvClaimableItemTitle,
      @NonNull TextView tvDiagnosisDescription, @NonNull TextView tvDiagnosisDescriptionText,
      @NonNull TextView tvDischargedDate, @NonNull TextView tvDischargedDateText,
      @NonNull TextView tvHaveReferralLetterText, @NonNull TextView tvHospitalClinicName,
      @NonNull TextView tvHospitalClinicNameText, @NonNull TextView tvIncurredAmount,
      @NonNull TextView tvIncurredAmountText, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberText, @NonNull TextView tvLogReference,
      @NonNull TextView tvLogReferenceText, @NonNull TextView tvMemberRemarkLengthCount,
      @NonNull TextView tvMemberRemarksText, @NonNull TextView tvMemberRemarksTextTitle,
      @NonNull TextView tvNotificationsTitle, @NonNull TextView tvParty,
      @NonNull TextView tvPartyLabel, @NonNull TextView tvPreviousHospitalizationDate,
      @NonNull TextView tvPreviousHospitalizationText, @NonNull TextView tvReasonClassification,
      @NonNull MaterialButton tvStatus, @NonNull TextView tvSubmittedClaimDocumentsTitle,
      @NonNull TextView tvUpdateMemberRemarkTitle, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvUploadAttachmentNote, @NonNull TextView tvVisitDate) {
    // Plain field stores in parameter order; no null checks are needed because bind exits before
    // this call if any lookup returned null.
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btSubmit = btSubmit;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.edUpdateMemberRemark = edUpdateMemberRemark;
    this.flUpdateMemberRemark = flUpdateMemberRemark;
    this.headerView = headerView;
    this.llClaimContent = llClaimContent;
    this.llEditDelete = llEditDelete;
    this.llIdStatusDate = llIdStatusDate;
    this.llUpdateMemberRemarksDocuments = llUpdateMemberRemarksDocuments;
    this.rbHaveReferralLetterNo = rbHaveReferralLetterNo;
    this.rbHaveReferralLetterYes = rbHaveReferralLetterYes;
    this.rgHaveReferralLetter = rgHaveReferralLetter;
    this.rvNotifications = rvNotifications;
    this.rvSubmittedDocuments = rvSubmittedDocuments;
    this.rvUploadingDocuments = rvUploadingDocuments;
    this.scrollView = scrollView;
    this.tvAddMoreAttachmentTitle = tvAddMoreAttachmentTitle;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAdmissionDateText = tvAdmissionDateText;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedAmountText = tvApprovedAmountText;
    this.tvClaimId = tvClaimId;
    this.tvClaimOtherInsurer = tvClaimOtherInsurer;
    this.tvClaimOtherInsurerLabel = tvClaimOtherInsurerLabel;
    this.tvClaimRemarks = tvClaimRemarks;
    this.tvClaimRemarksTitle = tvClaimRemarksTitle;
    this.tvClaimType = tvClaimType;
    this.tvClaimableItem = tvClaimableItem;
    this.tvClaimableItemTitle = tvClaimableItemTitle;
    this.tvDiagnosisDescription = tvDiagnosisDescription;
    this.tvDiagnosisDescriptionText = tvDiagnosisDescriptionText;
    this.tvDischargedDate = tvDischargedDate;
    this.tvDischargedDateText = tvDischargedDateText;
    this.tvHaveReferralLetterText = tvHaveReferralLetterText;
    this.tvHospitalClinicName = tvHospitalClinicName;
    this.tvHospitalClinicNameText = tvHospitalClinicNameText;
    this.tvIncurredAmount = tvIncurredAmount;
    this.tvIncurredAmountText = tvIncurredAmountText;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberText = tvInvoiceNumberText;
    this.tvLogReference = tvLogReference;
    this.tvLogReferenceText = tvLogReferenceText;
    this.tvMemberRemarkLengthCount = tvMemberRemarkLengthCount;
    this.tvMemberRemarksText = tvMemberRemarksText;
    this.tvMemberRemarksTextTitle = tvMemberRemarksTextTitle;
    this.tvNotificationsTitle = tvNotificationsTitle;
    this.tvParty = tvParty;
    this.tvPartyLabel = tvPartyLabel;
    this.tvPreviousHospitalizationDate = tvPreviousHospitalizationDate;
    this.tvPreviousHospitalizationText = tvPreviousHospitalizationText;
    this.tvReasonClassification = tvReasonClassification;
    this.tvStatus = tvStatus;
    this.tvSubmittedClaimDocumentsTitle = tvSubmittedClaimDocumentsTitle;
    this.tvUpdateMemberRemarkTitle = tvUpdateMemberRemarkTitle;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvUploadAttachmentNote = tvUploadAttachmentNote;
    this.tvVisitDate = tvVisitDate;
  }

  /**
   * Satisfies the ViewBinding contract by returning the ConstraintLayout root; callers typically
   * pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as clRoot, because bind fills both from its rootView argument.
    return rootView;
  }

  /**
   * Convenience overload for a screen that owns its whole content: with no parent and
   * attachToParent false, the root is returned unattached.
   */
  @NonNull
  public static ActivityClaimDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. Because attachToParent is false, the two-argument addView path
    // below is never reached, so the null parent cannot cause an exception.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; with a null parent this throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityClaimDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. Supplying parent
    // still lets LayoutInflater build layout params for the root from the parent's type, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_claim_detail_screen, parent, false);
    // Attaches manually after inflation so that the method always returns a binding for the
    // inflated root. LayoutInflater would instead return the parent when attaching itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-view exception can leave the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; any other root type fails with ClassCastException
   * at the clRoot cast. This happens only after btDelete, btEdit and btSubmit have been found.
   */
  @NonNull
  public static ActivityClaimDetailScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block used as a single exit: any break skips the constructor call and falls through
    // to the exception code after the block. Only a complete run reaches the return statement.
    missingId: {
      // The lookup searches the root's descendants, not the root itself. That is why the root is
      // cast for clRoot instead of being found by id.
      id = R.id.btDelete;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment. A
      // view of the wrong type throws ClassCastException here instead of returning null.
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btEdit;
      MaterialButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The cast is not checked against an id; if a caller binds a view of another type, the
      // ClassCastException comes from this line.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.edUpdateMemberRemark;
      EditText edUpdateMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (edUpdateMemberRemark == null) {
        break missingId;
      }

      id = R.id.flUpdateMemberRemark;
      FrameLayout flUpdateMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (flUpdateMemberRemark == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llClaimContent;
      LinearLayout llClaimContent = ViewBindings.findChildViewById(rootView, id);
      if (llClaimContent == null) {
        break missingId;
      }

      id = R.id.llEditDelete;
      LinearLayout llEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditDelete == null) {
        break missingId;
      }

      id = R.id.llIdStatusDate;
      LinearLayout llIdStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (llIdStatusDate == null) {
        break missingId;
      }

      id = R.id.llUpdateMemberRemarksDocuments;
      LinearLayout llUpdateMemberRemarksDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateMemberRemarksDocuments == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order. For example, if both rbHaveReferralLetterNo and
      // tvVisitDate are absent, only rbHaveReferralLetterNo is reported, because its break comes
      // first.
      id = R.id.rbHaveReferralLetterNo;
      MaterialRadioButton rbHaveReferralLetterNo = ViewBindings.findChildViewById(rootView, id);
      if (rbHaveReferralLetterNo == null) {
        break missingId;
      }

      id = R.id.rbHaveReferralLetterYes;
      MaterialRadioButton rbHaveReferralLetterYes = ViewBindings.findChildViewById(rootView, id);
      if (rbHaveReferralLetterYes == null) {
        break missingId;
      }

      // Looked up with LinearLayout as the target type, so a layout element that is a RadioGroup
      // also satisfies this assignment, since RadioGroup extends LinearLayout.
      id = R.id.rgHaveReferralLetter;
      LinearLayout rgHaveReferralLetter = ViewBindings.findChildViewById(rootView, id);
      if (rgHaveReferralLetter == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.rvSubmittedDocuments;
      RecyclerView rvSubmittedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmittedDocuments == null) {
        break missingId;
      }

      id = R.id.rvUploadingDocuments;
      RecyclerView rvUploadingDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadingDocuments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddMoreAttachmentTitle;
      TextView tvAddMoreAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvAdmissionDate;
      TextView tvAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tvAdmissionDateText;
      TextView tvAdmissionDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDateText == null) {
        break missingId;
      }

      id = R.id.tvApprovedAmount;
      TextView tvApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmount == null) {
        break missingId;
      }

      id = R.id.tvApprovedAmountText;
      TextView tvApprovedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmountText == null) {
        break missingId;
      }

      id = R.id.tvClaimId;
      TextView tvClaimId = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimId == null) {
        break missingId;
      }

      id = R.id.tvClaimOtherInsurer;
      TextView tvClaimOtherInsurer = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOtherInsurer == null) {
        break missingId;
      }

      id = R.id.tvClaimOtherInsurerLabel;
      TextView tvClaimOtherInsurerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOtherInsurerLabel == null) {
        break missingId;
      }

      id = R.id.tvClaimRemarks;
      TextView tvClaimRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRemarks == null) {
        break missingId;
      }

      id = R.id.tvClaimRemarksTitle;
      TextView tvClaimRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimType;
      TextView tvClaimType = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimType == null) {
        break missingId;
      }

      id = R.id.tvClaimableItem;
      TextView tvClaimableItem = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableItem == null) {
        break missingId;
      }

      id = R.id.tvClaimableItemTitle;
      TextView tvClaimableItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableItemTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisDescription;
      TextView tvDiagnosisDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisDescription == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisDescriptionText;
      TextView tvDiagnosisDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvDischargedDate;
      TextView tvDischargedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargedDate == null) {
        break missingId;
      }

      id = R.id.tvDischargedDateText;
      TextView tvDischargedDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargedDateText == null) {
        break missingId;
      }

      id = R.id.tvHaveReferralLetterText;
      TextView tvHaveReferralLetterText = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReferralLetterText == null) {
        break missingId;
      }

      id = R.id.tvHospitalClinicName;
      TextView tvHospitalClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalClinicName == null) {
        break missingId;
      }

      id = R.id.tvHospitalClinicNameText;
      TextView tvHospitalClinicNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalClinicNameText == null) {
        break missingId;
      }

      id = R.id.tvIncurredAmount;
      TextView tvIncurredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncurredAmount == null) {
        break missingId;
      }

      id = R.id.tvIncurredAmountText;
      TextView tvIncurredAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncurredAmountText == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumberText;
      TextView tvInvoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberText == null) {
        break missingId;
      }

      id = R.id.tvLogReference;
      TextView tvLogReference = ViewBindings.findChildViewById(rootView, id);
      if (tvLogReference == null) {
        break missingId;
      }

      id = R.id.tvLogReferenceText;
      TextView tvLogReferenceText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogReferenceText == null) {
        break missingId;
      }

      id = R.id.tvMemberRemarkLengthCount;
      TextView tvMemberRemarkLengthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemarkLengthCount == null) {
        break missingId;
      }

      id = R.id.tvMemberRemarksText;
      TextView tvMemberRemarksText = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemarksText == null) {
        break missingId;
      }

      id = R.id.tvMemberRemarksTextTitle;
      TextView tvMemberRemarksTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemarksTextTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationsTitle;
      TextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.tvParty;
      TextView tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tvPartyLabel;
      TextView tvPartyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyLabel == null) {
        break missingId;
      }

      id = R.id.tvPreviousHospitalizationDate;
      TextView tvPreviousHospitalizationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousHospitalizationDate == null) {
        break missingId;
      }

      id = R.id.tvPreviousHospitalizationText;
      TextView tvPreviousHospitalizationText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousHospitalizationText == null) {
        break missingId;
      }

      id = R.id.tvReasonClassification;
      TextView tvReasonClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonClassification == null) {
        break missingId;
      }

      // The element with this id must be a MaterialButton or a subclass. A plain TextView here
      // would throw ClassCastException instead of reaching the missing-view message.
      id = R.id.tvStatus;
      MaterialButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmittedClaimDocumentsTitle;
      TextView tvSubmittedClaimDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedClaimDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateMemberRemarkTitle;
      TextView tvUpdateMemberRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMemberRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadAttachment;
      TextView tvUploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAttachment == null) {
        break missingId;
      }

      id = R.id.tvUploadAttachmentNote;
      TextView tvUploadAttachmentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAttachmentNote == null) {
        break missingId;
      }

      // Final lookup; passing this check means all required ids were found, so the constructor
      // call below receives no nulls.
      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // The root is passed twice: once cast for the rootView field and once as clRoot, which was
      // cast earlier from the same object.
      return new ActivityClaimDetailScreenBinding((ConstraintLayout) rootView, btDelete, btEdit,
          btSubmit, clRoot, dependantView, edUpdateMemberRemark, flUpdateMemberRemark, headerView,
          llClaimContent, llEditDelete, llIdStatusDate, llUpdateMemberRemarksDocuments,
          rbHaveReferralLetterNo, rbHaveReferralLetterYes, rgHaveReferralLetter, rvNotifications,
          rvSubmittedDocuments, rvUploadingDocuments, scrollView, tvAddMoreAttachmentTitle,
          tvAdmissionDate, tvAdmissionDateText, tvApprovedAmount, tvApprovedAmountText, tvClaimId,
          tvClaimOtherInsurer, tvClaimOtherInsurerLabel, tvClaimRemarks, tvClaimRemarksTitle,
          tvClaimType, tvClaimableItem, tvClaimableItemTitle, tvDiagnosisDescription,
          tvDiagnosisDescriptionText, tvDischargedDate, tvDischargedDateText,
          tvHaveReferralLetterText, tvHospitalClinicName, tvHospitalClinicNameText,
          tvIncurredAmount, tvIncurredAmountText, tvInvoiceNumber, tvInvoiceNumberText,
          tvLogReference, tvLogReferenceText, tvMemberRemarkLengthCount, tvMemberRemarksText,
          tvMemberRemarksTextTitle, tvNotificationsTitle, tvParty, tvPartyLabel,
          tvPreviousHospitalizationDate, tvPreviousHospitalizationText, tvReasonClassification,
          tvStatus, tvSubmittedClaimDocumentsTitle, tvUpdateMemberRemarkTitle, tvUploadAttachment,
          tvUploadAttachmentNote, tvVisitDate);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/entry name; for a missing tvParty, the message ends with the
    // resource name whose entry is tvParty.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance; the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
