/*
 * Maps a feature code to its FeatureEnum ignoring case, else UNSUPPORTED_FEATURE.
 */
@file:JvmName("FeatureEnumKt")

package com.da.nb2b.insurer.sdk.policy.domain.model

fun String.featureEnumValueOf(): FeatureEnum {
    return FeatureEnum.values().firstOrNull { it.featureCode.equals(this, true) }
        ?: FeatureEnum.UNSUPPORTED_FEATURE
}
