/*
 * Small Int helpers: a null fallback, a sign test, and dp-to-pixel conversion using the system
 * display metrics.
 */
package com.welvizo.lib.core.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

fun Int?.orDefault(def: Int = 0): Int = this ?: def

/**
 * Treats the value as dp and returns pixels through applyDimension, truncated toward zero.
 */
fun Int.toDp(): Int {
    val resources: Resources = Resources.getSystem()
    val metrics: DisplayMetrics = resources.displayMetrics

    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
}

/**
 * Truncates toward zero: 3 dp at density 1.5 gives 4.5, returned as 4.
 */
fun Int.dpToPx(): Int {
    val scale: Float = Resources.getSystem().displayMetrics.density
    return (this * scale).toInt()
}

/**
 * Renamed on the JVM because the extension above already compiles to a static dpToPx(int) in the
 * same class.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun Int.isNegative(): Boolean {
    return this < 0
}
