package com.da.b2b.feature.claim

import android.text.InputFilter
import android.widget.AutoCompleteTextView
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.STANDARD_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.model.CurrenciesUiState
import com.da.b2b.feature.claim.model.MemberValidationUiState
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class ClaimEditScreenActivity : Hilt_ClaimEditScreenActivity() {
    private lateinit var binding: PhoenixActivityClaimEditScreenBinding

    private fun setupValidationObserver() {
        viewModel.uiCurrenciesState.observe(this) { state ->
            when (state) {
                is CurrenciesUiState.Content -> {
                    // Each Content emission rebinds the click, so the dropdown is filled from that
                    // emission's currencies when tapped.
                    binding.btnCurrency.setDebounceListener {
                        currenciesAdapter.submitList(state.currencies.toList())
                        currenciesPopupWindow.showAsDropDown(binding.tlIncurredAmount)
                    }
                }

                is CurrenciesUiState.Error -> handleError(
                    throwable = state.throwable,
                    targetView = binding.root,
                    retryAction = state.onRetryAction
                )

                else -> Unit
            }
        }

        viewModel.validationUiState.observe(this) { uiState ->
            when (uiState) {
                MemberValidationUiState.Loading -> showProgress(show = true)

                is MemberValidationUiState.MemberVerified -> {
                    hideProgress()
                    // A null claim type or null type counts as not inpatient; the match ignores
                    // case.
                    val isInpatientClaim = uiState.selectedClaimType?.type
                        ?.equals("INPATIENT", ignoreCase = true) ?: false
                    bindSubmitClaimForm(isInpatientClaim = isInpatientClaim)
                }

                is MemberValidationUiState.SameDateVisitedClaim -> {
                    hideProgress()
                    // Only Yes runs the confirm action; Cancel passes none.
                    showFeatureDialog(
                        message = getString(R.string.phoenix_claim_submit_exist_claim_same_date_message),
                        isCancelable = true,
                        positiveButtonText = getString(R.string.common_yes),
                        onPositiveButtonClick = uiState.onConfirmedAction,
                        negativeButtonText = getString(R.string.common_cancel)
                    )
                }

                is MemberValidationUiState.MemberValidation -> {
                    binding.edIncurredDate.setText(uiState.date)
                    // Fields the view model holds no selection for are blanked, so text from an
                    // earlier choice is not shown as selected.
                    if (viewModel.selectedBenefitTypeState.value == null) {
                        binding.benefitTypes.setText("")
                    }
                    if (viewModel.selectedClaimTypeState.value == null) {
                        binding.claimType.setText("")
                    }
                    if (viewModel.hospitalClinic.value == null) {
                        binding.edHospitalClinicName.setText("")
                    }

                    // Show error below incurred date
                    if (!uiState.isValid) {
                        // Progress is hidden here only for an invalid result; a valid one leaves
                        // it shown while validation continues.
                        binding.tlIncurredDate.error = uiState.message
                        hideProgress()
                    }
                }

                is MemberValidationUiState.Error -> hideProgress()

                else -> Unit
            }
        }
    }

    private fun bindSubmitClaimForm(
        isInpatientClaim: Boolean
    ) {
        // Assigning the array replaces every filter already on the field, not only a previous
        // decimal filter.
        binding.edIncurredAmount.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter())
        bindHospitalClinicViewListener()

        bindMemberRemarkViewListener()

        bindDiagnosisDescViewListener()

        bindAttachmentsViewListener()

        bindReasonOtherDetailListener()
    }

    private fun setupIncurredDate() {
        binding.edIncurredDate.setOnClickListener {
            // An empty field opens the picker on today, written in the same format the field
            // holds.
            val selectedIncurredDate = if (binding.edIncurredDate.text.isNullOrEmpty()) {
                LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
            } else binding.edIncurredDate.text.toString()
            LocalDateUtils.showDatePickerDialogV4(
                context = this,
                date = selectedIncurredDate
            ) { date ->
                binding.edIncurredDate.setText(date)
            }
        }
    }

    private fun setupBenefitType() {
        binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
        binding.benefitTypes.apply {
            // Typing filters from the first character; a click still shows the full list.
            threshold = 1
            setOnClickListener {
                (it as AutoCompleteTextView).showDropDown()
                // The dropdown opens even without a date; the missing date is only flagged on its
                // field.
                if (binding.edIncurredDate.text.isNullOrEmpty()) {
                    binding.tlIncurredDate.error =
                        getString(R.string.phoenix_claim_submission_select_incurred_date_message)
                }
            }
        }
    }

    private fun setupClaimType() {
        binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
        binding.claimType.apply {
            threshold = 1
            setOnClickListener {
                (it as MaterialAutoCompleteTextView).showDropDown()
                // The date is checked before the benefit type, so only one prompt shows per click.
                if (binding.edIncurredDate.text.isNullOrEmpty()) {
                    binding.tlIncurredDate.error =
                        getString(R.string.phoenix_claim_submission_select_incurred_date_message)
                } else if (binding.benefitTypes.text.isNullOrEmpty()) {
                    showSnackbarError(R.string.phoenix_claim_submission_select_incurred_date_again_message)
                }
            }
        }
    }

}
