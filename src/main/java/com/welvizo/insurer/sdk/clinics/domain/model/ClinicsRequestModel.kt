package com.welvizo.insurer.sdk.clinics.domain.model

/**
 * Request model for clinic search API.
 */
data class ClinicsRequestModel(
    val currentDay: String,
    val currentTime: String,
    val zoneValue: String,
    val specialtyId: Int,
    val status: String,
    val providerTypeCode: String,
    val insurerCode: String = "",     // Empty by default
    val providerTypeCodeList: List<String> = emptyList(),
    val insurerPanelCodeList: List<String> = emptyList(),
    val latitude: String,
    val longitude: String,
    val doctorName: String,
    val clinicName: String,
    val pagingModel: PagingModel = PagingModel.DEFAULT
)
