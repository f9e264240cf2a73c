/*
 * Receives the tapped ClaimNotificationModel; ClaimNotificationVH calls it from its text click
 * listener.
 */
package com.da.b2b.feature.claim.adapter.listener

import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimNotificationModel

interface ClaimNotificationHandler {
    fun onClaimNotificationClicked(model: ClaimNotificationModel)
}
