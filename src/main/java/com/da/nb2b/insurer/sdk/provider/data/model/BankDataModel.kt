/*
 * Holds one bank entry decoded from JSON. All fields are nullable, and is_popular maps to
 * isPopular.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDataModel(
    val code: String?,
    val id: Int?,
    @Json(name = "is_popular")
    val isPopular: Boolean?,
    val name: String?
)
