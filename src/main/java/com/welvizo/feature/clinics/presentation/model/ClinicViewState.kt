/*
 * The state of a clinic list: Loading with an isLoadMore flag, a Success holding clinics, or an
 * Error.
 */
package com.welvizo.feature.clinics.presentation.model

import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel

sealed class ClinicViewState {
    class Loading(val isLoadMore: Boolean) : ClinicViewState()
    class Success(val clinics: List<ClinicModel>) : ClinicViewState()
    class Error(val throwable: Throwable?) : ClinicViewState()
}
