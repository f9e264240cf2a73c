/*
 * Callback contract invoked when a menu tile in the pager is tapped.
 */
package com.welvizo.feature.dashboard.adapter.listener

import com.welvizo.insurer.sdk.dashboard.domain.model.MenuModel

interface MenuPagerViewHandler {
    fun onMenuClicked(menuModel: MenuModel)
}
