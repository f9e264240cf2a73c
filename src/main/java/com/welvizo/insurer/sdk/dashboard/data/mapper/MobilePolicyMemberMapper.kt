/*
 * Maps a policy member data model to its domain model, one field each, so the domain side holds no
 * nulls: strings fall back to empty through orEmpty, flags pass through orDefault(false) and
 * counts and ids through orDefault(0).
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.dashboard.data.model.MobilePolicyMemberDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobilePolicyMemberModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class MobilePolicyMemberMapper @Inject constructor() :
    Mapper<MobilePolicyMemberDataModel, MobilePolicyMemberModel> {

    override fun map(input: MobilePolicyMemberDataModel): MobilePolicyMemberModel {
        // memberIsActive and submittedBankDetails both fall back to false, so a missing flag reads
        // the same as an explicit false.
        return MobilePolicyMemberModel(
            memberIsActive = input.memberIsActive.orDefault(false),
            memberNRIC = input.memberNRIC.orEmpty(),
            memberName = input.memberName.orEmpty(),
            messagesSent = input.messagesSent.orDefault(0),
            policyHolderId = input.policyHolderId.orDefault(0),
            policyMemberId = input.policyMemberId.orDefault(0),
            policyMemberCode = input.policyMemberCode.orEmpty(),
            relationshipCode = input.relationshipCode.orEmpty(),
            submittedBankDetails = input.submittedBankDetails.orDefault(false)
        )
    }
}
