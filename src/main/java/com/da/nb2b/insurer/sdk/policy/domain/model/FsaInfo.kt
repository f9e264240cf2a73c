/*
 * Groups four balance figures, each kept as text, not a number.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

data class FsaInfo constructor(
    val availableBalance: String,
    val openingBalance: String,
    val pendingAmount: String,
    val utilizedAmount: String,
)
