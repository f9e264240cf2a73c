package com.welvizo.feature.policy.benefit.adapter.listener

import com.welvizo.lib.core.base.BaseModel

/**
 * Simple View Handler, for callbacks from benefit items
 */
interface BenefitViewHandlerV4 {

    /**
     * BenefitDetailInGroupViewHolderV4 always passes 0 as pos.
     */
    fun onModelClicked(model: BaseModel, pos: Int)
}
