/*
 * Copies each field of an out-patient plan data model into the domain plan model one-to-one, with
 * no conversion or checks. It has no dependencies and matches the Mapper type that the balance
 * mapper takes for its plan list.
 */
package com.welvizo.insurer.sdk.balance.data.mapper

import com.welvizo.insurer.sdk.balance.data.model.OutPatientPlanDataModel
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class FsaOpPlanMapper @Inject constructor() : Mapper<OutPatientPlanDataModel, OutPatientPlanModel> {

    override fun map(input: OutPatientPlanDataModel): OutPatientPlanModel = input.run {
        OutPatientPlanModel(
            endDate = endDate,
            isActivePlan = isActivePlan,
            memberOutpatientPlanId = memberOutpatientPlanId,
            outpatientPlanName = outpatientPlanName,
            planPeriod = planPeriod,
            startDate = startDate,
        )
    }
}
