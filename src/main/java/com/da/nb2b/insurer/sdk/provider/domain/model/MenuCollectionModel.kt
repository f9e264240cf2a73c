/*
 * Wraps a list of provider types and passes that list itself to the base model.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MenuCollectionModel(
    val items: List<ProviderTypeModel>
) : BaseModel(items) {
    override fun duplicate(): BaseModel = copy()
}
