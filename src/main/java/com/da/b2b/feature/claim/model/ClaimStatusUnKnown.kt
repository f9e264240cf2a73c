/*
 * Wraps unmatched raw text. With DEFAULT_UNKNOWN, ClaimStatus displays that raw text.
 */
package com.da.b2b.feature.claim.model

data class ClaimStatusUnKnown(
    val value: String,
    val status: ClaimStatusEnum
) : ClaimStatus(value, status)
