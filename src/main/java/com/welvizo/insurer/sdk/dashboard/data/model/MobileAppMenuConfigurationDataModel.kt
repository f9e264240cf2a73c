/*
 * Holds one menu entry's display and document settings, with isEnabled defaulting to false and
 * sortOrder to 0 when absent.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileAppMenuConfigurationDataModel(
    val displayName: String?,
    val documentFileName: String?,
    val documentModifiedFileName: String?,
    val isEnabled: Boolean? = false,
    val sortOrder: Int? = 0
)
