/*
 * Predicate that accepts a feature only when its type equals FeatureType.FEATURE and rejects every
 * other type.
 */
package com.welvizo.feature.policy.dashboard

import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureType

private object FeatureTypeFilter : Function1<FeatureModel, Boolean> {
    override fun invoke(it: FeatureModel): Boolean =
        it.type == FeatureType.FEATURE
}
