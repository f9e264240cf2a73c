/*
 * Models one e-card detail row from JSON; every field is nullable and defaults to null when
 * absent.
 */
package com.welvizo.insurer.sdk.ecard.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardDetailColumnResponse(
    val id: Int? = null,
    val column1: String? = null,
    val column2: String? = null,
    val column3: String? = null,
    val column4: String? = null,
    val rowNumber: String? = null,
)
