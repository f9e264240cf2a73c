/*
 * Represents the result of a clinic and hospital load as either a list of simple clinic models or
 * a throwable.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

sealed class AdeptClinicHospitalState {
    class OnClinicHospitalSuccess(val list: List<SimpleClinicModel>): AdeptClinicHospitalState()
    class OnClinicHospitalError(val throwable: Throwable): AdeptClinicHospitalState()
}
