package com.da.nb2b.insurer.sdk.claim.domain.model

/**
 * A benefit tag in the order the policy lists it: name is the tag benefits are grouped by, value
 * its display text.
 */
data class OrderedTag(
    val name: String,
    val value: String
)
