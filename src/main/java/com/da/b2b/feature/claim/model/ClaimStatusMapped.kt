/*
 * Wraps the raw status text with its matched enum, and ClaimStatus derives the label and colors
 * from that enum.
 */
package com.da.b2b.feature.claim.model

data class ClaimStatusMapped(
    val value: String,
    val status: ClaimStatusEnum
) : ClaimStatus(value, status)
