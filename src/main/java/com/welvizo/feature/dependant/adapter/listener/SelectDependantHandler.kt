/*
 * Callback a selectable dependant row calls when the user taps it.
 */
package com.welvizo.feature.dependant.adapter.listener

import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel

interface SelectDependantHandler {
    fun onSelectDependant(model: MobileDependantDetailModel)
}
