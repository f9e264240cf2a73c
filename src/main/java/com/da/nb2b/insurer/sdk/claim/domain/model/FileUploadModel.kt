/*
 * Describes a local file by its Uri, with size, type and name defaulting to zero or empty.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import android.net.Uri
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

/**
 * The Uri's string form is passed to BaseModel.
 */
data class FileUploadModel(
    val contentLength: Long = 0,
    val contentType: String = emptyString(),
    val fileName: String = emptyString(),
    val fileUri: Uri,
) : BaseModel(fileUri.toString()) {

    override fun duplicate(): BaseModel {
        return copy()
    }
}
