/*
 * Callback through which benefit view holders report a tapped model and its position.
 */
package com.welvizo.feature.benefit.adapter.listener

import com.welvizo.lib.core.base.BaseModel

interface BenefitViewHandler {
    fun onModelClicked(model: BaseModel, pos: Int)
}
