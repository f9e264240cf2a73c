/*
 * Carries the settings for one menu document entry, keyed on its display name; duplicate copies
 * every field by position into an equal instance.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MobileAppMenuConfigurationModel(
    val displayName: String,
    val documentFileName: String,
    val documentModifiedFileName: String,
    val isEnabled: Boolean,
    val sortOrder: Int
) : BaseModel(displayName){
    override fun duplicate(): BaseModel {
        return copy(
            displayName,
            documentFileName,
            documentModifiedFileName,
            isEnabled,
            sortOrder
        )
    }
}
