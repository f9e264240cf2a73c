/*
 * Converts an outpatient plan benefit record from the network layer into the domain model. Each
 * nullable text field is replaced with an empty string when null, and showInMemberBenefit goes
 * through orDefault(false). The two ID fields are copied unchanged.
 */
package com.welvizo.insurer.sdk.benefit.data.mapper

import com.welvizo.insurer.sdk.benefit.data.network.model.MemberOPPlanBenefitDataModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

internal class OPPlanBenefitMapper @Inject constructor() : Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel> {
    override fun map(input: MemberOPPlanBenefitDataModel): MemberOPPlanBenefitModel {
        // Arguments are positional and must keep the parameter order of MemberOPPlanBenefitModel.
        // Many of them are strings, so a misordering would compile without error.
        return MemberOPPlanBenefitModel(
            input.approvalLimit ?: "",
            input.availableBalance ?: "",
            input.benefitName ?: "",
            input.coinsurance ?: "",
            input.copay ?: "",
            input.limitPerMonth ?: "",
            input.limitPerVisit ?: "",
            input.limitPerYear ?: "",
            input.memberRemarks ?: "",
            input.noOfVisitPerMonth ?: "",
            input.noOfVisitPerYear ?: "",
            input.opPlanID,
            input.outPatientPlanBenefitId,
            input.planCode ?: "",
            input.planName ?: "",
            input.showInMemberBenefit.orDefault(false),
        )
    }
}
