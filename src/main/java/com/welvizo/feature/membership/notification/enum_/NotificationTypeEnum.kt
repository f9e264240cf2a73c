/*
 * Enumerates the notification kinds. Each carries a title that notificationTypeEnumValueOf
 * compares, ignoring case, to turn an incoming type string into a member.
 */
package com.welvizo.feature.membership.notification.enum_

/**
 * Types of notifications, each identified by its title.
 */
enum class NotificationTypeEnum(val title: String) {
    CLAIM_SUBMITTED("claim submitted"),
    CLAIM_UPDATE("claim update"),
    SUBMIT_CLAIM("submit claim"),
    CLAIM_REMINDER("claim reminder"),
    SETTLEMENT_EMAIL("settlement email"),
    REJECTED_EMAIL("rejected email"),
    LOG_APPROVED("log approved"),
    LOG_SUBMITTED("log submitted"),
    LOG_DECLINED("log declined"),

    /**
     * Returned by notificationTypeEnumValueOf when no title matches.
     */
    OTHER("")

}
