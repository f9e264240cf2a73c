/*
 * Callback an implementer receives with the FeatureModel of a clicked item.
 */
package com.welvizo.feature.policy.dashboard.adapter.listener

import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

interface FeatureViewHandlerV4 {
    fun onFeatureModelClicked(featureModel: FeatureModel)
}
