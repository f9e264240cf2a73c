/*
 * Resolves a status string to the first entry, in declaration order, whose label it contains,
 * ignoring case, else DEFAULT_UNKNOWN.
 */
@file:JvmName("LogStatusEnumKt")

package com.welvizo.feature.log.model

fun logStatusEnumValueOf(status: String) = LogStatusEnum.values().firstOrNull { logStatusEnum ->
    status.contains(logStatusEnum.status, ignoreCase = true)
} ?: LogStatusEnum.DEFAULT_UNKNOWN
