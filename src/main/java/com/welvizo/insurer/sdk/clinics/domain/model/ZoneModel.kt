/*
 * Describes a selectable zone, where id -1 marks the preselected "all" entry, and passes only
 * zoneId to BaseModel.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ZoneModel(
    var zoneId: Int,
    val zoneName: String,
    val isSelected: Boolean = false,
) : BaseModel(zoneId) {
    fun isDefault(): Boolean = zoneId == -1
    companion object {
        val DEFAULT_ALL = ZoneModel(-1, "", true)
    }

    /**
     * Shallow copy, which keeps zoneId, zoneName and isSelected as they are.
     */
    override fun duplicate(): ZoneModel {
        return this.copy()
    }
}
