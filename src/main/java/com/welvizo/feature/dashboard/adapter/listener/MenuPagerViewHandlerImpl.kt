/*
 * Turns a pager menu tap into a navigator call that opens the clinic screen for the tapped menu's
 * provider type code.
 */
package com.welvizo.feature.dashboard.adapter.listener

import android.app.Activity

import com.welvizo.insurer.sdk.dashboard.domain.model.MenuModel
import com.welvizo.lib.navigation.AdeptNavigator

class MenuPagerViewHandlerImpl(
    private val activity: Activity,
    private val adeptNavigator: AdeptNavigator,
): MenuPagerViewHandler {

    override fun onMenuClicked(menuModel: MenuModel) {
        adeptNavigator.openClinicScreen(
            activity,
            false,
            menuModel.providerTypeCode
        )
    }
}
