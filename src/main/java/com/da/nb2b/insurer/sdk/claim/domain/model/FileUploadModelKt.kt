@file:JvmName("FileUploadModelKt")

package com.da.nb2b.insurer.sdk.claim.domain.model

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.io.use

fun Uri.toFileUploadModel(contentResolver: ContentResolver): FileUploadModel {
    val returnCursor = contentResolver.query(this, null, null, null, null)

    // With a null cursor, no row, or no size or name column, the result keeps only the Uri and
    // the default empty fields.
    return returnCursor?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (!it.moveToFirst() || sizeIndex < 0 || nameIndex < 0) return@use null
        val model = FileUploadModel(
            contentLength = it.getLong(sizeIndex),
            contentType = contentResolver.getType(this) ?: "",
            fileName = it.getString(nameIndex),
            fileUri = this
        )
        it.close()
        model
    } ?: FileUploadModel(fileUri = this)
}
