/*
 * The possible results of loading clinic filters: a Success holding the filter model, or an Error.
 */
package com.welvizo.feature.clinics.presentation.model

import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel

sealed class ClinicFilterViewState {
    class Success(val filter: ClinicFilterModel) : ClinicFilterViewState()
    class Error(val throwable: Throwable?) : ClinicFilterViewState()
}
