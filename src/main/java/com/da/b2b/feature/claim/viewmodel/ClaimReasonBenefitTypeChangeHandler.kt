/*
 * Change callback for the benefit type input that rebuilds the combined triple of incurred date,
 * benefit type and clinic, and pushes it into the shared MediatorLiveData.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import kotlin.Triple

internal class ClaimReasonBenefitTypeChangeHandler(
    private val data: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, ClinicLocation?>>,
    private val viewModel: ClaimEditViewModel
) : (ClaimBenefitTypeModel?) -> Unit {

    override fun invoke(benefitType: ClaimBenefitTypeModel?) {
        // The triple is read fresh from all three view model sources, so the other two fields stay
        // current. Assigning value needs the main thread.
        data.value = viewModel.combineLatestData(
            viewModel._incurredDate,
            viewModel._selectedClaimType,
            viewModel._hospitalClinic
        )
    }
}
