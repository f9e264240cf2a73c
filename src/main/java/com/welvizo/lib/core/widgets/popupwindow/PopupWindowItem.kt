/*
 * A popup row made of an optional drawable icon and a label, with the label also passed to
 * BaseModel.
 */
package com.welvizo.lib.core.widgets.popupwindow

import androidx.annotation.DrawableRes
import com.welvizo.lib.core.base.BaseModel

data class PopupWindowItem(
    @DrawableRes
    val icon: Int? = null,
    val name: String,
) : BaseModel(name) {
    override fun duplicate(): BaseModel {
        return copy()
    }
}
