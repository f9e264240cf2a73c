/*
 * Holds one hospital-list entry that Moshi reads from JSON, mapping the requestLOG keys onto
 * camel-cased properties. hospitalForms is the only property that may not be null.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HospitalListHolderDataModel(
    val code: String?,
    val hospitalForms: List<HospitalFormDataModel>,
    val id: Int?,
    val name: String?,
    @Json(name = "requestLOGAdminEmail") val requestLogAdminEmail: String?,
    @Json(name = "requestLOGAdmissionDateBeforetoCurrentDate") val requestLogAdmissionDateBeforeToCurrentDate: Int?,
    @Json(name = "requestLOGAdmissionDatePriortoCurrentDate") val requestLogAdmissionDatePriorToCurrentDate: Int?
)
