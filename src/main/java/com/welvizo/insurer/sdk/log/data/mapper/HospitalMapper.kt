/*
 * Converts a hospital record from the network into the domain model used by the log screens,
 * passing code and id through unchanged and filling gaps in the other fields.
 */
package com.welvizo.insurer.sdk.log.data.mapper

import com.welvizo.insurer.sdk.log.data.network.model.HospitalFormDataModel
import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import javax.inject.Inject

class HospitalMapper @Inject constructor() : Mapper<HospitalFormDataModel, HospitalFormModel> {


    /**
     * orEmpty turns a null name or hospital type into an empty value, and both flags pass false as
     * the fallback to orDefault.
     */
    override fun map(input: HospitalFormDataModel): HospitalFormModel = with(input) {
        return HospitalFormModel(
            code = code,
            displayForSubmitClaim = displayForSubmitClaim.orDefault(false),
            effectiveDateFlag = effectiveDateFlag.orDefault(false),
            hospitalTypeCode = hospitalTypeCode.orEmpty(),
            hospitalTypeName = hospitalTypeName.orEmpty(),
            id = id,
            name = name.orEmpty()
        )
    }
}
