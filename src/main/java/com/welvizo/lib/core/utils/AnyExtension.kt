/*
 * Small size checks on collections, plus a test for whether an Intent carries the
 * launched-from-history flag.
 */
package com.welvizo.lib.core.utils

import android.content.Intent

fun <T> Collection<T>.isSingleElement() = this.size == 1

fun <T> Collection<T>.isMultipleElements() = this.size > 1

/**
 * Infix and and shl bind tighter than ==, so the masked bit is compared with 1 shl 20, the flag's
 * own value.
 */
fun Intent.isLaunchFromHistory() = this.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 1 shl 20
