/*
 * Copies a member remark's id, text and date from the data model into the domain model, field for
 * field, with no defaults applied.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimMemberRemarkDataModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimMemberRemarkModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class ClaimMemberRemarkMapper @Inject constructor() :
    Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel> {

    override fun map(input: ClaimMemberRemarkDataModel): ClaimMemberRemarkModel {
        // Nulls pass through unchanged.
        return ClaimMemberRemarkModel(
            id = input.id,
            remarks = input.remarks,
            remarksDate = input.remarksDate
        )
    }
}
