/*
 * Holds the benefit screen's state: loading, an error carrying its throwable, or content with both
 * benefit lists and the selected filter.
 */
package com.welvizo.feature.policy.benefit.viewmodel

import com.welvizo.feature.policy.benefit.BenefitFilterEnumV4
import com.welvizo.lib.core.base.BaseModel

sealed class BenefitUiState {
    object Loading: BenefitUiState()
    class Error(val throwable: Throwable): BenefitUiState()
    /**
     * Only selectedFilter has no default, so every Content must name one.
     */
    class Content(
        val allBenefits: List<BaseModel> = emptyList(),
        val panelBenefits: List<BaseModel> = emptyList(),
        val selectedFilter: BenefitFilterEnumV4,
        val isInit: Boolean = false,
    ): BenefitUiState()
}
