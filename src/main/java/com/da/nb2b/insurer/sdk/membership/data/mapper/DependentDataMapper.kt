/*
 * Converts one dependent data model into a domain model and keeps no state between calls. id,
 * memberId and relationMemberId are copied unchanged, null text fields become empty strings, and
 * registered and welcomeEmailSent go through orDefault(false).
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.membership.data.model.DependentDataModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import javax.inject.Inject

internal class DependentDataMapper @Inject constructor() {

    fun map(input: DependentDataModel) = with(input) {
        DependentModel(
            id = id,
            memberId = memberId,
            relationMemberId = relationMemberId,
            nric = nric.orEmpty(),
            givenName = givenName.orEmpty(),
            relation = relation.orEmpty(),
            primaryEmail = primaryEmail.orEmpty(),
            registered = registered.orDefault(false),
            welcomeEmailSent = welcomeEmailSent.orDefault(false),
            companyPolicyId = companyPolicyId.orEmpty()
        )
    }

}
