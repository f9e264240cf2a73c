/*
 * Lookup table that ties each raw status string to a display label and a background color
 * attribute. The text color defaults to colorNeutralWhite. Lookups compare status ignoring case,
 * so each status must be unique regardless of case, or the earlier constant shadows the later one.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

enum class ClaimStatusEnum(
    val status: String,
    val displayStatus: String,
    val bgColorId: Int,
    val textColorId: Int = R.attr.colorNeutralWhite
) {
    /**
     * LEGACY is displayed as "Pending", with the same info color as PENDING.
     */
    LEGACY(
        "Legacy",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    NEW("New", "New", R.attr.colorSemanticWarning),
    PROCESSING(
        "Processing",
        "Processing",
        R.attr.colorSemanticWarning
    ),
    APPROVED("Approved", "Approved", R.attr.colorSemanticSuccessDark),
    PENDING("Pending", "Pending", R.attr.colorSemanticInfo),
    /**
     * This and the following PENDING_* constants all show "Pending" with the info color, so on
     * screen they look the same as PENDING.
     */
    PENDING_MEMBER(
        "Pending member",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_ASSESSOR(
        "Pending assessor",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_INTERNAL(
        "Pending internal",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_PROVIDER(
        "Pending provider",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_INSURER(
        "Pending insurer",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_INTERNAL_APPROVAL(
        "Pending internal approval",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_INSURER_APPROVAL(
        "Pending insurer approval",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    PENDING_BROKER_APPROVAL(
        "Pending broker approval",
        "Pending",
        R.attr.colorSemanticInfo
    ),
    DECLINED(
        "Declined",
        "Declined",
        R.attr.colorSemanticErrorDark
    ),
    /**
     * BATCHED also shows as "Pending".
     */
    BATCHED("Batched", "Pending", R.attr.colorSemanticInfo),
    CLOSED("Closed", "Closed", R.attr.colorNeutralBlack),
    PAID("Paid", "Paid", R.attr.colorNeutralBlack),
    /**
     * PANEL and SUBMITTED both read "Submitted" and differ only in background, PANEL using
     * colorSemanticWarningDark.
     */
    PANEL("PANEL", "Submitted", R.attr.colorSemanticWarningDark),
    SUBMITTED(
        "SUBMITTED",
        "Submitted",
        R.attr.colorSemanticWarning
    ),
    MIGRATED("Migrated", "Migrated", R.attr.colorSemanticInfo),
    /**
     * DEFAULT_UNKNOWN is the fallback for failed lookups. ClaimStatus never shows its "Unknown"
     * label and substitutes the raw status text.
     */
    DEFAULT_UNKNOWN(
        "Default",
        "Unknown",
        R.attr.colorSemanticInfo
    );
}
