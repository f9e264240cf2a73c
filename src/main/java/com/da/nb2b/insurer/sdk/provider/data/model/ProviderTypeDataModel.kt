package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonClass

/**
 * Every key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ProviderTypeDataModel(
    val code: String?,
    val id: Int?,
    val name: String?
)
