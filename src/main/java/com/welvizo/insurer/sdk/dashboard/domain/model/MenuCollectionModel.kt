/*
 * Groups menu items under an integer id; duplicate returns a shallow copy that shares the same
 * item list.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MenuCollectionModel(
    val id: Int,
    val items: List<MenuModel>
) : BaseModel(id){
    override fun duplicate(): BaseModel {
        return copy(
            id,
            items
        )
    }
}
