/*
 * Holds four flags, one each for main member, spouse, child and parent.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

data class CoverageModel(
    val childEnabled: Boolean,
    val mainEnabled: Boolean,
    val parentEnabled: Boolean,
    val spouseEnabled: Boolean
)
