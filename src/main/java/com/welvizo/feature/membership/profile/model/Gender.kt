/*
 * Pairs each gender constant with the display label given to its constructor.
 */
package com.welvizo.feature.membership.profile.model

enum class Gender(val label: String) {
    M("Male"),
    F("Female")
}
