/*
 * Turns the FSA balance data model into its domain model. Each scalar field is copied unchanged,
 * and each out-patient plan entry is passed to the injected plan mapper.
 */
package com.welvizo.insurer.sdk.balance.data.mapper

import com.welvizo.insurer.sdk.balance.data.model.FsaBalanceDataModel
import com.welvizo.insurer.sdk.balance.data.model.OutPatientPlanDataModel
import com.welvizo.insurer.sdk.balance.domain.model.FsaBalanceModel
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class FsaBalanceMapper @Inject constructor(
    private val opPlanMapper: Mapper<OutPatientPlanDataModel, OutPatientPlanModel>,
) : Mapper<FsaBalanceDataModel, FsaBalanceModel> {

    override fun map(input: FsaBalanceDataModel): FsaBalanceModel = input.run {
        FsaBalanceModel(
            flexWalletBalance = flexWalletBalance,
            isFlexWalletApplicable = isFlexWalletApplicable,
            isInsuredMember = isInsuredMember,
            openingBalance = openingBalance,
            outPatientPlans = outPatientPlans.map { opPlanMapper.map(it) },
            utilizedAmount = utilizedAmount,
        )
    }
}
