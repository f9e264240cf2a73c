/*
 * Converts one dependent record from the data layer into the domain model by copying each field
 * and replacing a missing value with a fallback. Strings and lists become empty, flags go through
 * orDefault(false), and the two IDs go through orDefault(0). It keeps no state, and each call
 * depends only on its input.
 */
package com.welvizo.insurer.sdk.dependent.data.mapper

import com.welvizo.insurer.sdk.dependent.data.model.DependentItemDataModel
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class DependantItemMapper @Inject constructor() :
    Mapper<DependentItemDataModel, DependentItemModel> {
    override fun map(input: DependentItemDataModel): DependentItemModel {
       // For example, a record with isActive null and logoPath null maps to isActive false and
       // logoPath "", while any field that is present is copied unchanged.
       return DependentItemModel(
            dependentEmail = input.dependentEmail.orEmpty(),
            dependentID = input.dependentID.orDefault(0),
            dependentName = input.dependentName.orEmpty(),
            dependentRelationship = input.dependentRelationship.orEmpty(),
            insurerPanelCodes = input.insurerPanelCodes.orEmpty(),
            isActive = input.isActive.orDefault(false),
            isRegistered = input.isRegistered.orDefault(false),
            isWelcomeEmailSent = input.isWelcomeEmailSent.orDefault(false),
            logoPath = input.logoPath.orEmpty(),
            lstPlanPanelMap = input.lstPlanPanelMap.orEmpty(),
            policyHolderID = input.policyHolderID.orDefault(0),
            policyMemberCode = input.policyMemberCode.orEmpty(),
            policyName = input.policyName.orEmpty(),
            policyNumber = input.policyNumber.orEmpty(),
            policyPeriod = input.policyPeriod.orEmpty(),
            registeredEmail = input.registeredEmail.orEmpty(),
        )
    }
}
