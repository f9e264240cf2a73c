/*
 * Page number, page size and total item count, each defaulting to 0 when omitted.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class PaginationModel(
    val number: Int = 0,
    val size: Int = 0,
    val totalItems: Int = 0,
)
