@file:JvmName("NotificationTypeEnumKt")

package com.welvizo.feature.membership.notification.enum_

/**
 * Maps notification type to the respective enum member, falling back to [NotificationTypeEnum.OTHER].
 */
fun notificationTypeEnumValueOf(title: String) =
    NotificationTypeEnum
        .values()
        .find { it.title.equals(title, ignoreCase = true) } ?: NotificationTypeEnum.OTHER
