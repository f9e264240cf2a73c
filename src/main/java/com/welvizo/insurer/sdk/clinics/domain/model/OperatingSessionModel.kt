package com.welvizo.insurer.sdk.clinics.domain.model

/**
 * A single operating session with a start and an end time.
 */
data class OperatingSessionModel(
    val end: String,
    val start: String,
) {
    /**
     * Format session as "start - end" string.
     */
    fun toDisplayString(): String {
        return "$start - $end"
    }

    /**
     * True only when both times are empty, as in DEFAULT; toDisplayString would render that as " -
     * ".
     */
    fun isDefault(): Boolean {
        return start.isEmpty() && end.isEmpty()
    }

    companion object {
        val DEFAULT = OperatingSessionModel(
            end = "",
            start = "",
        )
    }
}
