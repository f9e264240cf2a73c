/*
 * Orders features by ascending displayOrder; compareValues treats a null order as smaller than any
 * value.
 */
package com.welvizo.feature.policy.dashboard

import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

private class FeatureDisplayOrderComparator1 : Comparator<FeatureModel> {
    override fun compare(o1: FeatureModel, o2: FeatureModel) =
        compareValues(o1.displayOrder, o2.displayOrder)
}
