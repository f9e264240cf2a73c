/*
 * Pairs the mapped speciality list with the response's status description.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class SpecialityListModel(
    val statusDescription: String,
    val listSpeciality: List<SpecialityDetailModel>
)
