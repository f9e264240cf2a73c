/*
 * Result of updating one notification, with its id, code, two descriptions, and inpatient and read
 * flags.
 */
package com.welvizo.insurer.sdk.notification.domain.model

data class UpdateNotificationModel(
    val customDescription: String,
    val statusDescription: String,
    val id: Int,
    val code: String,
    val isInpatient: Boolean,
    val isNotificationRead: Boolean,
)
