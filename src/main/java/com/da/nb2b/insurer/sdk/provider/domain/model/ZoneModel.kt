package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Represents a zone model.
 *
 * This class extends [BaseModel] and encapsulates information about a specific zone. It contains
 * properties such as the zone's name, ID, and a flag indicating whether it is selected.
 *
 * @property id The unique identifier of the zone.
 * @property name The name of the zone.
 * @property isSelected A flag indicating whether this zone is currently selected.
 */
data class ZoneModel(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false,
) : BaseModel(id) {
    /**
     * Creates a duplicate of this instance.
     *
     * @return A duplicated instance of [BaseModel]. Within this implementation, a new
     *         [ZoneModel] with identical values is returned.
     */
    override fun duplicate(): BaseModel = copy()

    /**
     * Checks if this is the default zone.
     *
     * The default zone is a constant instance used as a placeholder (e.g., for an "All" option).
     * This method compares the current instance with the default zone by their unique identifier.
     *
     * @return true if this instance represents the default zone; otherwise, false.
     * @see DEFAULT_ALL
     */
    fun isDefault(): Boolean = id == DEFAULT_ALL.id

    /**
     * Any zone with id -1 counts as default, because isDefault compares ids only and ignores name
     * and isSelected. DEFAULT_ALL is built with isSelected = true and its fields are vals, so
     * deselecting it needs a copy such as copy(isSelected = false).
     */
    companion object {
        /**
         * The default zone instance representing an "All" option.
         */
        val DEFAULT_ALL = ZoneModel(id = -1, name = "All", isSelected = true)
    }
}
