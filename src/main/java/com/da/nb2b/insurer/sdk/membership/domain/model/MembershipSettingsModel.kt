/*
 * Holds one flag saying whether panel claim notifications are disabled.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class MembershipSettingsModel(
    val isPanelClaimNotificationDisabled: Boolean,
)
