/*
 * Callback contract for a tap on an insured member feature item.
 */
package com.welvizo.feature.dashboard.adapter.listener

import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel

interface DashboardFeatureViewHandler {
    fun onFeatureModelClicked(appFeatureModel: InsuredMemberMAppFeatureModel)
}
