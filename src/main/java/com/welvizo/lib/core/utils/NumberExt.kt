/*
 * Extension helpers for small value conversions: fallbacks from null to a default for Long,
 * Boolean and Double, a "kms" label for a Double, Int to String, and a random string made only of
 * the digits 0 to 9.
 */
package com.welvizo.lib.core.utils

fun Double.toDistanceInKms(): String {
    return when {
        this <= 1 -> "$this kms"
        else -> "$this kms"
    }
}

fun Long?.orDefault(def: Long = 0L): Long {
    return if (this != null) {
        this
    } else {
        def
    }
}

fun Boolean?.orDefault(def: Boolean = false): Boolean {
    return this ?: def
}

fun Double?.orDefault(def: Double = 0.0): Double {
    return this ?: def
}

fun getRandomString(length: Int): String {
    val allowedChars = ('0'..'9')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

fun Int.asString(): String = this.toString()
