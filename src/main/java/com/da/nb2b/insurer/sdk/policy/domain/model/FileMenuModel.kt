/*
 * Holds a named, ordered menu entry that refers to a file.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel

data class FileMenuModel constructor(
    val code: String,
    val displayName: String,
    val displayOrder: Int,
    val menuFile: String,
) : BaseModel(code) {
    /**
     * A copy() call with no arguments returns a new, equal instance.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
