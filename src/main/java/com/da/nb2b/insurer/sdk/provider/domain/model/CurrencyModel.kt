/*
 * Currency entry that passes its code to the base model; selected defaults to false.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class CurrencyModel(
    val code: String,
    val id: Int,
    val name: String,
    val selected: Boolean = false
) : BaseModel(code) {
    override fun duplicate(): BaseModel = copy()
}
