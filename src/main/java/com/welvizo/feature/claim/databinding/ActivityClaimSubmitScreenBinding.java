/*
 * Gives typed access to each view of the claim submission screen's layout, so screen code reads
 * fields instead of looking views up by id. Creation runs one way: the one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally attaches it, and
 * hands the root to bind. Bind finds each required view below that root and only then calls the
 * private constructor. Nothing else creates an instance, so every field is set once and is
 * non-null for the object's life. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot() and as clRoot.
 */
package com.welvizo.feature.claim.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.claim.R;
import com.welvizo.lib.core.ui.DateTextInput;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code reach the screen's top view through getRoot() without
 * knowing this class's fields; the class keeps no state beyond its final view references.
 */
public final class ActivityClaimSubmitScreenBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the same object is also stored in clRoot, because bind uses the one
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null after construction, because bind throws before
   * calling the constructor if any of these views is missing.
   */
  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the identical instance
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Bound from the id date_text_input, the only snake_case id in this class; renaming either the
   * id or this field means changing the matching lookup in bind as well.
   */
  @NonNull
  public final DateTextInput dateTextInput;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final TextInputEditText edAdmissionDate;

  @NonNull
  public final TextInputEditText edClaimServiceType;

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
  public final MaterialRadioButton rbClaimOtherInsurerNo;

  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerYes;

  @NonNull
  public final MaterialRadioButton rbHaveReferralLetterNo;

  @NonNull
  public final MaterialRadioButton rbHaveReferralLetterYes;

  @NonNull
  public final RadioGroup rgClaimOtherInsurer;

  @NonNull
  public final RadioGroup rgHaveReferralLetter;

  /**
   * This class sets no adapter or layout manager on the list; it only exposes the view found in
   * the layout.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacerAttachment;

  @NonNull
  public final TextInputLayout tlAdmissionDate;

  @NonNull
  public final TextInputLayout tlClaimServiceType;

  @NonNull
  public final TextInputLayout tlDiagnosisDescription;

  @NonNull
  public final TextInputLayout tlDischargedDate;

  @NonNull
  public final TextInputLayout tlHospitalClinicName;

  @NonNull
  public final TextInputLayout tlIncurredAmount;

  @NonNull
  public final TextInputLayout tlIncurredDate;

  @NonNull
  public final TextInputLayout tlInvoiceNumber;

  @NonNull
  public final TextInputLayout tlMemberRemark;

  @NonNull
  public final TextInputLayout tlWhichParty;

  @NonNull
  public final TextView tvAdmissionDateText;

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

  @NonNull
  public final TextView tvHaveReferralLetterText;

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

  /**
   * Private so that an instance can only come from bind, which has already found every view. The
   * parameter order must match the argument list at the end of bind: many neighbouring parameters
   * share a type, so swapping two of them, such as edAdmissionDate and edClaimServiceType, would
   * still compile but bind the wrong views.
   */
  private ActivityClaimSubmitScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull DateTextInput dateTextInput, @NonNull DependantView dependantView,
      @NonNull TextInputEditText edAdmissionDate, @NonNull TextInputEditText edClaimServiceType,
      @NonNull TextInputEditText edDiagnosisDescription,
      @NonNull TextInputEditText edDischargedDate,
      @NonNull TextInputEditText edHospitalClinicName, @NonNull TextInputEditText edIncurredAmount,
      @NonNull TextInputEditText edIncurredDate, @NonNull TextInputEditText edInvoiceNumber,
      @NonNull TextInputEditText edMemberRemark, @NonNull TextInputEditText edParty,
      @NonNull FrameLayout flMemberRemark, @NonNull HeaderView headerView,
      @NonNull LinearLayout llClaimBody, @NonNull LinearLayout llClaimContent,
      @NonNull MaterialRadioButton rbClaimOtherInsurerNo,
      @NonNull MaterialRadioButton rbClaimOtherInsurerYes,
      @NonNull MaterialRadioButton rbHaveReferralLetterNo,
      @NonNull MaterialRadioButton rbHaveReferralLetterYes,
      @NonNull RadioGroup rgClaimOtherInsurer, @NonNull RadioGroup rgHaveReferralLetter,
      @NonNull RecyclerView rvAttachments, @NonNull NestedScrollView scrollView,
      @NonNull Space spacerAttachment, @NonNull TextInputLayout tlAdmissionDate,
      @NonNull TextInputLayout tlClaimServiceType,
      @NonNull TextInputLayout tlDiagnosisDescription, @NonNull TextInputLayout tlDischargedDate,
      @NonNull TextInputLayout tlHospitalClinicName, @NonNull TextInputLayout tlIncurredAmount,
      @NonNull TextInputLayout tlIncurredDate, @NonNull TextInputLayout tlInvoiceNumber,
      @NonNull TextInputLayout tlMemberRemark, @NonNull TextInputLayout tlWhichParty,
      @NonNull TextView tvAdmissionDateText, @NonNull TextView tvAttachmentNote,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvClaimOtherInsurerLabel,
      @NonNull TextView tvClaimOtherInsurerYesNote, @NonNull TextView tvClaimServiceTypeText,
      @NonNull TextView tvDiagnosisDescriptionText, @NonNull TextView tvDischargedDateText,
      @NonNull TextView tvHaveClaimedQuestionNote, @NonNull TextView tvHaveReferralLetterText,
      @NonNull TextView tvHospitalClinicNameText, @NonNull TextView tvIncurredAmountText,
      @NonNull TextView tvIncurredDateText, @NonNull TextView tvInvoiceNumberText,
      @NonNull TextView tvMemberRemarkLengthCount, @NonNull TextView tvMemberRemarkTitle,
      @NonNull TextView tvPreviousHospitalizationText, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvWhichParty) {
    // One assignment per parameter. Adding a view to this binding needs a field, a parameter, an
    // assignment here, a lookup in bind and an argument in bind's constructor call, all kept in
    // step.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clRoot = clRoot;
    this.dateTextInput = dateTextInput;
    this.dependantView = dependantView;
    this.edAdmissionDate = edAdmissionDate;
    this.edClaimServiceType = edClaimServiceType;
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
    this.rbClaimOtherInsurerNo = rbClaimOtherInsurerNo;
    this.rbClaimOtherInsurerYes = rbClaimOtherInsurerYes;
    this.rbHaveReferralLetterNo = rbHaveReferralLetterNo;
    this.rbHaveReferralLetterYes = rbHaveReferralLetterYes;
    this.rgClaimOtherInsurer = rgClaimOtherInsurer;
    this.rgHaveReferralLetter = rgHaveReferralLetter;
    this.rvAttachments = rvAttachments;
    this.scrollView = scrollView;
    this.spacerAttachment = spacerAttachment;
    this.tlAdmissionDate = tlAdmissionDate;
    this.tlClaimServiceType = tlClaimServiceType;
    this.tlDiagnosisDescription = tlDiagnosisDescription;
    this.tlDischargedDate = tlDischargedDate;
    this.tlHospitalClinicName = tlHospitalClinicName;
    this.tlIncurredAmount = tlIncurredAmount;
    this.tlIncurredDate = tlIncurredDate;
    this.tlInvoiceNumber = tlInvoiceNumber;
    this.tlMemberRemark = tlMemberRemark;
    this.tlWhichParty = tlWhichParty;
    this.tvAdmissionDateText = tvAdmissionDateText;
    this.tvAttachmentNote = tvAttachmentNote;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvClaimOtherInsurerLabel = tvClaimOtherInsurerLabel;
    this.tvClaimOtherInsurerYesNote = tvClaimOtherInsurerYesNote;
    this.tvClaimServiceTypeText = tvClaimServiceTypeText;
    this.tvDiagnosisDescriptionText = tvDiagnosisDescriptionText;
    this.tvDischargedDateText = tvDischargedDateText;
    this.tvHaveClaimedQuestionNote = tvHaveClaimedQuestionNote;
    this.tvHaveReferralLetterText = tvHaveReferralLetterText;
    this.tvHospitalClinicNameText = tvHospitalClinicNameText;
    this.tvIncurredAmountText = tvIncurredAmountText;
    this.tvIncurredDateText = tvIncurredDateText;
    this.tvInvoiceNumberText = tvInvoiceNumberText;
    this.tvMemberRemarkLengthCount = tvMemberRemarkLengthCount;
    this.tvMemberRemarkTitle = tvMemberRemarkTitle;
    this.tvPreviousHospitalizationText = tvPreviousHospitalizationText;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvWhichParty = tvWhichParty;
  }

  /**
   * Returns the top view of the bound tree, the same instance as clRoot; it is fixed at
   * construction and never changes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params until a later addView supplies a parent; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ActivityClaimSubmitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call below throws
   * NullPointerException; with a null parent and false, this behaves exactly like the one-argument
   * overload.
   */
  @NonNull
  public static ActivityClaimSubmitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params for that root; the attach
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_claim_submit_screen, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, since bind searches only below the
      // root it is given.
      parent.addView(root);
    }
    // A missing view surfaces here as an exception thrown by bind, so inflate never returns null.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree and inflates nothing; the tree must contain every id
   * looked up below, each with the declared view type, under a ConstraintLayout root.
   */
  @NonNull
  public static ActivityClaimSubmitScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return at its end and
    // falling through to the throw, while id still holds the id whose lookup just failed.
    missingId: {
      // Id is assigned before each lookup, not after, so that at a break it names the missing
      // view; with btSubmit and date_text_input present but dependantView absent, id is
      // R.id.dependantView when the block exits.
      id = R.id.btSubmit;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when the id is absent; if a view with this id exists but is
      // not a MaterialButton, the assignment's cast throws ClassCastException instead of taking
      // the break.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never returns the root; if the
      // root is not a ConstraintLayout this line throws ClassCastException, and it only runs after
      // btSubmit was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.date_text_input;
      DateTextInput dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      // Library views are found the same way as platform ones; only the declared type decides the
      // cast, so a layout that puts a different class under this id fails with ClassCastException
      // rather than the missing-view message.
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

      // Lookups do not depend on each other, so their order matters only for the message: when
      // several views are missing, the first in this sequence is the one reported.
      id = R.id.edClaimServiceType;
      TextInputEditText edClaimServiceType = ViewBindings.findChildViewById(rootView, id);
      if (edClaimServiceType == null) {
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

      // The Yes and No radio buttons are bound separately from the RadioGroups, so code can check
      // or read either button directly; nothing here decides which group each button belongs to.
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

      id = R.id.rgClaimOtherInsurer;
      RadioGroup rgClaimOtherInsurer = ViewBindings.findChildViewById(rootView, id);
      if (rgClaimOtherInsurer == null) {
        break missingId;
      }

      id = R.id.rgHaveReferralLetter;
      RadioGroup rgHaveReferralLetter = ViewBindings.findChildViewById(rootView, id);
      if (rgHaveReferralLetter == null) {
        break missingId;
      }

      // When two views share an id, the lookup returns whichever is reached first among the root's
      // children in order, so a duplicated id binds to one of them without any error.
      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      // Views nested at any depth, such as inside a scrolling container, are still found, because
      // each child's whole subtree is searched.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Although a Space draws nothing, it is required like every other view here; removing it
      // from the layout makes bind throw.
      id = R.id.spacerAttachment;
      Space spacerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (spacerAttachment == null) {
        break missingId;
      }

      // Each edit text and its TextInputLayout have different ids and separate lookups, so finding
      // one says nothing about the other; both must be present.
      id = R.id.tlAdmissionDate;
      TextInputLayout tlAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tlAdmissionDate == null) {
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

      id = R.id.tlIncurredAmount;
      TextInputLayout tlIncurredAmount = ViewBindings.findChildViewById(rootView, id);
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

      // The label text views follow the same rule: each is required on its own, and a missing
      // label fails bind even if its input field is present.
      id = R.id.tvAdmissionDateText;
      TextView tvAdmissionDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDateText == null) {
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

      id = R.id.tvHaveReferralLetterText;
      TextView tvHaveReferralLetterText = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReferralLetterText == null) {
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

      // This class only exposes the counter view; nothing here links it to edMemberRemark or
      // updates its text.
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

      // Last lookup; reaching the return below means every lookup above found its view.
      id = R.id.tvWhichParty;
      TextView tvWhichParty = ViewBindings.findChildViewById(rootView, id);
      if (tvWhichParty == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast for clRoot already
      // succeeded; the arguments follow the constructor's parameter order exactly.
      return new ActivityClaimSubmitScreenBinding((ConstraintLayout) rootView, btSubmit, clRoot,
          dateTextInput, dependantView, edAdmissionDate, edClaimServiceType,
          edDiagnosisDescription, edDischargedDate, edHospitalClinicName, edIncurredAmount,
          edIncurredDate, edInvoiceNumber, edMemberRemark, edParty, flMemberRemark, headerView,
          llClaimBody, llClaimContent, rbClaimOtherInsurerNo, rbClaimOtherInsurerYes,
          rbHaveReferralLetterNo, rbHaveReferralLetterYes, rgClaimOtherInsurer,
          rgHaveReferralLetter, rvAttachments, scrollView, spacerAttachment, tlAdmissionDate,
          tlClaimServiceType, tlDiagnosisDescription, tlDischargedDate, tlHospitalClinicName,
          tlIncurredAmount, tlIncurredDate, tlInvoiceNumber, tlMemberRemark, tlWhichParty,
          tvAdmissionDateText, tvAttachmentNote, tvAttachmentTitle, tvClaimOtherInsurerLabel,
          tvClaimOtherInsurerYesNote, tvClaimServiceTypeText, tvDiagnosisDescriptionText,
          tvDischargedDateText, tvHaveClaimedQuestionNote, tvHaveReferralLetterText,
          tvHospitalClinicNameText, tvIncurredAmountText, tvIncurredDateText, tvInvoiceNumberText,
          tvMemberRemarkLengthCount, tvMemberRemarkTitle, tvPreviousHospitalizationText,
          tvUploadAttachment, tvWhichParty);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a number; the id comes from R, so it resolves in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time instead of leaving a
    // null field; for example, a missing tvWhichParty yields "Missing required view with ID:
    // <package>:id/tvWhichParty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
