/*
 * Page number, page size and total item count read from JSON; each may be null.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDataModel(
    val number: Int?,
    val size: Int?,
    @Json(name = "total_items") val totalItems: Int?
)
