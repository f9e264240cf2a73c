/*
 * Describes an uploaded claim file. id defaults to 0 when absent, and both file name and path are
 * required.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimFileUploadDataModel(
    val id: Int = 0,
    val originalFileName: String,
    val relativePath: String,
    val createdTime: String?,
    val modifiedTime: String?
)
