/*
 * Delete result holding a non-null description string and a Boolean flag.
 */
package com.welvizo.insurer.sdk.notification.domain.model

data class DeleteNotificationModel(
    val customDescription: String,
    val data: Boolean
)
