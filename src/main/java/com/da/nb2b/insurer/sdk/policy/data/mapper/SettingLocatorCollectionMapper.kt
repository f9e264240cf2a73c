/*
 * Turns panel provider locator records into pages of provider menu entries, three per page. map
 * converts each record to a ProviderTypeModel, sorts the list by display order and chunks it into
 * MenuCollectionModel pages. When featureConfig.showDisableProviderType is set, every
 * SupportedProvider other than UNKNOWN that no record resolved to is added as a placeholder entry,
 * first filling the last page and then starting new pages. The last page is then padded with
 * DEFAULT_EMPTY_MENU up to three entries.
 */
package com.da.nb2b.insurer.sdk.policy.data.mapper

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.policy.data.model.PanelProviderLocatorModel
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.SupportedProvider
import javax.inject.Inject

internal class SettingLocatorCollectionMapper @Inject constructor(
    private val featureConfig: Nb2bAppConfigModel,
) {
    companion object {
        /**
         * Page width: chunking uses this size, and the last page is topped up to it.
         */
        private const val ITEM_PER_PAGE = 3
    }

    fun map(input: List<PanelProviderLocatorModel>): List<MenuCollectionModel> {
        val settingLocatorCollection = mutableListOf<MenuCollectionModel>()
        val items = input
            .map {
                ProviderTypeModel(
                    code = it.setting.code,
                    id = it.providerTypeId,
                    name = it.setting.displayName,
                    displayOrder = it.setting.displayOrder,
                    supportedProvider = toSupportedProvider(it.setting.code),
                    isEnable = it.setting.enabled,
                )
            }.sortedBy {
                // sortedBy is stable, so records with equal displayOrder keep their input order.
                it.displayOrder
            }

        items
            .chunked(ITEM_PER_PAGE)
            .map {
                settingLocatorCollection.add(MenuCollectionModel(it))
            }

        if (featureConfig.showDisableProviderType) {
            // Every enum case that no mapped item resolved to, skipping UNKNOWN; items whose code
            // matched nothing resolve to UNKNOWN and so remove nothing here.
            val disabledProviderTypes =
                SupportedProvider.values().filter { !items.map { it.supportedProvider }.contains(it) && it != SupportedProvider.UNKNOWN }
            val itemsInTheLastItem =
                disabledProviderTypes.toMutableList()

            // With no pages yet, this step is skipped and all placeholders go to new pages below.
            // Example: 4 items give pages of 3 and 1; with 3 missing providers, 2 fill the last
            // page and 1 starts a new page.
            if (itemsInTheLastItem.isNotEmpty() && settingLocatorCollection.isNotEmpty()) {
                val unevenItemSize = settingLocatorCollection.last().items.size
                if (unevenItemSize < ITEM_PER_PAGE) {
                    val uneven = settingLocatorCollection.last().items.toMutableList()
                    val missingRange = ITEM_PER_PAGE - uneven.size
                    repeat((0 until missingRange).count()) {
                        if (itemsInTheLastItem.isNotEmpty()) {
                            val firstElement = itemsInTheLastItem.first()
                            // Taking from the front keeps the leftovers in enum order and stops a
                            // provider from being placed twice.
                            itemsInTheLastItem.removeFirst()
                            uneven.add(
                                ProviderTypeModel.DEFAULT_EMPTY_MENU.copy(
                                    code = firstElement.name,
                                    name = firstElement.name,
                                    supportedProvider = firstElement
                                )
                            )
                        }
                    }
                    settingLocatorCollection[settingLocatorCollection.size - 1] =
                        settingLocatorCollection.last().copy(items = uneven)
                }
            }
            if (itemsInTheLastItem.isNotEmpty()) {
                itemsInTheLastItem
                    .chunked(ITEM_PER_PAGE)
                    .map { listItem ->
                        settingLocatorCollection.add(
                            MenuCollectionModel(listItem.map {
                                ProviderTypeModel.DEFAULT_EMPTY_MENU.copy(
                                    code = it.name,
                                    name = it.name,
                                    supportedProvider = it
                                )
                            })
                        )
                    }
            }
        }

        // Only the last page is padded, and an empty result stays empty; in the example above the
        // new page of 1 gets 2 DEFAULT_EMPTY_MENU entries.
        if (settingLocatorCollection.isNotEmpty()) {
            val unevenItemSize = settingLocatorCollection.last().items.size
            if (unevenItemSize < 3) {
                val uneven = settingLocatorCollection.last().items.toMutableList()
                val missingRange = ITEM_PER_PAGE - uneven.size
                (0 until missingRange).forEach { _ ->
                    uneven.add(ProviderTypeModel.DEFAULT_EMPTY_MENU)
                }
                settingLocatorCollection[settingLocatorCollection.size - 1] =
                    settingLocatorCollection.last().copy(items = uneven)
            }
        }

        return settingLocatorCollection
    }

    /**
     * Matches the code against enum names ignoring case; a code with no match gives UNKNOWN.
     */
    private fun toSupportedProvider(code: String): SupportedProvider {
        return SupportedProvider.values().find { it.name.equals(code, ignoreCase = true) }
            ?: SupportedProvider.UNKNOWN
    }
}
