/*
 * Click callback for a row in the claim notification list.
 */
package com.welvizo.feature.claim.adapter.listener

import com.welvizo.insurer.sdk.claim.domain.model.ClaimNotificationModel

interface ClaimNotificationHandler {
    fun onClaimNotificationClicked(model: ClaimNotificationModel)
}
