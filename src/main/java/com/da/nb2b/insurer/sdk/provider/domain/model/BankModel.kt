/*
 * Describes one bank with an isSelected flag that defaults to false; duplicate() returns a shallow
 * data-class copy.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class BankModel(
    val code: String,
    val id: Int,
    val isPopular: Boolean,
    val name: String,
    val isSelected: Boolean = false
) : BaseModel(id) {
    override fun duplicate() = copy()
}
