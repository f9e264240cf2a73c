/*
 * Builds an app feature domain model from its data model, filling null flags through
 * orDefault(false), null numbers through orDefault(0) and null strings with empty ones. It also
 * resolves the feature code to an AppFeatureEnum constant, which is passed positionally as the
 * last argument.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.dashboard.data.model.InsuredMemberMAppFeatureDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class InsuredMemberMAppFeatureMapper @Inject constructor() :
    Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel> {

    override fun map(input: InsuredMemberMAppFeatureDataModel): InsuredMemberMAppFeatureModel {
        // A null code becomes an empty string before the lookup.
        return InsuredMemberMAppFeatureModel(
            isOTPRequired = input.isOTPRequired.orDefault(false),
            isWaitingPeriodCompleted = input.isWaitingPeriodCompleted.orDefault(false),
            isFeatureAvailable = input.isFeatureAvailable.orDefault(false),
            mobileAppFeatureCode = input.mobileAppFeatureCode.orEmpty(),
            sortOrder = input.sortOrder.orDefault(0),
            waitingPeriod = input.waitingPeriod.orDefault(0),
            waitingPeriodMessage = input.waitingPeriodMessage.orEmpty(),
            appFeatureEnumValueOf(input.mobileAppFeatureCode.orEmpty())
        )
    }

    /**
     * Returns the first constant whose featureCode equals the code ignoring case, so "abc" and
     * "ABC" resolve alike; a code matching no constant gives UNSUPPORTED_FEATURE instead of
     * throwing as valueOf would.
     */
    private fun appFeatureEnumValueOf(featureCode: String): AppFeatureEnum {
        return AppFeatureEnum.values().find {
            it.featureCode.equals(featureCode, true)
        } ?: AppFeatureEnum.UNSUPPORTED_FEATURE
    }
}
