package com.da.b2b.feature.claim

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimEditScreenActivity : AppCompatActivity() {

    private lateinit var binding: PhoenixActivityClaimEditScreenBinding
    private lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    // Checks the form fields in order, flags and scrolls to the first problem, otherwise submits the update.
    @SuppressLint("SuspiciousIndentation")
    private fun doVerifyAndSubmitClaim() {
        val benefitType = viewModel.selectedBenefitTypeState.value

        // Branches run in order and only the first failing check is flagged, so one tap reports
        // one problem; updateClaimRequest runs only when every check passes.
        when {
            binding.edIncurredDate.text.isNullOrEmpty() -> {
                binding.tlIncurredDate.error =
                    getString(R.string.phoenix_claim_submit_incurred_date_error)
                binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
                binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            }

            // A date that is filled in but already carries an error still blocks submission; the
            // existing message is kept and the field is scrolled into view again.
            !binding.tlIncurredDate.error.isNullOrEmpty() -> {
                binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
                binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            }

            binding.benefitTypes.text.isNullOrEmpty() -> {
                binding.tlClaimServiceType.error =
                    getString(R.string.phoenix_claim_submit_benefit_type_error)
                binding.tlClaimServiceType.hideErrorViewOnTextChanged(binding.benefitTypes)
                binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            }

            binding.claimType.text.isNullOrEmpty() -> {
                binding.claimTypeInput.error =
                    getString(R.string.phoenix_claim_submit_benefit_type_error)
                binding.claimTypeInput.hideErrorViewOnTextChanged(binding.claimType)
                binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            }

            // Hidden fields are not required, so each optional field is checked only while its
            // layout is visible.
            binding.tlDischargedDate.isVisible && binding.edDischargedDate.text.isNullOrEmpty() -> {
                binding.tlDischargedDate.error = getString(
                    R.string.phoenix_claim_submit_please_select_format_error,
                    "${binding.tvDischargedDateText.text}".lowercase()
                )
                binding.tlDischargedDate.smoothScrollToViewPosition(binding.scrollView)
                binding.tlDischargedDate.hideErrorViewOnTextChanged(binding.edDischargedDate)
            }

            binding.tlHospitalClinicName.isVisible && binding.edHospitalClinicName.text.isNullOrEmpty() -> {
                binding.tlHospitalClinicName.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvHospitalClinicNameText.text}".lowercase()
                )
                binding.tlHospitalClinicName.smoothScrollToViewPosition(binding.scrollView)
                binding.tlHospitalClinicName.hideErrorViewOnTextChanged(binding.edHospitalClinicName)
            }

            binding.serviceProviderInput.isVisible && binding.serviceProvider.text.isNullOrEmpty() -> {
                binding.serviceProviderInput.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.serviceProviderLabel.text}".lowercase()
                )
                binding.serviceProviderInput.smoothScrollToViewPosition(binding.scrollView)
                binding.serviceProviderInput.hideErrorViewOnTextChanged(binding.serviceProvider)
            }

            claimSubmitReason.rootClaimSubmitReason.isVisible && claimSubmitReason.edReasonToSubmit.text.isNullOrEmpty() -> {
                claimSubmitReason.tlReasonToSubmit.error =
                    "Please select a reason"
                claimSubmitReason.tlReasonToSubmit.smoothScrollToViewPosition(binding.scrollView)
                claimSubmitReason.tlReasonToSubmit.hideErrorViewOnTextChanged(claimSubmitReason.edReasonToSubmit)
            }

            // Extra detail is required only when the reason section and its detail container are
            // both visible.
            claimSubmitReason.rootClaimSubmitReason.isVisible && claimSubmitReason.flReasonDetail.isVisible && claimSubmitReason.edReasonDetail.text.isNullOrEmpty() -> {
                claimSubmitReason.tlReasonDetail.error =
                    "Please enter other details"
                claimSubmitReason.tlReasonDetail.smoothScrollToViewPosition(binding.scrollView)
                claimSubmitReason.tlReasonDetail.hideErrorViewOnTextChanged(claimSubmitReason.edReasonDetail)
            }

            binding.tlInvoiceNumber.isVisible && binding.edInvoiceNumber.text.isNullOrEmpty() -> {
                binding.tlInvoiceNumber.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvInvoiceNumberText.text}".lowercase()
                )

                binding.tlInvoiceNumber.hideErrorViewOnTextChanged(binding.edInvoiceNumber)
                binding.tlInvoiceNumber.smoothScrollToViewPosition(binding.scrollView)
            }

            // Diagnosis is required only for medical benefits, using the benefit type read once at
            // the start of this check.
            binding.tlDiagnosisDescription.isVisible && binding.edDiagnosisDescription.text.isNullOrEmpty()
                    && benefitType == BenefitType.Medical -> {
                binding.tlDiagnosisDescription.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvDiagnosisDescriptionText.text}".lowercase()
                )

                binding.tlDiagnosisDescription.hideErrorViewOnTextChanged(binding.edDiagnosisDescription)
                binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
            }

            // Attachments have no text field to mark, so a snackbar is shown and the list is
            // scrolled into view.
            !viewModel.hasDocument() -> {
                showSnackbarError(R.string.phoenix_claim_submit_attachment_empty_error)
                binding.rvAttachments.smoothScrollToViewPosition(binding.scrollView)
            }

            // Zero or negative incurred amounts are rejected.
            getInputIncurred() <= 0 -> {
                handleMemberInputAmountInvalid(R.string.phoenix_claim_submit_please_enter_format_error)
            }

            // Answering yes to another insurer requires naming the party.
            binding.rbClaimOtherInsurerYes.isChecked && binding.edParty.text.isNullOrEmpty() -> {
                binding.tlWhichParty.error = getString(R.string.claim_submit_party_error)
                binding.tlWhichParty.hideErrorViewOnTextChanged(binding.edParty)
            }

            // This is reached only when neither the yes-with-party case above nor a valid answer
            // applies, and it catches the case where no option was picked at all.
            binding.rgClaimOtherInsurer.checkedRadioButtonId == RADIO_EMPTY_SELECTION_ID -> {
                showSnackbarError(R.string.claim_submit_no_other_claim_selected_error)
            }

            else -> {
                updateClaimRequest()
            }
        }
    }

    companion object {
        /**
         * RadioGroup reports View.NO_ID as the checked button ID when nothing is selected.
         */
        private val RADIO_EMPTY_SELECTION_ID = View.NO_ID
    }
}
