/*
 * Groups panel ids with menu collections, passing the id list to BaseModel.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ProviderPanelHolder(
    val panelIds: List<Int>,
    val menuCollections: List<MenuCollectionModel>
) : BaseModel(panelIds) {
    override fun duplicate(): BaseModel = copy()
}
