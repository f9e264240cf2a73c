/*
 * Response for claim diagnoses with every field non-null; statusCode is a String here, unlike the
 * Int in ClaimDetailResponseV2.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.ClaimDiagnosisDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimDiagnosisResponse(
        val customDescription: String,
        val dataList: List<ClaimDiagnosisDataModel>,
        val statusCode: String
)
