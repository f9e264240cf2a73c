/*
 * Uploaded-file record whose relativePath, not id, is passed to the BaseModel constructor.
 */
package com.welvizo.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ClaimFileUploadModel(
    val id: Int,
    val originalFileName: String,
    val relativePath: String,
    val deleteAble: Boolean = false,
    val createdTime: String? = null,
    val modifiedTime: String? = null
) : BaseModel(relativePath) {
    /**
     * An argument-free copy() gives an equal new instance, deleteAble and timestamps included.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
