/*
 * Resolves a status label to a LogStatusEnum, ignoring case, so "approved" gives APPROVED.
 */
package com.da.b2b.feature.claim.model

fun logStatusEnumValueOf(status: String): LogStatusEnum {
    return LogStatusEnum.values()
        .find { it.status.equals(status, true) }
        .run {
            // A label with no match, such as "closed " with a trailing space, falls back to
            // DEFAULT_UNKNOWN.
            this ?: LogStatusEnum.DEFAULT_UNKNOWN
        }
}
