/*
 * Pairs a day with its label and passes day to BaseModel, and duplicate returns a data-class copy.
 */
package com.da.b2b.feature.clinic.model

import com.welvizo.lib.core.base.BaseModel

data class OperatingHourModel(
    val day: String,
    val label: String,
) : BaseModel(day) {

    override fun duplicate(): BaseModel = copy()
}
