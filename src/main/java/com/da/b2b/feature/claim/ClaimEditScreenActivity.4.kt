package com.da.b2b.feature.claim

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@AndroidEntryPoint
class ClaimEditScreenActivity : BaseNetworkActivity() {

    private lateinit var binding: PhoenixActivityClaimEditScreenBinding
    private lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    private fun setupClaimSubmitReason() {
        claimSubmitReason.apply {
            tlReasonToSubmit.hideErrorViewOnTextChanged(edReasonToSubmit)
            edReasonToSubmit.setOnClickListener {
                // An empty reason list opens no dropdown; the message asks the user to select the
                // incurred date again.
                if (viewModel.getClaimReason().isEmpty()) {
                    showSnackbarError(R.string.phoenix_claim_submission_select_incurred_date_again_message)
                } else {
                    ClaimDropdownDialog.show(
                        supportFragmentManager,
                        viewModel.getClaimReason(),
                        { dropDownModel: DropDownModel<BaseModel> ->
                            edReasonToSubmit.setText((dropDownModel.dropdownData as Text).text)
                            // The field shows the option's display text, while the view model
                            // receives its value.
                            viewModel.selectClaimReason((dropDownModel.dropdownData as Text).value)
                            if (viewModel.isNeedInputReason()) {
                                tlReasonDetail.isVisible = true
                            } else {
                                tlReasonDetail.isVisible = false
                                // Clearing the detail when its field is hidden keeps earlier typed
                                // text from staying in the view model.
                                viewModel.onReasonDetailChange("")
                            }
                        },
                        "Reason for submitting claim"
                    )
                }
            }
        }
    }

    private fun bindClaimDetail(claimDetail: ClaimDetailModel) {
        // Comparison ignores case; any benefit type other than Flex is treated as Medical.
        val isInpatient = claimDetail.claimType.equals("INPATIENT", true)
        val benefitType =
            if (claimDetail.benefitType.equals(BenefitType.Flex.value, true))
                BenefitType.Flex
            else
                BenefitType.Medical
        binding.llClaimContent.isVisible = true
        if (claimDetail.memberNameClaimant.isNotEmpty()) {
            binding.dependantView.bind(claimDetail.memberNameClaimant, isRootUser = false, isReadOnly = true)
        }
        binding.tvClaimId.text = claimDetail.claimCode
        binding.edIncurredDate.setText(claimDetail.incurredDate.fromLongDateToShortDisplayFormat())

        getAttachmentUploadAdapter().submitList(claimDetail.supportingDocs)
        // Flex claims clear the discharged date and fill the service provider; Medical claims fill
        // the hospital or clinic name and the discharged date.
        if (benefitType == BenefitType.Flex) {
            binding.edDischargedDate.setText("")
            binding.serviceProvider.setText(claimDetail.providerCompanyName)
        } else {
            binding.edHospitalClinicName.setText(claimDetail.providerCompanyName)
            binding.edDischargedDate.setText(
                claimDetail.dateOfVisitEnd.fromLongDateToShortDisplayFormat()
            )
        }
        binding.btnCurrency.text = claimDetail.currencyCode
        binding.edIncurredAmount.setText(decimalFormat.format(claimDetail.memberInputReceiptAmount))
        binding.edInvoiceNumber.setText(claimDetail.receiptNo)
        binding.edDiagnosisDescription.setText(
            claimDetail.diagnosis.firstOrNull { it.isMemberInput == true }?.description ?: ""
        )
        binding.tvPreviousHospitalizationText.isVisible = isInpatient
        binding.dateTextInput.isVisible = isInpatient
        binding.dateTextInput.setText(claimDetail.prevHospAdmissionDate.fromLongDateToShortDisplayFormat())
        // The latest MEMBER remark wins; with none, the remark field is left as it was.
        claimDetail.claimRemarks.lastOrNull { it.type == "MEMBER" }
            ?.let {
                binding.edMemberRemark.setText(it.remarks)
            }
        bindSubmitClaimForm(isInpatient)
        binding.btSubmit.setOnClickListener {
            doVerifyAndSubmitClaim()
        }
        // Exactly one of the two radio buttons is checked.
        if (claimDetail.claimOtherInsurer) {
            binding.rbClaimOtherInsurerYes.isChecked = true
        } else {
            binding.rbClaimOtherInsurerNo.isChecked = true
        }
        binding.edParty.setText(claimDetail.party)
    }

    private fun bindHospitalClinicViewListener() {
        binding.edHospitalClinicName.apply {
            hint = getString(
                R.string.phoenix_claim_edit_search_by_format,
                binding.tvHospitalClinicNameText.text.toString()
            )
            // Typing runs a debounced search, only for text the view model accepts as a query.
            debounceAfterTextChange(
                scope = lifecycleScope,
                callback = {
                    if (viewModel.isClinicQueryAble(text.toString())) {
                        viewModel.searchClinicOrHospitalByName(text.toString())
                    }
                }
            )
            setOnEditorActionListener { _, actionId, _ ->
                var isSearchAction = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (viewModel.isClinicQueryAble(text.toString())) {
                        hideKeyboard()
                        viewModel.searchClinicOrHospitalByName(text.toString())
                    }
                    // Returning true for every search action consumes it, even when the query is
                    // not searchable and the keyboard stays open.
                    isSearchAction = true
                }
                return@setOnEditorActionListener isSearchAction
            }
        }
    }

    private fun bindMemberRemarkViewListener() {
        binding.edMemberRemark.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            doOnTextChanged { text, _, _, _ ->
                binding.tvMemberRemarkLengthCount.text = "(${text?.length ?: 0}/500)"
            }
        }
        binding.tvMemberRemarkLengthCount.text = "(0/500)"
    }

    private fun bindReasonOtherDetailListener() {
        claimSubmitReason.edReasonDetail.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            doOnTextChanged { text, _, _, _ ->
                viewModel.onReasonDetailChange(text.toString())
            }
        }
        binding.tvMemberRemarkLengthCount.text = "(0/500)"
    }

    companion object {
        /**
         * Locale.US keeps the decimal separator a dot whatever the device locale, and "0.00"
         * always gives two fraction digits with no grouping: 1234.5 is shown as "1234.50".
         */
        private val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    }

}
