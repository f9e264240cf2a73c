/*
 * Nested response models for doctors by speciality, each marked for a generated Moshi adapter.
 * Every property is nullable and defaults to null, so any field missing from the JSON comes out as
 * null.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorBySpecialityApiResponse(
    val mobileResponse: MobileResponse? = null
) {

    @JsonClass(generateAdapter = true)
    data class MobileResponse(
        val customDescription: String? = null,
        val statusDescription: String? = null,
        val dataList: List<DoctorDataResponse>? = null,
        val statusCode: String? = null
    ) {

        /**
         * One entry of dataList; an empty JSON object yields an instance with all eight fields
         * null.
         */
        @JsonClass(generateAdapter = true)
        data class DoctorDataResponse(
            val clinicCode: String? = null,
            val clinicName: String? = null,
            val dcmId: String? = null,
            val dcmTaskRefId: Long? = null,
            val id: Int? = null,
            val mcr: String? = null,
            val name: String? = null,
            val speciality: String? = null
        )
    }
}
