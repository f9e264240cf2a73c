package com.da.b2b.feature.claim

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.b2b.feature.claim.model.ClaimDetailUiState
import com.da.b2b.feature.claim.model.ClaimTypeEnum
import com.da.b2b.feature.claim.model.ClinicLocationsUiState
import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.b2b.feature.claim.model.DiagnosisUiState
import com.da.b2b.feature.claim.model.FetchState
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimEditScreenActivity : Hilt_ClaimEditScreenActivity() {

    private lateinit var binding: PhoenixActivityClaimEditScreenBinding
    private lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    private lateinit var bankResultLauncher: ActivityResultLauncher<Intent>

    // Wires the view model's LiveData streams to the screen, updating the views for each UI state.
    private fun setupObservers() {
        viewModel.detailUiState.observe(this) {
            when (it) {
                is ClaimDetailUiState.Content -> {
                    // The content container is made visible before the detail is bound into it.
                    binding.llClaimContent.visibility = View.VISIBLE
                    bindClaimDetail(it.claimDetailModel)
                    hideProgress()
                }
                is ClaimDetailUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                ClaimDetailUiState.Loading -> {
                    showProgress()
                }
            }
        }
        setupValidationObserver()
        viewModel.attachmentsState.observe(this) {
            // The list shows existing supporting docs not marked deleted, followed by the items
            // from this state. The deleted filter is re-applied on every emission.
            attachmentUploadAdapter.submitList(viewModel.claimDetailModel.supportingDocs.filter { data ->
                !data.deleted
            } + it)
            // This reads the view model's pending uploads rather than the emitted list, so the
            // spacer shows only while uploads are still pending.
            binding.spacerAttachment.visibility = if (viewModel.pendingUploadModels.isNotEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.uiClinicNameState.observe(this) {
            when (it) {
                is ClinicLocationsUiState.Content -> {
                    hideProgress()
                    clinicAdapter.submitList(it.locations)
                    popupWindow.showAsDropDown(binding.tlHospitalClinicName)
                }
                is ClinicLocationsUiState.Error -> {
                    hideProgress()
                    // Clinic lookup failures are only printed. No error is shown and no retry is
                    // offered, unlike the other states.
                    it.throwable.printStackTrace()
                }
                ClinicLocationsUiState.Loading -> {
                    showProgress()
                }
            }
        }
        viewModel.uiDiagnosisState.observe(this) {
            when (it) {
                is DiagnosisUiState.Content -> {
                    hideProgress()
                    diagnosisAdapter.submitList(it.diagnosisModels)
                    diagnosisPopupWindow.showAsDropDown(binding.tlDiagnosisDescription)
                }
                is DiagnosisUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                DiagnosisUiState.Loading -> {
                    showProgress()
                }
            }
        }
        viewModel.uiSubmitState.observe(this) {
            when (it) {
                is CreateUpdateClaimUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                CreateUpdateClaimUiState.Loading -> {
                    showProgress()
                }
                is CreateUpdateClaimUiState.Success -> {
                    hideProgress()
                    // Closing waits 300 ms after the progress is hidden instead of finishing
                    // immediately.
                    doOnCoroutinesOnMainThread(300L) { finish() }
                }
                // The bank detail screen is opened through bankResultLauncher, so its result comes
                // back to that launcher rather than to this observer.
                CreateUpdateClaimUiState.RequireSubmitBankDetail -> insurerNavigator.openBankDetailScreen(this, bankResultLauncher)
                else -> {}
            }
        }
        viewModel.showClaimReasonState.observe(this) { checkServiceProviderState ->
            when (checkServiceProviderState) {
                is CheckServiceProviderState.Content -> {
                    hideProgress()
                    with(claimSubmitReason) {
                        rootClaimSubmitReason.isVisible = checkServiceProviderState.value.first
                        // The reason object is kept as the field's tag so it can be read back from
                        // the view.
                        edReasonToSubmit.tag = checkServiceProviderState.value.second
                        // The reason name is matched against "OTHER" ignoring case. In that case
                        // the field shows the fixed label "Other" and the free text goes to the
                        // detail field. Otherwise it shows the reason's value.
                        val isOther = "OTHER".equals(checkServiceProviderState.value.second.name, true)
                        tvReasonDetail.isVisible = isOther
                        flReasonDetail.isVisible = isOther
                        if (isOther) {
                            edReasonToSubmit.setText("Other")
                            edReasonDetail.setText(checkServiceProviderState.value.second.extraInfo)
                        } else {
                            edReasonToSubmit.setText(checkServiceProviderState.value.second.value)
                        }
                    }
                }

                is CheckServiceProviderState.Error -> {
                    hideProgress()
                    handleError(checkServiceProviderState.throwable, binding.root, checkServiceProviderState.onRetryAction)
                }

                CheckServiceProviderState.Loading -> {
                    showProgress()
                }
            }
        }
        viewModel.benefitTypeState.observe(this) { fetchState: FetchState<List<BenefitType>>? ->
            when (fetchState) {
                is FetchState.Error -> {
                    hideProgress()
                    handleError(
                        throwable = fetchState.throwable,
                        view = binding.root,
                        retryAction = fetchState.onRetryAction
                    )
                }

                is FetchState.Finish -> {
                    hideProgress()
                    fetchState.value.let { data ->
                        if (data.size == 1) {
                            binding.benefitTypes.isEnabled = false
                            binding.tlClaimServiceType.isEndIconVisible = false
                            binding.benefitTypes.setText((data[0] as BenefitType).value)
                        } else {
                            binding.benefitTypes.isEnabled = true
                            binding.tlClaimServiceType.isEndIconVisible = true
                            binding.benefitTypes.setAdapter(
                                ArrayAdapter(
                                    this,
                                    android.R.layout.simple_dropdown_item_1line,
                                    data
                                ).apply {
                                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                }
                            )
                            // The selected item is read back from the adapter. A null result from
                            // the nullable cast is ignored.
                            binding.benefitTypes.setOnItemClickListener { parent, _, position, _ ->
                                val model = parent?.getItemAtPosition(position) as BenefitType?
                                if (model != null) {
                                    viewModel.onSelectedBenefitType(model)
                                }
                            }
                        }
                    }
                }

                FetchState.Loading -> {
                    showProgress()
                }

                // A null state leaves the views unchanged.
                null -> {}
            }
        }
        viewModel.selectedBenefitTypeState.observe(this) { benefitType ->
            binding.benefitTypes.setText(
                benefitType.value,
                false
            ) // update the view if need

            when (benefitType) {
                // Flex hides the claim type, clinic name, discharged date and other-insurer views.
                // It shows the service provider and makes the diagnosis optional with its error
                // display turned off.
                BenefitType.Flex -> {
                    binding.claimTypeLabel.isVisible = false
                    binding.claimTypeInput.isVisible = false

                    binding.serviceProviderLabel.isVisible = true
                    binding.serviceProviderInput.isVisible = true
                    binding.tvHospitalClinicNameText.isVisible = false
                    binding.tlHospitalClinicName.isVisible = false

                    binding.tvDischargedDateText.isVisible = false
                    binding.tlDischargedDate.isVisible = false

                    binding.tvClaimOtherInsurerLabel.isVisible = false
                    binding.rgClaimOtherInsurer.isVisible = false
                    binding.tvHaveClaimedQuestionNote.isVisible = false
                    binding.tvClaimOtherInsurerYesNote.isVisible = false
                    binding.tvWhichParty.isVisible = false
                    binding.tlWhichParty.isVisible = false
                    binding.tvHaveClaimedQuestionNote.isVisible = false

                    binding.tvDiagnosisDescriptionText.text = getString(R.string.phoenix_claim_detail_diagnosis_description_title_optional)
                    binding.tlDiagnosisDescription.isErrorEnabled = false
                    binding.tlDiagnosisDescriptionHelper.isVisible = true
                }
                BenefitType.Medical -> {
                    binding.claimTypeLabel.isVisible = true
                    binding.claimTypeInput.isVisible = true

                    binding.serviceProviderLabel.isVisible = false
                    binding.serviceProviderInput.isVisible = false

                    binding.tvHospitalClinicNameText.isVisible = true
                    binding.tlHospitalClinicName.isVisible = true

                    // For Medical, the other-insurer note and party fields follow the current
                    // state of the Yes radio button instead of being forced visible. Medical does
                    // not change the discharged-date views here.
                    val isCheckedClaimOtherInsurerYes = binding.rbClaimOtherInsurerYes.isChecked
                    binding.tvClaimOtherInsurerLabel.isVisible = true
                    binding.rgClaimOtherInsurer.isVisible = true
                    binding.tvHaveClaimedQuestionNote.isVisible = true
                    binding.tvClaimOtherInsurerYesNote.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tvWhichParty.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tlWhichParty.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tvHaveClaimedQuestionNote.isVisible = true

                    binding.tvDiagnosisDescriptionText.text = getString(R.string.phoenix_claim_detail_diagnosis_description_title)
                    // Medical does not re-enable the diagnosis error display that Flex turned off.
                    binding.tlDiagnosisDescriptionHelper.isVisible = false
                }
            }
        }
        viewModel.claimTypeState.observe(this) { list ->
            binding.claimType.setAdapter(
                ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    list
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            )
            binding.claimType.setOnItemClickListener { parent, _, position, _ ->
                val model = parent?.getItemAtPosition(position) as ClaimBenefitTypeModel?
                if (model != null) {
                    viewModel.onSelectedClaimType(model)
                }
            }
        }
        viewModel.selectedClaimTypeState.observe(this) {
            // A null selection is ignored and leaves the field and listeners as they were.
            it?.let { type ->
                binding.claimType.setText(type.toString(), false) // update the view if need
                // The claim type string is matched to ClaimTypeEnum by name, ignoring case. Any
                // value with no match, like any non-INPATIENT value, binds the listeners as a
                // non-inpatient claim.
                when (ClaimTypeEnum.values().firstOrNull { cte ->
                    cte.name.equals(type.type, ignoreCase = true)
                }) {
                    ClaimTypeEnum.INPATIENT -> {
                        bindDischargedDateViewListener(isInpatientClaim = true)
                        bindPreviousHospitalViewListener(isInpatientClaim = true)
                    }
                    else -> {
                        bindDischargedDateViewListener(isInpatientClaim = false)
                        bindPreviousHospitalViewListener(isInpatientClaim = false)
                    }
                }
            }
        }
    }

}
