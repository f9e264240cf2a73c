/*
 * Holds an optional error string, read from JSON under the name error.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenJson(val error: String?)
