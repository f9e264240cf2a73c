/*
 * FilterAdapter passes this to every FilterVH it binds, and it accepts a BaseFilterModel.
 */
package com.da.b2b.feature.clinic.adapter.listener

import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel

interface FilterTypeHandler {
    fun onFilterSelected(model: BaseFilterModel)
}
