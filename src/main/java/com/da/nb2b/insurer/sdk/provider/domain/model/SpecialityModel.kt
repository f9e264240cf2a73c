/*
 * A selectable speciality; BaseModel receives id, name and isSelected joined, so 5, "Cardio",
 * false gives "5Cardiofalse".
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class SpecialityModel(
    val id: Int,
    val name: String,
    val code: String,
    val isSelected: Boolean = false
) : BaseModel("$id$name$isSelected") {
    companion object {
        val DEFAULT_ALL = SpecialityModel(-1, "All", "", true)
    }

    override fun duplicate(): SpecialityModel = copy()

    /**
     * True for DEFAULT_ALL, whose id is -1.
     */
    fun isDefault(): Boolean = id == -1
}
