/*
 * Predicate that accepts a feature only when its featureEnum is SETTING or BANK_DETAILS; every
 * other featureEnum value is rejected.
 */
package com.welvizo.feature.policy.dashboard

import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

private object SettingsAndBankDetailsFilter : Function1<FeatureModel, Boolean> {
    override fun invoke(featureModel: FeatureModel): Boolean =
        featureModel.featureEnum == FeatureEnum.SETTING
                || featureModel.featureEnum == FeatureEnum.BANK_DETAILS
}
