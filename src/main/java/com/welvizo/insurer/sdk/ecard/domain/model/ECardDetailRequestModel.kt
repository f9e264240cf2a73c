/*
 * Request body naming the dependent and policy holder, with a Moshi adapter generated for JSON.
 */
package com.welvizo.insurer.sdk.ecard.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardDetailRequestModel(
    val dependentID: Int,
    val policyHolderID: Int
)
