/*
 * Converts an outpatient plan data model into its domain model, replacing null strings with empty
 * ones, null ids with 0 through orDefault and null flags with false.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberOPPlanDetailDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberOPPlanDetailModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class OpPlanDetailMapper @Inject constructor() : Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel> {
    override fun map(input: MobileMemberOPPlanDetailDataModel): MobileMemberOPPlanDetailModel {
        // Dates and planPeriod are copied as raw strings without parsing, so a missing or
        // malformed date reaches the domain model as text rather than failing here.
        return MobileMemberOPPlanDetailModel(
            isActivePlan = input.isActivePlan.orDefault(false),
            memberOutpatientPlanId = input.memberOutpatientPlanId.orDefault(0),
            memberPlanEndDate = input.memberPlanEndDate.orEmpty(),
            memberPlanStartDate = input.memberPlanStartDate.orEmpty(),
            opPlanName = input.opPlanName.orEmpty(),
            parentOutpatientPlanCode = input.parentOutpatientPlanCode.orEmpty(),
            parentOutPatientPlanDesc = input.parentOutPatientPlanDesc.orEmpty(),
            parentOutpatientPlanId = input.parentOutpatientPlanId.orDefault(0),
            planOverrideMAppFeatureList = input.planOverrideMAppFeatureList.orDefault(false),
            planPeriod = input.planPeriod.orEmpty(),
        )
    }
}
