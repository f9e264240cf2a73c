/*
 * Opens the PDF named by the menu configuration's modified file name through the activity, passing
 * OpenPdfErrorToastAction as the error callback.
 */
package com.welvizo.feature.dashboard

import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.lib.core.utils.openPdfFile

internal class OpenPdfAction(
    private val activity: DashboardScreenActivity,
    private val appFeatureModel: MobileAppMenuConfigurationModel
) : () -> Unit {
    override fun invoke() {
        activity.openPdfFile(
            appFeatureModel.documentModifiedFileName,
            OpenPdfErrorToastAction(activity)
        )
    }
}
