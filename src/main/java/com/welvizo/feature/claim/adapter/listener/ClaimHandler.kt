/*
 * Click callbacks, one for each claim model version that ClaimAdapter shows.
 */
package com.welvizo.feature.claim.adapter.listener

import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2

interface ClaimHandler {
    fun onClaimClicked(model: ClaimModel)
    fun onClaimV2Clicked(model: ClaimModelV2)
}
