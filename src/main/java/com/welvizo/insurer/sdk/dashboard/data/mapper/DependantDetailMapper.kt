/*
 * Converts a dependant detail data model into the domain model, field by field, with no lookups:
 * null strings become empty through orEmpty, and the three ids go through orDefault with 0.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class DependantDetailMapper @Inject constructor() : Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel> {
    override fun map(input: MobileDependantDetailDataModel): MobileDependantDetailModel {
        // A missing id still yields 0 here, so callers cannot tell an absent id from a real 0.
        return MobileDependantDetailModel(
            companyName = input.companyName.orEmpty(),
            memberDOB = input.memberDOB.orEmpty(),
            memberNRIC = input.memberNRIC.orEmpty(),
            memberName = input.memberName.orEmpty(),
            policyHolderId = input.policyHolderId.orDefault(0),
            policyHolderName = input.policyHolderName.orEmpty(),
            policyId = input.policyId.orDefault(0),
            policyMemberId = input.policyMemberId.orDefault(0),
            policyName = input.policyName.orEmpty(),
            primaryEmail = input.primaryEmail.orEmpty(),
            relationship = input.relationship.orEmpty()
        )
    }
}
