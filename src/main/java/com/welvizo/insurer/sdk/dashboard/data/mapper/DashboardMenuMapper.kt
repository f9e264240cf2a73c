/*
 * Turns a member's panel details into dashboard menu pages of exactly ITEM_PER_PAGE items each.
 * Panels are taken once per provider type name and kept only when their provider type code matches
 * a SupportedProvider name, ignoring case; each becomes an enabled item. When
 * insurerModel.showUnsupportedPanel is set, every SupportedProvider with no matching code in the
 * input is added after them as a disabled item, titled from resources. Items fill one shared
 * buffer that is flushed into a numbered page whenever it holds three, and a final short page is
 * padded with empty items.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import android.content.res.Resources
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberPanelDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.SupportedProvider
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.ListMapper
import java.util.Locale
import javax.inject.Inject

class DashboardMenuMapper @Inject constructor(
    private val resources: Resources,
    private val insurerModel: InsurerModel
) : ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel> {

    companion object {
        /**
         * Page size; both loops flush at this count and the padding loop fills up to it.
         */
        private const val ITEM_PER_PAGE = 3
    }

    override fun map(input: List<MobileMemberPanelDetailModel>): List<MenuCollectionModel> {
        // Index of the next page, bumped on each flush and also used as the insert position of the
        // padded last page.
        var count = 0
        val tempList = arrayListOf<MenuModel>()
        val supportedPanelGroupList = arrayListOf<MenuCollectionModel>()
        // distinctBy keeps the first panel per name, so a later panel with the same name but a
        // different code is dropped.
        input.distinctBy {
            it.providerTypeName
        }.forEach {
            val supportedProvider = SupportedProvider.values().find { supportedProvider ->
                supportedProvider.name.equals(it.providerTypeCode, true)
            }
            if (supportedProvider != null) {
                tempList.add(
                    MenuModel.getDefaultEnableMenuModel(
                        menuDescription = it.providerTypeCode,
                        menuName = it.providerTypeName,
                        menuIcon = supportedProvider.icon
                    )
                )
                if (tempList.size == ITEM_PER_PAGE) {
                    supportedPanelGroupList.add(
                        MenuCollectionModel(count++, ArrayList(tempList))
                    )
                    tempList.clear()
                }
            }
        }

        if (insurerModel.showUnsupportedPanel) {
            /* Supported providers that the member has no panel for */
            val supportedProviderList = input.map {
                // Codes are taken from the whole input, not the deduplicated list, and uppercased
                // with Locale.ROOT so the match does not depend on the device locale.
                it.providerTypeCode.uppercase(Locale.ROOT)
            }
            val unsupportedProviderList = SupportedProvider.values().filterNot {
                supportedProviderList.contains(it.name.uppercase(Locale.ROOT))
            }

            unsupportedProviderList.forEach { supportedProvider ->
                tempList.add(
                    MenuModel.getDefaultDisabledMenuModel(
                        menuDescription = supportedProvider.name,
                        menuName = resources.getString(supportedProvider.stringRes),
                        menuIcon = supportedProvider.icon
                    )
                )
                if (tempList.size == ITEM_PER_PAGE) {
                    supportedPanelGroupList.add(
                        MenuCollectionModel(count++, ArrayList(tempList))
                    )
                    tempList.clear()
                }
            }
        }
        // Example: four enabled items give page 0 with three items; the one left over gets two
        // DEFAULT_EMPTY_MENU items and becomes page 1; empty input with the flag off returns an
        // empty list.
        if (tempList.isNotEmpty()) {
            /* Pad the last page with empty menu items */
            for (index in 0 until (ITEM_PER_PAGE - tempList.size)) {
                tempList.add(
                    MenuModel.DEFAULT_EMPTY_MENU
                )
            }
            // count equals the list size here, so inserting at count appends.
            supportedPanelGroupList.add(
                count, MenuCollectionModel(count, tempList)
            )
        }

        return supportedPanelGroupList
    }
}
