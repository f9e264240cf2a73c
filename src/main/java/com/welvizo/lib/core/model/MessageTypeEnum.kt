/*
 * Gives each message category a drawable icon plus theme attribute ids for icon, background and
 * text colour; the colours are attr references, so they must be resolved against a theme before
 * use.
 */
package com.welvizo.lib.core.model

import com.welvizo.lib.core.R

// Define semantic categories for different display states
enum class MessageTypeEnum(
    val iconRes: Int,
    val iconColor: Int,
    val bgColor: Int,
    val textColor: Int
) {
    /**
     * INFO is the only type with a light background and dark text; the other three put white on a
     * darker background.
     */
    INFO(
        R.drawable.ic_snackbar_info_24,
        R.attr.colorPrimaryBrand,
        R.attr.colorNeutralWhite,
        R.attr.colorNeutralBlack
    ),
    POSITIVE(
        R.drawable.ic_toast_success,
        R.attr.colorNeutralWhite,
        R.attr.colorSemanticSuccessDark,
        R.attr.colorNeutralWhite
    ),
    NEGATIVE(
        R.drawable.ic_toast_error,
        R.attr.colorNeutralWhite,
        R.attr.colorSemanticError,
        R.attr.colorNeutralWhite
    ),
    NEUTRAL(
        0, // No icon for neutral
        R.attr.colorNeutralWhite,
        R.attr.colorNeutralBlack,
        R.attr.colorNeutralWhite
    )
}
