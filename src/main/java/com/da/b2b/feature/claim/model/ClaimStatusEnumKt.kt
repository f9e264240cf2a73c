/*
 * Maps free-form status text to a ClaimStatus, first through keyword checks and then through an
 * exact, case-insensitive enum lookup.
 */
@file:JvmName("ClaimStatusEnumKt")

package com.da.b2b.feature.claim.model

/**
 * Exact match on status ignoring case, so "pending member" maps to PENDING_MEMBER; no match gives
 * DEFAULT_UNKNOWN.
 */
private fun String.claimStatusEnumValueOf(): ClaimStatusEnum {
    return ClaimStatusEnum.values()
        .find { it.status.equals(this, ignoreCase = true) }
        ?: ClaimStatusEnum.DEFAULT_UNKNOWN
}

fun jellyfishClaimStatusEnumOf(status: String): ClaimStatus {
    // Keyword checks run in order and use contains, so "Closed - Pending" yields PENDING and
    // "Pending member" yields PENDING, not PENDING_MEMBER.
    val cse = when {
        status.contains("Pending", ignoreCase = true) -> ClaimStatusEnum.PENDING
        status.contains("New-M", ignoreCase = true) -> ClaimStatusEnum.SUBMITTED
        status.contains("New", ignoreCase = true) -> ClaimStatusEnum.SUBMITTED
        status.contains("Closed", ignoreCase = true) -> ClaimStatusEnum.CLOSED
        status.contains("Processing", ignoreCase = true) -> ClaimStatusEnum.PROCESSING

            else -> status.claimStatusEnumValueOf()
    }

    // An exact "Default" also lands here as ClaimStatusUnKnown, whereas ClaimStatus.valueOf wraps
    // it in ClaimStatusMapped.
    return if (cse == ClaimStatusEnum.DEFAULT_UNKNOWN) {
        ClaimStatusUnKnown(status, cse)
    } else {
        ClaimStatusMapped(status, cse)
    }
}
