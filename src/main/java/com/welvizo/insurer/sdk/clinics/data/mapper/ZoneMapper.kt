/*
 * Builds an unselected domain zone from a network zone's id and name.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class ZoneMapper @Inject constructor() : Mapper<ZoneDataModel, ZoneModel> {
    override fun map(input: ZoneDataModel): ZoneModel {
        // The arguments are positional, so they depend on ZoneModel's constructor order of id,
        // name, selected flag. Reordering parameters of the same type would silently swap the
        // values.
        return ZoneModel(
            input.zoneId,
            input.zoneName,
            false
        )
    }
}
