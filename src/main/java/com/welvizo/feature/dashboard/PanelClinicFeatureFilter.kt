/*
 * A predicate that keeps only feature models whose enum is PANEL_CLINIC, so it can pick the panel
 * clinic entry out of a list.
 */
package com.welvizo.feature.dashboard

import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel

internal class PanelClinicFeatureFilter : (InsuredMemberMAppFeatureModel) -> Boolean {
    override fun invoke(model: InsuredMemberMAppFeatureModel): Boolean {
        return model.appFeatureEnum == AppFeatureEnum.PANEL_CLINIC
    }
}
