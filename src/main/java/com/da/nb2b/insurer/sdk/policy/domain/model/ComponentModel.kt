/*
 * Describes one component by code, display label and sort position; the code is passed to
 * BaseModel.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ComponentModel(
    val code: String,
    val displayName: String,
    val displayOrder: Int,
    val componentEnum: ComponentEnum?
) : BaseModel(code) {
    /**
     * Returns an equal new instance.
     */
    override fun duplicate(): BaseModel = copy()
}
