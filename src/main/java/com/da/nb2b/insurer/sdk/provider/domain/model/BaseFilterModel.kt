/*
 * Describes one selectable filter option; id -1 marks the "All" entry, which default() builds
 * already selected.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

/**
 * BaseModel receives id, name and isSelected joined as one string, so 3, "Dental", true gives
 * "3Dentaltrue".
 */
data class BaseFilterModel(
    val id: Int,
    val name: String,
    val code: String = emptyString(),
    val isSelected: Boolean = false,
    val type: FilterType,
) : BaseModel(id.toString() + name + isSelected) {

    override fun duplicate() = copy()

    fun isDefault() = id == -1

    companion object {
        fun default(type: FilterType) = BaseFilterModel(-1,"All",isSelected = true, type = type)

    }
}
