/*
 * Pairs a status description with a list of converted doctor entries.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class DoctorBySpecialityModel(
    val statusDescription: String,
    val listDoctor: List<DoctorBySpecialityDetailModel>
)
