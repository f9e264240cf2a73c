/*
 * Page size, page number and item and page totals, each defaulting to zero.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class NotificationPagerModel(
    val size: Int = 0,
    val number: Int = 0,
    val totalItems: Int = 0,
    val totalPages: Int = 0
)
