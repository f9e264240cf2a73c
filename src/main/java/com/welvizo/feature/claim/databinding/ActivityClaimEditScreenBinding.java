/*
 * Builds a typed holder for the claim edit screen layout, turning each id the code needs into a
 * final, non-null field. Either inflate call goes through the second inflate method, which
 * inflates the layout and then hands the root to bind. bind looks up every required child in a
 * fixed order inside a labelled block, and the first lookup that returns null stops the search. In
 * that case it throws with the resource name of that id; otherwise it passes every view to the
 * private constructor at once. Nothing here sets text, listeners or adapters, so all screen
 * behaviour is left to whoever holds the binding.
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
 * Each instance is made only by bind, after every lookup has succeeded, so a caller never sees a
 * binding with a null field; the fields are final and keep the same views for the life of the
 * binding.
 */
public final class ActivityClaimEditScreenBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot; it is the same object that
   * bind casts and also stores in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Not found by id: bind fills it by casting the root itself, so clRoot and rootView always hold
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Looked up through the snake-case id date_text_input, so renaming the field does not change the
   * lookup, and renaming the id in the layout needs the matching change in bind.
   */
  @NonNull
  public final DateTextInput dateTextInput;

  /**
   * Typed as a view class from the shared core ui library; this binding only finds it and does not
   * configure it.
   */
  @NonNull
  public final DependantView dependantView;

  /**
   * The TextInputEditText fields start here and run through edParty; bind checks each one against
   * null but reads and writes no text.
   */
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

  /**
   * A plain FrameLayout found by its own id; any children it holds are not bound here unless they
   * have their own field.
   */
  @NonNull
  public final FrameLayout flMemberRemark;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llClaimContent;

  /**
   * Four radio buttons in two yes/no pairs, each pair alongside one of the RadioGroup fields
   * below; the binding keeps both the groups and the single buttons, so a checked state can be
   * read either way.
   */
  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerNo;

  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerYes;

  @NonNull
  public final MaterialRadioButton rbHaveReferralLetterNo;

  @NonNull
  public final MaterialRadioButton rbHaveReferralLetterYes;

  /**
   * Groups are bound apart from their buttons, so a missing group id fails bind even when every
   * button is found.
   */
  @NonNull
  public final RadioGroup rgClaimOtherInsurer;

  @NonNull
  public final RadioGroup rgHaveReferralLetter;

  /**
   * Found only as a view; no adapter or layout manager is set here, so the list shows nothing
   * until other code attaches them.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * A NestedScrollView inside the root; its scroll position and children are left as the layout
   * defines them.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Space view bound by id, so other code can change its size or visibility; it draws nothing
   * itself.
   */
  @NonNull
  public final Space spacerAttachment;

  /**
   * The TextInputLayout fields through tlWhichParty; each has its own id and is checked separately
   * from the edit fields, so a layout that drops a wrapper fails bind even if its edit field
   * remains.
   */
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

  /**
   * The TextView fields run from here to the end of the class, in alphabetical order by name,
   * which is also the order bind looks them up and the order the constructor takes them.
   */
  @NonNull
  public final TextView tvAdmissionDateText;

  @NonNull
  public final TextView tvAttachmentNote;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvClaimCodeTitle;

  @NonNull
  public final TextView tvClaimId;

  @NonNull
  public final TextView tvClaimOtherInsurerLabel;

  @NonNull
  public final TextView tvClaimOtherInsurerYesNote;

  @NonNull
  public final TextView tvClaimServiceTypeText;

  @NonNull
  public final TextView tvClaimableItem;

  @NonNull
  public final TextView tvClaimableItemTitle;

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
  public final TextView tvLogReference;

  @NonNull
  public final TextView tvLogReferenceText;

  /**
   * Bound like the other text views; no count is computed here, so any text in it comes from other
   * code.
   */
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
   * Private, so bind is the only path in; its long parameter list must stay in the same order as
   * the arguments in bind's return, because Java matches them by position and many share a type,
   * so a swap would still compile.
   */
  private ActivityClaimEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull DateTextInput dateTextInput, @NonNull DependantView dependantView,
      @NonNull TextInputEditText edAdmissionDate, @NonNull TextInputEditText edClaimServiceType,
      @NonNull TextInputEditText edDiagnosisDescription,
      @NonNull TextInputEditText edDischargedDate,
      @NonNull TextInputEditText edHospitalClinicName, @NonNull TextInputEditText edIncurredAmount,
      @NonNull TextInputEditText edIncurredDate, @NonNull TextInputEditText edInvoiceNumber,
      @NonNull TextInputEditText edMemberRemark, @NonNull TextInputEditText edParty,
      @NonNull FrameLayout flMemberRemark, @NonNull HeaderView headerView,
      @NonNull LinearLayout llClaimContent, @NonNull MaterialRadioButton rbClaimOtherInsurerNo,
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
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvClaimCodeTitle,
      @NonNull TextView tvClaimId, @NonNull TextView tvClaimOtherInsurerLabel,
      @NonNull TextView tvClaimOtherInsurerYesNote, @NonNull TextView tvClaimServiceTypeText,
      @NonNull TextView tvClaimableItem, @NonNull TextView tvClaimableItemTitle,
      @NonNull TextView tvDiagnosisDescriptionText, @NonNull TextView tvDischargedDateText,
      @NonNull TextView tvHaveClaimedQuestionNote, @NonNull TextView tvHaveReferralLetterText,
      @NonNull TextView tvHospitalClinicNameText, @NonNull TextView tvIncurredAmountText,
      @NonNull TextView tvIncurredDateText, @NonNull TextView tvInvoiceNumberText,
      @NonNull TextView tvLogReference, @NonNull TextView tvLogReferenceText,
      @NonNull TextView tvMemberRemarkLengthCount, @NonNull TextView tvMemberRemarkTitle,
      @NonNull TextView tvPreviousHospitalizationText, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvWhichParty) {
    // Plain field assignment with no checks: the non-null promise rests on bind having rejected
    // every null before this constructor runs.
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
    this.tvClaimCodeTitle = tvClaimCodeTitle;
    this.tvClaimId = tvClaimId;
    this.tvClaimOtherInsurerLabel = tvClaimOtherInsurerLabel;
    this.tvClaimOtherInsurerYesNote = tvClaimOtherInsurerYesNote;
    this.tvClaimServiceTypeText = tvClaimServiceTypeText;
    this.tvClaimableItem = tvClaimableItem;
    this.tvClaimableItemTitle = tvClaimableItemTitle;
    this.tvDiagnosisDescriptionText = tvDiagnosisDescriptionText;
    this.tvDischargedDateText = tvDischargedDateText;
    this.tvHaveClaimedQuestionNote = tvHaveClaimedQuestionNote;
    this.tvHaveReferralLetterText = tvHaveReferralLetterText;
    this.tvHospitalClinicNameText = tvHospitalClinicNameText;
    this.tvIncurredAmountText = tvIncurredAmountText;
    this.tvIncurredDateText = tvIncurredDateText;
    this.tvInvoiceNumberText = tvInvoiceNumberText;
    this.tvLogReference = tvLogReference;
    this.tvLogReferenceText = tvLogReferenceText;
    this.tvMemberRemarkLengthCount = tvMemberRemarkLengthCount;
    this.tvMemberRemarkTitle = tvMemberRemarkTitle;
    this.tvPreviousHospitalizationText = tvPreviousHospitalizationText;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvWhichParty = tvWhichParty;
  }

  /**
   * Part of the ViewBinding interface; it returns the stored root rather than clRoot, though both
   * point to the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false, so the
   * root gets no layout params from a parent and is not added to any view.
   */
  @NonNull
  public static ActivityClaimEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot size the root from a parent's layout params, so the
    // root's layout attributes in the file may not apply until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, since the code calls
   * parent.addView on it without a check and would throw a NullPointerException.
   */
  @NonNull
  public static ActivityClaimEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always asks the inflater not to attach, so the parent only supplies
    // layout params here; attaching is done by hand on the next lines so that bind always receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_claim_edit_screen, parent, false);
    // For example, inflate(inflater, container, true) inflates with container for layout params,
    // adds the root as container's last child, then binds the root; with false the root stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after the root has been added to parent, so a failed bind can leave the
    // new view attached.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout for the cast below, and every required id
   * must be found under it, or it throws.
   */
  @NonNull
  public static ActivityClaimEditScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; it is declared outside the labelled block so it is still
    // in scope after a break, where it names the view that was missing.
    int id;
    // A labelled block used as an early exit: each failed lookup breaks out of it, skipping the
    // constructor and falling through to the throw, while the success path returns from inside it.
    missingId: {
      // The id is set before the lookup so that, if this lookup fails, the value left in id is the
      // one reported in the error.
      id = R.id.btSubmit;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // the result is cast to the declared type; a view with the right id but the wrong class
      // fails with a ClassCastException rather than the missing-view error.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root of another class throws
      // ClassCastException here, before any later id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The only snake-case id in the list; the field and local keep the camel-case name
      // dateTextInput.
      id = R.id.date_text_input;
      DateTextInput dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      // Lookups go in a fixed order, so if several ids are missing, only the first one in this
      // order appears in the error; for example, a layout missing both dependantView and
      // tvWhichParty reports dependantView.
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

      // The same find-then-check pattern repeats for every field; adding a field means adding one
      // of these steps, a constructor parameter, an assignment and a return argument, all in
      // matching order.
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

      id = R.id.llClaimContent;
      LinearLayout llClaimContent = ViewBindings.findChildViewById(rootView, id);
      if (llClaimContent == null) {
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

      // The groups are looked up after their buttons, so when a group and one of its buttons are
      // both missing, the error names the button.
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

      // Only presence and type are checked here; an empty RecyclerView passes, since nothing about
      // its contents is tested.
      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      // Found under the root like the others, so a scroll view nested at any depth inside the
      // layout is accepted, not only a direct child.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvClaimCodeTitle;
      TextView tvClaimCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimId;
      TextView tvClaimId = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimId == null) {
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

      // The last required lookup; reaching the return below means every field has a non-null view.
      id = R.id.tvWhichParty;
      TextView tvWhichParty = ViewBindings.findChildViewById(rootView, id);
      if (tvWhichParty == null) {
        break missingId;
      }

      // Returns from inside the labelled block, so the error lines after it run only when a break
      // was taken; the root is cast again here, which cannot fail because the same cast already
      // succeeded for clRoot.
      return new ActivityClaimEditScreenBinding((ConstraintLayout) rootView, btSubmit, clRoot,
          dateTextInput, dependantView, edAdmissionDate, edClaimServiceType,
          edDiagnosisDescription, edDischargedDate, edHospitalClinicName, edIncurredAmount,
          edIncurredDate, edInvoiceNumber, edMemberRemark, edParty, flMemberRemark, headerView,
          llClaimContent, rbClaimOtherInsurerNo, rbClaimOtherInsurerYes, rbHaveReferralLetterNo,
          rbHaveReferralLetterYes, rgClaimOtherInsurer, rgHaveReferralLetter, rvAttachments,
          scrollView, spacerAttachment, tlAdmissionDate, tlClaimServiceType,
          tlDiagnosisDescription, tlDischargedDate, tlHospitalClinicName, tlIncurredAmount,
          tlIncurredDate, tlInvoiceNumber, tlMemberRemark, tlWhichParty, tvAdmissionDateText,
          tvAttachmentNote, tvAttachmentTitle, tvClaimCodeTitle, tvClaimId,
          tvClaimOtherInsurerLabel, tvClaimOtherInsurerYesNote, tvClaimServiceTypeText,
          tvClaimableItem, tvClaimableItemTitle, tvDiagnosisDescriptionText,
          tvDischargedDateText, tvHaveClaimedQuestionNote, tvHaveReferralLetterText,
          tvHospitalClinicNameText, tvIncurredAmountText, tvIncurredDateText, tvInvoiceNumberText,
          tvLogReference, tvLogReferenceText, tvMemberRemarkLengthCount, tvMemberRemarkTitle,
          tvPreviousHospitalizationText, tvUploadAttachment, tvWhichParty);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into text in package:type/entry form, for example ending in id/btSubmit, and the local
    // name missingId does not clash with the label because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // catch a missing view, and the message holds the resource name, not the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
