/*
 * Describes a selectable speciality, with id -1 kept for the preselected "all" entry held in
 * DEFAULT_ALL.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

import com.welvizo.lib.core.base.BaseModel

data class SpecialityModel(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false
): BaseModel(id.toString() + name + isSelected) {
    fun isDefault(): Boolean = id == -1
    /**
     * Shallow copy, which is enough here because all fields are immutable values.
     */
    override fun duplicate(): SpecialityModel {
        return this.copy()
    }
    companion object {
        val DEFAULT_ALL = SpecialityModel(-1, "", true)
    }
}
