/*
 * Pairs each status label with a background colour resource and a text colour resource, which is
 * white unless an entry sets its own; several statuses share one background colour.
 */
package com.welvizo.feature.log.model

import androidx.annotation.ColorRes
import com.welvizo.feature.log.R

enum class LogStatusEnum(
    val status: String,
    @ColorRes val bgColorId: Int,
    @ColorRes val textColorId: Int = R.color.log_text_color_white
) {

    CONFIRMED("Confirmed", R.color.log_confirm_color),
    CLOSED("Closed", R.color.log_confirm_color),
    DECLINED("Declined", R.color.log_declined_color),
    APPROVED("Approved", R.color.log_approved_color),
    PROCESSING("Processing", R.color.log_pending_color),
    DRAFT("Draft", R.color.log_pending_color),
    PENDING("Pending", R.color.log_pending_color),
    /**
     * Listed before NEW because a status such as "New-M" also contains "New", and
     * logStatusEnumValueOf takes the first entry that matches.
     */
    NEW_M("New-M", R.color.log_submitted_color),
    NEW("New", R.color.log_submitted_color),
    SUBMITTED("Submitted", R.color.log_submitted_color),
    DEFAULT_UNKNOWN("Default Unknown", R.color.log_default_color)
}
