/*
 * Maps each claim status label to a background colour resource and a text colour resource, with
 * white text unless an entry gives its own. The label is what claimStatusEnumValueOf matches
 * against, ignoring case.
 */
package com.welvizo.feature.claim.model

import com.welvizo.feature.claim.R

enum class ClaimStatusEnum(val status: String, val bgColorId: Int, val textColorId: Int = R.color.claim_text_color_white) {
    APPROVED("Approved", R.color.claim_approved_color),
    PENDING("Pending", R.color.claim_pending_color),
    PENDING_APPROVAL("Pending approval", R.color.claim_pending_color),
    PROCESSING("Processing", R.color.claim_submitted_color),
    PAID("Paid", R.color.claim_paid_color),
    DECLINED("Declined", R.color.claim_declined_color),
    CLOSED("Closed", R.color.claim_paid_color),
    CLOSED_DECLINED("Closed-declined", R.color.claim_declined_color),
    /**
     * Only entry that overrides the text colour.
     */
    PANEL("Panel", R.color.claim_panel_default_color, R.color.claim_panel_text_color),
    NEW_M("New-M", R.color.claim_submitted_color),
    NEW("New", R.color.claim_submitted_color),
    SUBMITTED("Submitted", R.color.claim_submitted_color),
    /**
     * Returned by claimStatusEnumValueOf when no label matches.
     */
    DEFAULT_UNKNOWN("Default Unknown", R.color.claim_default_color)
}
