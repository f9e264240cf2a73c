/*
 * Looks up a status by its label, ignoring case, and falls back to DEFAULT_UNKNOWN.
 */
package com.welvizo.feature.claim.model

fun claimStatusEnumValueOf(status: String): ClaimStatusEnum =
    ClaimStatusEnum.values().firstOrNull { it.status.equals(status, true) }
        ?: ClaimStatusEnum.DEFAULT_UNKNOWN
