/*
 * Holds a message and a success flag from a JSON response; success is false when absent.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

    @Json(name = "message")
    val message: String? = null,


    @Json(name = "success")
    val success: Boolean = false,
)
