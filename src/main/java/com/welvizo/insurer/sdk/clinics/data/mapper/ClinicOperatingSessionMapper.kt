/*
 * Converts an optional network session into a domain session. A null session gives
 * OperatingSessionModel.DEFAULT, and a missing start or end becomes an empty string.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingSessionDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingSessionModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class ClinicOperatingSessionMapper @Inject constructor() :
    Mapper<OperatingSessionDataModel?, OperatingSessionModel> {
    /**
     * A session that is present but has both times null still gives a new model with empty start
     * and end, not DEFAULT.
     */
    override fun map(input: OperatingSessionDataModel?): OperatingSessionModel =
        input?.let { session ->
            OperatingSessionModel(end = session.end.orEmpty(), start = session.start.orEmpty())
        } ?: OperatingSessionModel.DEFAULT
}
