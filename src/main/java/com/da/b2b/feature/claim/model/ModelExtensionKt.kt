/*
 * Formats a claim's paid and incurred amounts for display, using Constant.decimalFormat and adding
 * an " SGD" suffix.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.Constant
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel

internal fun JellyfishClaimModel.getDisplayApprovedAmount(): String {
    try {
        return Constant.decimalFormat.format(amountPaid.toDouble()) + " SGD"
    } catch (e: Exception) {
        return amountPaid
    }
}

internal fun JellyfishClaimModel.getDisplayIncurredAmount(): String {
    try {
        return Constant.decimalFormat.format(amountIncurred.toDouble()) + " SGD"
    } catch (e: Exception) {
        return amountIncurred
    }
}
