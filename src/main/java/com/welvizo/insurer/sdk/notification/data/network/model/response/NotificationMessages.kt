/*
 * Holds a page of MessageDetailResponse items with its paging counters; every property is nullable
 * and defaults to null when absent.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMessages(
  val currentPage: Int? = null,
  val from: Int? = null,
  val data: List<MessageDetailResponse>? = null,
  val pageSize: Int? = null,
  val to: Int? = null,
  val recordsTotal: Int? = null,
  val totalPages: Int? = null,
  val isNextPageExists: Boolean? = null
)
