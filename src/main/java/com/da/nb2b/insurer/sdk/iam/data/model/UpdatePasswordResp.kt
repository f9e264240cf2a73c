/*
 * Holds a single nullable message, read and written by its Moshi adapter.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordResp(
    val message: String?
)
