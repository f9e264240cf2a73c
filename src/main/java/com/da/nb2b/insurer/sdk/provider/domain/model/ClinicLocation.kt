/*
 * Clinic location entry that passes its id to BaseModel and adds a name, a location type and a
 * panel flag.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

data class ClinicLocation(
    val id: Long,
    val name: String,
    val locationType: String,
    val isPanel: Boolean = false
) : BaseModel(id) {

    /**
     * Builds a new instance through the data-class copy with every field passed unchanged, so the
     * result equals this one.
     */
    override fun duplicate(): BaseModel {
        return copy(id = id, name = name, locationType = locationType, isPanel = isPanel)
    }

    companion object {
        /**
         * Placeholder with id -1, empty name and type, and isPanel false.
         */
        fun default(): ClinicLocation {
            return ClinicLocation(
                id = -1,
                name = emptyString(),
                locationType = emptyString(),
                isPanel = false
            )
        }
    }
}
