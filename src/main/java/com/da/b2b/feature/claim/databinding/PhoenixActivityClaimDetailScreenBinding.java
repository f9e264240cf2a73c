/*
 * Wraps the claim detail layout so screen code reaches each of its views through a typed final
 * field instead of repeated ID lookups. Callers get an instance from either inflate overload,
 * which inflates the layout resource and hands its root to bind, or call bind directly on a root
 * that was inflated elsewhere. bind resolves the views one at a time in a fixed order and calls
 * the private constructor only after every lookup has succeeded, so a returned instance never
 * carries a null field. getRoot hands back the top ConstraintLayout, the view the caller places on
 * screen.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose getRoot contract this class meets by returning the stored root.
 * All state is set once in the constructor and never changes afterwards, so an instance stays tied
 * to the one view tree it was built from.
 */
public final class PhoenixActivityClaimDetailScreenBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind stores the same object here and in clRoot, so the two
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field order matches the constructor parameters and the argument list in bind; adding or
   * removing a view means changing all three in step.
   */
  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btEdit;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Unlike the other fields, this is not found by ID: bind takes it by casting the root itself, so
   * it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout ctlAssistance;

  /**
   * DependantViewV4 and HeaderView are custom view classes from another package; this class only
   * stores them and calls none of their methods.
   */
  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final TextInputEditText edUpdateMemberRemark;

  @NonNull
  public final FrameLayout flUpdateMemberRemark;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView ivCallUs;

  @NonNull
  public final LinearLayout llClaimContent;

  @NonNull
  public final LinearLayout llEditDelete;

  @NonNull
  public final LinearLayout llIdStatusDate;

  @NonNull
  public final LinearLayout llLegacyClaimNotice;

  @NonNull
  public final LinearLayout llUpdateMemberRemarksDocuments;

  /**
   * The three RecyclerView fields are handed over bare: nothing in this class sets an adapter or
   * layout manager on them, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final RecyclerView rvSubmittedDocuments;

  @NonNull
  public final RecyclerView rvUploadingDocuments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewAssistance;

  @NonNull
  public final TextInputLayout tlMemberRemark;

  @NonNull
  public final TextView tvAddMoreAttachmentTitle;

  @NonNull
  public final TextView tvApprovedAmount;

  @NonNull
  public final TextView tvApprovedAmountText;

  @NonNull
  public final AppCompatTextView tvCallUs;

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
  public final TextView tvClaimSubmitReason;

  @NonNull
  public final TextView tvClaimSubmitReasonLabel;

  @NonNull
  public final TextView tvClaimType;

  @NonNull
  public final TextView tvDiagnosisDescription;

  @NonNull
  public final TextView tvDiagnosisDescriptionText;

  @NonNull
  public final TextView tvDischargedDate;

  @NonNull
  public final TextView tvDischargedDateText;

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

  /**
   * One of three fields typed AppCompatTextView rather than TextView, along with
   * textViewAssistance and tvCallUs; the declared type decides which methods callers can use
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView tvLegacyClaimNotice;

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
   * Declared as MaterialButton despite its tv prefix, so button methods are available on it; bind
   * assigns the lookup result to this type, and a layout whose view with this ID is of another
   * class fails there with a ClassCastException.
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

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitDateText;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field. Many parameters share the TextView type, so swapping two arguments in bind
   * would still compile yet put the wrong view behind a field; keep the order identical to the
   * field list.
   */
  private PhoenixActivityClaimDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btDelete, @NonNull MaterialButton btEdit,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout ctlAssistance, @NonNull DependantViewV4 dependantView,
      @NonNull TextInputEditText edUpdateMemberRemark, @NonNull FrameLayout flUpdateMemberRemark,
      @NonNull HeaderView headerView, @NonNull AppCompatImageView ivCallUs,
      @NonNull LinearLayout llClaimContent, @NonNull LinearLayout llEditDelete,
      @NonNull LinearLayout llIdStatusDate, @NonNull LinearLayout llLegacyClaimNotice,
      @NonNull LinearLayout llUpdateMemberRemarksDocuments, @NonNull RecyclerView rvNotifications,
      @NonNull RecyclerView rvSubmittedDocuments, @NonNull RecyclerView rvUploadingDocuments,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewAssistance,
      @NonNull TextInputLayout tlMemberRemark, @NonNull TextView tvAddMoreAttachmentTitle,
      @NonNull TextView tvApprovedAmount, @NonNull TextView tvApprovedAmountText,
      @NonNull AppCompatTextView tvCallUs, @NonNull TextView tvClaimId,
      @NonNull TextView tvClaimOtherInsurer, @NonNull TextView tvClaimOtherInsurerLabel,
      @NonNull TextView tvClaimRemarks, @NonNull TextView tvClaimRemarksTitle,
      @NonNull TextView tvClaimSubmitReason, @NonNull TextView tvClaimSubmitReasonLabel,
      @NonNull TextView tvClaimType, @NonNull TextView tvDiagnosisDescription,
      @NonNull TextView tvDiagnosisDescriptionText, @NonNull TextView tvDischargedDate,
      @NonNull TextView tvDischargedDateText, @NonNull TextView tvHospitalClinicName,
      @NonNull TextView tvHospitalClinicNameText, @NonNull TextView tvIncurredAmount,
      @NonNull TextView tvIncurredAmountText, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberText, @NonNull AppCompatTextView tvLegacyClaimNotice,
      @NonNull TextView tvMemberRemarkLengthCount, @NonNull TextView tvMemberRemarksText,
      @NonNull TextView tvMemberRemarksTextTitle, @NonNull TextView tvNotificationsTitle,
      @NonNull TextView tvParty, @NonNull TextView tvPartyLabel,
      @NonNull TextView tvPreviousHospitalizationDate,
      @NonNull TextView tvPreviousHospitalizationText, @NonNull TextView tvReasonClassification,
      @NonNull MaterialButton tvStatus, @NonNull TextView tvSubmittedClaimDocumentsTitle,
      @NonNull TextView tvUpdateMemberRemarkTitle, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvUploadAttachmentNote, @NonNull TextView tvVisitDate,
      @NonNull TextView tvVisitDateText) {
    // Plain reference copies; holding this binding keeps the whole view tree reachable for as long
    // as the binding itself is reachable.
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btSubmit = btSubmit;
    this.clRoot = clRoot;
    this.ctlAssistance = ctlAssistance;
    this.dependantView = dependantView;
    this.edUpdateMemberRemark = edUpdateMemberRemark;
    this.flUpdateMemberRemark = flUpdateMemberRemark;
    this.headerView = headerView;
    this.ivCallUs = ivCallUs;
    this.llClaimContent = llClaimContent;
    this.llEditDelete = llEditDelete;
    this.llIdStatusDate = llIdStatusDate;
    this.llLegacyClaimNotice = llLegacyClaimNotice;
    this.llUpdateMemberRemarksDocuments = llUpdateMemberRemarksDocuments;
    this.rvNotifications = rvNotifications;
    this.rvSubmittedDocuments = rvSubmittedDocuments;
    this.rvUploadingDocuments = rvUploadingDocuments;
    this.scrollView = scrollView;
    this.textViewAssistance = textViewAssistance;
    this.tlMemberRemark = tlMemberRemark;
    this.tvAddMoreAttachmentTitle = tvAddMoreAttachmentTitle;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedAmountText = tvApprovedAmountText;
    this.tvCallUs = tvCallUs;
    this.tvClaimId = tvClaimId;
    this.tvClaimOtherInsurer = tvClaimOtherInsurer;
    this.tvClaimOtherInsurerLabel = tvClaimOtherInsurerLabel;
    this.tvClaimRemarks = tvClaimRemarks;
    this.tvClaimRemarksTitle = tvClaimRemarksTitle;
    this.tvClaimSubmitReason = tvClaimSubmitReason;
    this.tvClaimSubmitReasonLabel = tvClaimSubmitReasonLabel;
    this.tvClaimType = tvClaimType;
    this.tvDiagnosisDescription = tvDiagnosisDescription;
    this.tvDiagnosisDescriptionText = tvDiagnosisDescriptionText;
    this.tvDischargedDate = tvDischargedDate;
    this.tvDischargedDateText = tvDischargedDateText;
    this.tvHospitalClinicName = tvHospitalClinicName;
    this.tvHospitalClinicNameText = tvHospitalClinicNameText;
    this.tvIncurredAmount = tvIncurredAmount;
    this.tvIncurredAmountText = tvIncurredAmountText;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberText = tvInvoiceNumberText;
    this.tvLegacyClaimNotice = tvLegacyClaimNotice;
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
    this.tvVisitDateText = tvVisitDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup; the result is the same object as clRoot.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater has
   * no container to build layout params for, so layout attributes on the layout's root element are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static PhoenixActivityClaimDetailScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. The parent is still passed to
   * LayoutInflater so the root gets layout params suited to that container even when it is not
   * attached.
   */
  @NonNull
  public static PhoenixActivityClaimDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate returns the parent rather than
    // the layout root when it attaches; passing false keeps root as the layout's own top view,
    // which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.phoenix_activity_claim_detail_screen, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called
    // unconditionally inside this branch; with a null parent it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing, the exception from bind leaves root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout, because it is cast to that type for both clRoot and
   * the stored root; any other view class ends in a ClassCastException. Also works on a root
   * inflated by other means, as long as the same view IDs exist beneath it.
   */
  @NonNull
  public static PhoenixActivityClaimDetailScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the search
    // and its resource name is reported.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below; only a full run of successful lookups reaches the return.
    missingId: {
      // id is overwritten before every lookup so that, on a break, it still holds the ID that
      // failed. For example, if btDelete is found but btEdit is not, the break leaves id equal to
      // R.id.btEdit and the later IDs are never checked.
      id = R.id.btDelete;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and its generic return is checked against the declared local type at this
      // assignment.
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

      // The root is the clRoot view, so it is cast rather than searched, since a lookup among the
      // children would not match the root. This step leaves id untouched, so a failed cast
      // surfaces as ClassCastException, not as the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ctlAssistance;
      ConstraintLayout ctlAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ctlAssistance == null) {
        break missingId;
      }

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      // The edit text and tlMemberRemark are fetched separately; nothing here checks how they
      // nest, only that each ID exists somewhere under the root.
      id = R.id.edUpdateMemberRemark;
      TextInputEditText edUpdateMemberRemark = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivCallUs;
      AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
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

      id = R.id.llLegacyClaimNotice;
      LinearLayout llLegacyClaimNotice = ViewBindings.findChildViewById(rootView, id);
      if (llLegacyClaimNotice == null) {
        break missingId;
      }

      id = R.id.llUpdateMemberRemarksDocuments;
      LinearLayout llUpdateMemberRemarksDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateMemberRemarksDocuments == null) {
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

      // scrollView is found like any other child; bind does not check which views lie inside it,
      // so moving a view in or out of it in the layout needs no change here.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAssistance;
      AppCompatTextView textViewAssistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssistance == null) {
        break missingId;
      }

      id = R.id.tlMemberRemark;
      TextInputLayout tlMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (tlMemberRemark == null) {
        break missingId;
      }

      id = R.id.tvAddMoreAttachmentTitle;
      TextView tvAddMoreAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreAttachmentTitle == null) {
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

      id = R.id.tvCallUs;
      AppCompatTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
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

      id = R.id.tvClaimSubmitReason;
      TextView tvClaimSubmitReason = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSubmitReason == null) {
        break missingId;
      }

      id = R.id.tvClaimSubmitReasonLabel;
      TextView tvClaimSubmitReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSubmitReasonLabel == null) {
        break missingId;
      }

      id = R.id.tvClaimType;
      TextView tvClaimType = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimType == null) {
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

      id = R.id.tvLegacyClaimNotice;
      AppCompatTextView tvLegacyClaimNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLegacyClaimNotice == null) {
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

      // The result is assigned to MaterialButton, matching the field type, so the check that this
      // view is a button happens at this line.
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

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Last lookup; passing it means every ID was found and the constructor can run with all
      // non-null arguments.
      id = R.id.tvVisitDateText;
      TextView tvVisitDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateText == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the stored root and once as clRoot, so both
      // fields hold the same ConstraintLayout.
      return new PhoenixActivityClaimDetailScreenBinding((ConstraintLayout) rootView, btDelete,
          btEdit, btSubmit, clRoot, ctlAssistance, dependantView, edUpdateMemberRemark,
          flUpdateMemberRemark, headerView, ivCallUs, llClaimContent, llEditDelete, llIdStatusDate,
          llLegacyClaimNotice, llUpdateMemberRemarksDocuments, rvNotifications,
          rvSubmittedDocuments, rvUploadingDocuments, scrollView, textViewAssistance, tlMemberRemark,
          tvAddMoreAttachmentTitle, tvApprovedAmount, tvApprovedAmountText, tvCallUs, tvClaimId,
          tvClaimOtherInsurer, tvClaimOtherInsurerLabel, tvClaimRemarks, tvClaimRemarksTitle,
          tvClaimSubmitReason, tvClaimSubmitReasonLabel, tvClaimType, tvDiagnosisDescription,
          tvDiagnosisDescriptionText, tvDischargedDate, tvDischargedDateText, tvHospitalClinicName,
          tvHospitalClinicNameText, tvIncurredAmount, tvIncurredAmountText, tvInvoiceNumber,
          tvInvoiceNumberText, tvLegacyClaimNotice, tvMemberRemarkLengthCount, tvMemberRemarksText,
          tvMemberRemarksTextTitle, tvNotificationsTitle, tvParty, tvPartyLabel,
          tvPreviousHospitalizationDate, tvPreviousHospitalizationText, tvReasonClassification,
          tvStatus, tvSubmittedClaimDocumentsTitle, tvUpdateMemberRemarkTitle, tvUploadAttachment,
          tvUploadAttachmentNote, tvVisitDate, tvVisitDateText);
    }
    // Only reached after a break. Resources.getResourceName turns the failing ID into its full
    // name in package:type/entry form, so the message points at the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exception; a layout that lacks tvClaimId, for
    // instance, produces a message ending in id/tvClaimId after the package prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
