package com.welvizo.insurer.sdk.upload.data.model

import com.squareup.moshi.JsonClass

/**
 * Only statusCode is required; receiptsForm and the text fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class AzureFileUploadResponse(
    val customDescription: String?,
    val receiptsForm: AzureFileUploadDataModel?,
    val statusCode: Int,
    val statusDescription: String?,
    val createdTime: String?
)
