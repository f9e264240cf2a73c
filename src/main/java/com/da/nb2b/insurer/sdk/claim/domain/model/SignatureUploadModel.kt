/*
 * Holds metadata for a signature file taken from a URI, and passes the URI's string form to
 * BaseModel. The companion factory queries the content resolver for the URI's display name and
 * size, and asks it for the MIME type. When the query returns no cursor, the factory returns a
 * model with only the URI set, so its length is zero and its strings are empty.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

data class SignatureUploadModel(
    val contentLength: Long = 0L,
    val contentType: String = emptyString(),
    val fileName: String = emptyString(),
    val fileUri: Uri? = null,
    val bitmap: Bitmap? = null
) : BaseModel(fileUri.toString()) {

    /**
     * Kotlin's data class copy is shallow, so the duplicate shares the same Uri and Bitmap
     * references.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }

    companion object {
        fun toFileUploadModel(contentResolver: ContentResolver, uri: Uri): SignatureUploadModel {
            contentResolver.query(uri, null, null, null, null)?.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()

                // ContentResolver.getType returns null for an unknown type, and orEmpty stores
                // that as an empty string.
                val model = SignatureUploadModel(
                    fileName = it.getString(nameIndex),
                    contentLength = it.getLong(sizeIndex),
                    contentType = contentResolver.getType(uri).orEmpty(),
                    fileUri = uri,
                )
                it.close()
                return model
            }

            return SignatureUploadModel(
                fileUri = uri,
            )
        }
    }
}
