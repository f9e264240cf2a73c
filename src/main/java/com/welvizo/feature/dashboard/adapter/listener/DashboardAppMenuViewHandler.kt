/*
 * Callback contract for a tap on an app menu configuration entry.
 */
package com.welvizo.feature.dashboard.adapter.listener

import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel

interface DashboardAppMenuViewHandler {
    fun onAppMenuClicked(appFeatureModel: MobileAppMenuConfigurationModel)
}
