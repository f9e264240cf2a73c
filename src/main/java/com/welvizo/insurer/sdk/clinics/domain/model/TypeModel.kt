/*
 * Pairs a type name with its selection state; BaseModel receives both joined, so "Clinic" with
 * true gives "Clinictrue".
 */
package com.welvizo.insurer.sdk.clinics.domain.model

import com.welvizo.lib.core.base.BaseModel

data class TypeModel(
    val name: String,
    val selected: Boolean
): BaseModel(name + selected) {
    override fun duplicate(): TypeModel {
        return this.copy()
    }
}
