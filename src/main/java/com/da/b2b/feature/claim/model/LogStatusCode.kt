/*
 * Log status display model. Each status holds a label, a background colour attribute and a text
 * colour attribute that defaults to white, and valueOf maps raw status strings onto these
 * statuses.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

sealed class LogStatusCode(
    val text: String,
    val bgColorId: Int,
    val textColorId: Int = R.attr.colorNeutralWhite,
) {
    companion object {
        /**
         * Matching ignores case, so "approved" gives Approved. Both pending codes give Pending and
         * FINALISED also gives Approved, while unmatched input keeps its original casing inside
         * Unknown.
         */
        fun valueOf(status: String) = when (status.uppercase()) {
            "NEW" ->
                New

            "PENDING_HOSPITAL_CLINIC" ->
                Pending

            "PENDING_INTERNAL" ->
                Pending

            "APPROVED" ->
                Approved

            "FINALISED" ->
                Approved

            "REVISED" ->
                Revised

            "DECLINED" ->
                Declined

            "PROCESSING" ->
                Processing

            "CLOSED" ->
                Closed

            else -> Unknown(status)
        }
    }
}
