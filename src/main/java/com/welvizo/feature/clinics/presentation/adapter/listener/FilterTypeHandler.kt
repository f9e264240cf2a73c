package com.welvizo.feature.clinics.presentation.adapter.listener

import com.welvizo.lib.core.base.BaseModel

/**
 * FilterAdapter passes this to each FilterVH, and the model arrives typed only as BaseModel.
 */
interface FilterTypeHandler {

    /**
     * Launched when a Filter is clicked
     *
     * @param model that was clicked
     */
    fun onFilterSelected(model: BaseModel)
}
