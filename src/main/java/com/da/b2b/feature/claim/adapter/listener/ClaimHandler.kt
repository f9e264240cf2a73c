/*
 * Receives row taps, with separate callbacks for SimpleClaimModel items and JellyfishClaimModel
 * items.
 */
package com.da.b2b.feature.claim.adapter.listener

import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel

interface ClaimHandler {
    fun onClaimClicked(baseClaimModel: SimpleClaimModel)
    fun onMigratedClaimClicked(baseClaimModel: JellyfishClaimModel)
}
