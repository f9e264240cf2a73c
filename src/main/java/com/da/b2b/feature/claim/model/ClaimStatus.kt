/*
 * Base for claim statuses: raw status text is paired with a ClaimStatusEnum that supplies the
 * label and colors, except DEFAULT_UNKNOWN, which shows the raw text instead.
 */
package com.da.b2b.feature.claim.model

/**
 * Parameter order matters, because displayStatus and the color defaults read claimStatus, which is
 * declared before them.
 */
sealed class ClaimStatus(
    private val valueText: String,
    val claimStatus: ClaimStatusEnum = ClaimStatusEnum.DEFAULT_UNKNOWN,
    val displayStatus: String = if (claimStatus == ClaimStatusEnum.DEFAULT_UNKNOWN) valueText else claimStatus.displayStatus,
    val bgColorId: Int = claimStatus.bgColorId,
    val textColorId: Int = claimStatus.textColorId,
) {
    companion object {
        /**
         * Compares status with each enum's status, ignoring case, and the first match wins:
         * "approved" gives ClaimStatusMapped with APPROVED, while "foo" gives ClaimStatusUnKnown,
         * which displays "foo".
         */
        fun valueOf(status: String): ClaimStatus {
            val cse = ClaimStatusEnum.values()
                .find { it.status.equals(status, ignoreCase = true) }

            return if (cse != null) {
                ClaimStatusMapped(status, cse)
            } else {
                ClaimStatusUnKnown(status, ClaimStatusEnum.DEFAULT_UNKNOWN)
            }
        }
    }
}
