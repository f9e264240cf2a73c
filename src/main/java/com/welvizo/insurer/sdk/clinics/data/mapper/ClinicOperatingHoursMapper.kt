/*
 * Converts one day's operating hours from the network into the domain model. Each of the three
 * session slots goes through the injected session mapper. That mapper accepts null and returns a
 * non-null model, so an absent session becomes a session model rather than null.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingHoursDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingSessionDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingSessionModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

internal class ClinicOperatingHoursMapper @Inject constructor(
    private val sessionMapper: Mapper<OperatingSessionDataModel?, OperatingSessionModel>
) : Mapper<OperatingHoursDataModel, OperatingHoursModel> {
    override fun map(input: OperatingHoursDataModel): OperatingHoursModel {
        // Each slot is mapped on its own; with ClinicOperatingSessionMapper, a null slot gives
        // OperatingSessionModel.DEFAULT.
        val session1 = sessionMapper.map(input.session1)
        val session2 = sessionMapper.map(input.session2)
        val session3 = sessionMapper.map(input.session3)

        // A missing id falls back to -1 through orDefault, and a missing groupId becomes an empty
        // string. closed and day are copied unchanged.
        return OperatingHoursModel(
            id = input.id.orDefault(-1),
            groupId = input.groupId.orEmpty(),
            closed = input.closed,
            day = input.day,
            session1 = session1,
            session2 = session2,
            session3 = session3,
        )
    }
}
