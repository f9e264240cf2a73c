/*
 * Holds one bank entry as read from JSON, where isPopular comes from the key "ispopular".
 */
package com.welvizo.insurer.sdk.bank.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDataModel(
    val code: String,
    val id: Int,
    @Json(name = "ispopular")
    val isPopular: Boolean,
    val name: String
)
