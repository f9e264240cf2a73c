package com.welvizo.insurer.sdk.clinics.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Operating hours model for a clinic.
 *
 * Contains opening hours for a specific day with support for multiple sessions.
 */
data class OperatingHoursModel(
    val id: Int,
    val groupId: String,
    val closed: Boolean,
    val day: String,
    val session1: OperatingSessionModel,
    val session2: OperatingSessionModel,
    val session3: OperatingSessionModel,
) : BaseModel(id) {

    /**
     * The BaseModel key is id alone, so copies with changed sessions or closed flag still share
     * the original's key.
     */
    override fun duplicate(): OperatingHoursModel {
        return this.copy()
    }
}
