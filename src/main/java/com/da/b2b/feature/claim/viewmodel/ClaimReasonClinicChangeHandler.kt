/*
 * Clinic-side counterpart of the benefit type handler: when the chosen clinic changes, it
 * recomputes the date, benefit type and clinic triple into the same MediatorLiveData.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import kotlin.Triple

internal class ClaimReasonClinicChangeHandler(
    private val data: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, ClinicLocation?>>,
    private val viewModel: ClaimEditViewModel
) : (ClinicLocation?) -> Unit {

    override fun invoke(location: ClinicLocation?) {
        // All three sources are read again rather than patched, and setting value must happen on
        // the main thread.
        data.value = viewModel.combineLatestData(
            viewModel._incurredDate,
            viewModel._selectedClaimType,
            viewModel._hospitalClinic
        )
    }
}
