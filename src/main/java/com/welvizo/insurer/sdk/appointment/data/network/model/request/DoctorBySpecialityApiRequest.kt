/*
 * Body for the doctor search POST. Every field is nullable with a null default, and specialityId
 * is sent under the lowercase key specialityid.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorBySpecialityApiRequest(
	@Json(name = "specialityid")
	val specialityId: Int? = null,
	@Json(name = "nameOrMcr")
	val nameOrMcr: String? = null,
	@Json(name = "dcmTaskRefId")
	val dcmTaskRefId: String? = null,
	@Json(name = "clinicName")
	val clinicName: String? = null
)
