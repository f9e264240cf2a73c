/*
 * Holds a page of claims as ClaimDataModelV2 read from "data", with nullable paging counts and a
 * single isNextPageExists flag; Moshi builds its adapter from the JsonClass annotation.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDataModelV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimDataHolderV2(

    val currentPage: Int?,

    @Json(name = "data")
    val claims: List<ClaimDataModelV2>?,

    val from: Int?,

    val isNextPageExists: Boolean?,

    val pageSize: Int?,

    val recordsTotal: Int?,

    val to: Int?,

    val totalPages: Int?,
)
