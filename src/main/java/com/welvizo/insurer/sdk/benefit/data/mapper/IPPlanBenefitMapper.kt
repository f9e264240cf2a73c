/*
 * Converts an inpatient plan benefit record from the network layer into the domain model by
 * passing each field across in constructor order. Only availableBalance is given a fallback: a
 * null value becomes an empty string. Every other field is copied as it is.
 */
package com.welvizo.insurer.sdk.benefit.data.mapper

import com.welvizo.insurer.sdk.benefit.data.network.model.MemberIPPlanBenefitDataModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class IPPlanBenefitMapper @Inject constructor(): Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel>{
    override fun map(input: MemberIPPlanBenefitDataModel): MemberIPPlanBenefitModel {
        // Arguments are positional, so they must follow the parameter order of
        // MemberIPPlanBenefitModel. Swapping two fields of the same type would still compile but
        // would put data under the wrong names.
        return MemberIPPlanBenefitModel(
            input.availableBalance ?: "",
            input.benefitDescription,
            input.benefitName,
            input.coinsurance,
            input.copay,
            input.inPatientPlanBenefitId,
            input.ipPlanID,
            input.lifeTimeLimit,
            input.limitPerYear,
            input.memberRemarks,
            input.planCode,
            input.planName,
            input.providerRemarks,
            input.showInMemberBenefit,
            input.submitClaimBenefitDescription,
            input.viewBenefitTag,
        )
    }
}
