/*
 * Maps each claim log status label to the theme colour attributes used to draw it. The text colour
 * defaults to the neutral white attribute, and no entry here sets its own text colour.
 */
package com.da.b2b.feature.claim.model

import androidx.annotation.AttrRes
import com.da.b2b.feature.claim.R

enum class LogStatusEnum(val status: String, @AttrRes val bgColorId: Int, @AttrRes val textColorId:Int = R.attr.colorNeutralWhite) {

    CONFIRMED("Confirmed", R.attr.colorNeutralDark1),

    CLOSED("Closed", R.attr.colorNeutralDark1),

    DECLINED("Declined", R.attr.colorSemanticErrorDark),

    APPROVED("Approved", R.attr.colorSemanticSuccessDark),

    PROCESSING("Processing", R.attr.colorSemanticInfo),

    DRAFT("Draft", R.attr.colorSemanticInfo),

    PENDING("Pending", R.attr.colorSemanticInfo),

    NEW_M("New-M", R.attr.colorSemanticWarning),

    NEW("New", R.attr.colorSemanticWarning),

    SUBMITTED("Submitted", R.attr.colorSemanticWarning),

    /**
     * Fallback that logStatusEnumValueOf returns when no label matches.
     */
    DEFAULT_UNKNOWN("Default Unknown", R.attr.colorNeutralDark2),
}
