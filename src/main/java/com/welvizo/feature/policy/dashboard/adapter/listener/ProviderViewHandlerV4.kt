/*
 * Declares the callback invoked when a provider type entry is tapped.
 */
package com.welvizo.feature.policy.dashboard.adapter.listener

import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderTypeModel

interface ProviderViewHandlerV4 {
    fun onProviderClicked(menuModel: ProviderTypeModel)
}
