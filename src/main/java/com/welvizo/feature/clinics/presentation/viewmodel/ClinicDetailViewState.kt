/*
 * The states of the detail screen: a singleton Loading, a Success pairing the clinic with its
 * operating hours, or an Error with a throwable that may be null.
 */
package com.welvizo.feature.clinics.presentation.viewmodel

import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel

sealed class ClinicDetailViewState {
    object Loading : ClinicDetailViewState()
    class Success(val opHours: List<OperatingHoursModel>, val clinicModel: ClinicModel) :
        ClinicDetailViewState()

    class Error(val throwable: Throwable?) : ClinicDetailViewState()
}
