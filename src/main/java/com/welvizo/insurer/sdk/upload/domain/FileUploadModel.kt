/*
 * Domain record for an uploaded file, readable by Moshi. The original file name is passed to
 * BaseModel, and duplicate returns a field-for-field copy.
 */
package com.welvizo.insurer.sdk.upload.domain

import com.welvizo.lib.core.base.BaseModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadModel(
    val id: Int,
    val originalFileName: String,
    val relativePath: String,
    val createdTime: String? = null,
    val modifiedTime: String? = null
) : BaseModel(originalFileName) {
    override fun duplicate(): BaseModel {
        return copy()
    }
}
