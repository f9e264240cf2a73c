/*
 * Holds one page of claim search results parsed by Moshi, with the claims list taken from the
 * "data" key and every paging count null when the key is absent.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.ClaimDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClaimDataHolder(

    val currentPage: Int?,

    @Json(name = "data")
    val claims: List<ClaimDataModel>?,

    val draw: Int?,

    val from: Int?,

    val hasNextPage: Boolean?,

    val hasPreviousPage: Boolean?,

    val pageSize: Int?,

    val recordsFiltered: Int?,

    val recordsTotal: Int?,

    val to: Int?,

    val totalPages: Int?,

    )
