/*
 * Holds typed references to the views of the claim edit screen layout, so callers can reach each
 * widget without repeated lookups. Callers enter through either inflate overload, which builds the
 * tree from R.layout.phoenix_activity_claim_edit_screen and passes its root to bind. bind can also
 * be called directly on a tree inflated elsewhere. bind resolves each required child by resource
 * ID in a fixed order, and calls the private constructor only when every lookup succeeds, so a
 * built instance never holds a null view. The root must be a ConstraintLayout, because bind casts
 * it twice: once for rootView and once for clRoot, which therefore point to the same object.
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

public final class PhoenixActivityClaimEditScreenBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind stores this same object in clRoot as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView benefitTypes;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final MaterialButton btnCurrency;

  @NonNull
  public final ConstraintLayout clIncurredAmount;

  /**
   * Not found by ID. bind fills it with the root view cast to ConstraintLayout, so it is the
   * object getRoot returns, and changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * claimType and claimTypeInput are bound as separate fields by their own IDs. bind does not
   * check that the text view sits inside that layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView claimType;

  @NonNull
  public final TextInputLayout claimTypeInput;

  @NonNull
  public final TextView claimTypeLabel;

  /**
   * Bound from R.id.date_text_input, the one ID here whose name differs from its field name. A
   * missing-view error for it therefore shows date_text_input, not dateTextInput.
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
  public final LinearLayout llClaimContent;

  /**
   * The two radio buttons are bound separately from their RadioGroup. bind only checks that each
   * ID exists somewhere under the root, not that the buttons sit inside rgClaimOtherInsurer.
   */
  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerNo;

  @NonNull
  public final MaterialRadioButton rbClaimOtherInsurerYes;

  @NonNull
  public final RadioGroup rgClaimOtherInsurer;

  /**
   * Only the RecyclerView itself is bound. This class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * serviceProvider is a TextInputEditText and serviceProviderInput is a TextInputLayout. Each is
   * bound by its own ID, and nothing checks how they are nested.
   */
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
   * Despite the tl prefix it shares with the TextInputLayout fields, this is a plain TextView, so
   * TextInputLayout methods such as setError cannot be called on it.
   */
  @NonNull
  public final TextView tlDiagnosisDescriptionHelper;

  @NonNull
  public final TextInputLayout tlDischargedDate;

  @NonNull
  public final TextInputLayout tlHospitalClinicName;

  /**
   * Typed as CustomErrorTextInputLayout, unlike every other tl field, which is a TextInputLayout.
   * The layout must declare that class at R.id.tlIncurredAmount, or the assignment in bind throws
   * ClassCastException.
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
  public final TextView tvDiagnosisDescriptionText;

  @NonNull
  public final TextView tvDischargedDateText;

  @NonNull
  public final TextView tvHaveClaimedQuestionNote;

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

  /**
   * Last field and last lookup in bind, so its absence is reported only when every earlier view
   * was found.
   */
  @NonNull
  public final TextView tvWhichParty;

  private PhoenixActivityClaimEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView benefitTypes, @NonNull MaterialButton btSubmit,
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
      @NonNull LinearLayout llClaimContent, @NonNull MaterialRadioButton rbClaimOtherInsurerNo,
      @NonNull MaterialRadioButton rbClaimOtherInsurerYes,
      @NonNull RadioGroup rgClaimOtherInsurer, @NonNull RecyclerView rvAttachments,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText serviceProvider,
      @NonNull TextInputLayout serviceProviderInput, @NonNull TextView serviceProviderLabel,
      @NonNull Space spacerAttachment, @NonNull TextInputLayout tlClaimServiceType,
      @NonNull TextInputLayout tlDiagnosisDescription,
      @NonNull TextView tlDiagnosisDescriptionHelper, @NonNull TextInputLayout tlDischargedDate,
      @NonNull TextInputLayout tlHospitalClinicName,
      @NonNull CustomErrorTextInputLayout tlIncurredAmount,
      @NonNull TextInputLayout tlIncurredDate, @NonNull TextInputLayout tlInvoiceNumber,
      @NonNull TextInputLayout tlMemberRemark, @NonNull TextInputLayout tlWhichParty,
      @NonNull TextView tvAttachmentNote, @NonNull TextView tvAttachmentTitle,
      @NonNull TextView tvClaimCodeTitle, @NonNull TextView tvClaimId,
      @NonNull TextView tvClaimOtherInsurerLabel, @NonNull TextView tvClaimOtherInsurerYesNote,
      @NonNull TextView tvClaimServiceTypeText, @NonNull TextView tvDiagnosisDescriptionText,
      @NonNull TextView tvDischargedDateText, @NonNull TextView tvHaveClaimedQuestionNote,
      @NonNull TextView tvHospitalClinicNameText, @NonNull TextView tvIncurredAmountText,
      @NonNull TextView tvIncurredDateText, @NonNull TextView tvInvoiceNumberText,
      @NonNull TextView tvMemberRemarkLengthCount, @NonNull TextView tvMemberRemarkTitle,
      @NonNull TextView tvPreviousHospitalizationText, @NonNull TextView tvUploadAttachment,
      @NonNull TextView tvWhichParty) {
    // Each argument goes to its field as passed, with no view reconfigured, so the binding and the
    // view tree share the same widget objects.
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
    this.llClaimContent = llClaimContent;
    this.rbClaimOtherInsurerNo = rbClaimOtherInsurerNo;
    this.rbClaimOtherInsurerYes = rbClaimOtherInsurerYes;
    this.rgClaimOtherInsurer = rgClaimOtherInsurer;
    this.rvAttachments = rvAttachments;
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
    this.tvClaimCodeTitle = tvClaimCodeTitle;
    this.tvClaimId = tvClaimId;
    this.tvClaimOtherInsurerLabel = tvClaimOtherInsurerLabel;
    this.tvClaimOtherInsurerYesNote = tvClaimOtherInsurerYesNote;
    this.tvClaimServiceTypeText = tvClaimServiceTypeText;
    this.tvDiagnosisDescriptionText = tvDiagnosisDescriptionText;
    this.tvDischargedDateText = tvDischargedDateText;
    this.tvHaveClaimedQuestionNote = tvHaveClaimedQuestionNote;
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
   * Meets ViewBinding with a covariant ConstraintLayout return, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater has no parent to
   * build layout params from, so the root's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static PhoenixActivityClaimEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because the attach step calls addView on it.
   */
  @NonNull
  public static PhoenixActivityClaimEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.phoenix_activity_claim_edit_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the root as the parent's last child, using the
      // layout params already made from that parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the root is a ConstraintLayout
   * and every ID below is present beneath it.
   */
  @NonNull
  public static PhoenixActivityClaimEditScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // The String declared after the block shares the name missingId, which Java allows because
    // labels and local variables live in separate namespaces.
    missingId: {
      // id is set before each lookup and keeps that value on break, so the throw names the view
      // that failed. Lookups run in field order, so when several views are missing only the first
      // is reported. For example, with both btSubmit and tvWhichParty absent, the message cites
      // btSubmit.
      id = R.id.benefitTypes;
      MaterialAutoCompleteTextView benefitTypes = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view under the root carries the ID. A view with the
      // ID but a different class passes this check and then throws ClassCastException at the
      // assignment instead.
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

      // The root is cast rather than searched for, and id is not updated first. If rootView is not
      // a ConstraintLayout, this line throws ClassCastException instead of the missing-view error.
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

      // The ID here is date_text_input, so a failure at this lookup reports that name rather than
      // the field's name.
      id = R.id.date_text_input;
      DateTextInput dateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInput == null) {
        break missingId;
      }

      // DependantViewV4 and the other com.welvizo.lib.core.ui types must be on the classpath at
      // inflation time. Otherwise inflate fails before bind is reached.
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

      id = R.id.rgClaimOtherInsurer;
      RadioGroup rgClaimOtherInsurer = ViewBindings.findChildViewById(rootView, id);
      if (rgClaimOtherInsurer == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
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

      // The only lookup typed as CustomErrorTextInputLayout. A plain TextInputLayout at this ID
      // passes the null check but fails the assignment.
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

      // Reached only when every lookup found its view. The root is cast again here for rootView,
      // giving the same object already held in clRoot.
      return new PhoenixActivityClaimEditScreenBinding((ConstraintLayout) rootView, benefitTypes,
          btSubmit, btnCurrency, clIncurredAmount, clRoot, claimType, claimTypeInput,
          claimTypeLabel, dateTextInput, dependantView, edDiagnosisDescription, edDischargedDate,
          edHospitalClinicName, edIncurredAmount, edIncurredDate, edInvoiceNumber, edMemberRemark,
          edParty, flMemberRemark, headerView, llClaimContent, rbClaimOtherInsurerNo,
          rbClaimOtherInsurerYes, rgClaimOtherInsurer, rvAttachments, scrollView, serviceProvider,
          serviceProviderInput, serviceProviderLabel, spacerAttachment, tlClaimServiceType,
          tlDiagnosisDescription, tlDiagnosisDescriptionHelper, tlDischargedDate,
          tlHospitalClinicName, tlIncurredAmount, tlIncurredDate, tlInvoiceNumber, tlMemberRemark,
          tlWhichParty, tvAttachmentNote, tvAttachmentTitle, tvClaimCodeTitle, tvClaimId,
          tvClaimOtherInsurerLabel, tvClaimOtherInsurerYesNote, tvClaimServiceTypeText,
          tvDiagnosisDescriptionText, tvDischargedDateText, tvHaveClaimedQuestionNote,
          tvHospitalClinicNameText, tvIncurredAmountText, tvIncurredDateText, tvInvoiceNumberText,
          tvMemberRemarkLengthCount, tvMemberRemarkTitle, tvPreviousHospitalizationText,
          tvUploadAttachment, tvWhichParty);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form, so for a
    // missing btSubmit the message ends with the package name followed by :id/btSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // exception is unchecked, so nothing in the signature of bind or inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
