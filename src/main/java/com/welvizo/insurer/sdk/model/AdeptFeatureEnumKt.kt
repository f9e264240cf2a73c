/*
 * Maps a display name back to its feature by exact, case-sensitive match, or returns null.
 */
@file:JvmName("AdeptFeatureEnumKt")

package com.welvizo.insurer.sdk.model

internal fun adeptFeatureValueOfOrNull(featureName: String): AdeptFeatureEnum? {
    return AdeptFeatureEnum.values().find { it.featureName == featureName }
}
