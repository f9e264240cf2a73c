/*
 * Describes one provider-type menu entry, keyed by its provider type code, with factory helpers
 * that build enabled, disabled or empty entries.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MenuModel(
    val providerTypeCode: String,
    val providerTypeName: String,
    val icon: Int,
    var isEnable: Boolean = false
) : BaseModel(providerTypeCode) {
    companion object {
        private const val EMPTY_STRING: String = ""
        /**
         * A single shared placeholder with empty code and name. Because isEnable is a var, setting
         * it here changes it for every holder of this instance.
         */
        val DEFAULT_EMPTY_MENU: MenuModel =
            MenuModel(EMPTY_STRING, EMPTY_STRING, -1, isEnable = false)

        /**
         * A menu item for a provider type the member has a panel for.
         */
        fun getDefaultEnableMenuModel(menuDescription: String, menuName: String, menuIcon: Int): MenuModel =
            MenuModel(menuDescription, menuName, menuIcon, isEnable = true)

        /**
         * menuDescription becomes providerTypeCode, so it is also the base-model key.
         */
        fun getDefaultDisabledMenuModel(menuDescription: String, menuName: String, menuIcon: Int): MenuModel =
            MenuModel(menuDescription, menuName, menuIcon, isEnable = false)
    }

    /**
     * Gives a separate instance, so toggling isEnable on the duplicate leaves the original
     * unchanged.
     */
    override fun duplicate(): BaseModel {
        return copy(
            providerTypeCode,
            providerTypeName,
            icon,
            isEnable
        )
    }
}
