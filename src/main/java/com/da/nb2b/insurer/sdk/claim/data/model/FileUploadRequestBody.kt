/*
 * Streams the content behind an Android content Uri as an OkHttp request body, asking the
 * ContentResolver for the media type and the length instead of reading the data up front. writeTo
 * opens a new stream on each call and copies it straight into the sink.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class FileUploadRequestBody(
    private val contentResolver: ContentResolver,
    private val fileUri: Uri
) : RequestBody() {

    override fun contentType(): MediaType? {
        // When the resolver knows no type, this returns a null MediaType, so the body is sent
        // without a media type.
        val mimeType = contentResolver.getType(fileUri) ?: return null
        return mimeType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        // If the resolver returns no stream, nothing is written.
        contentResolver.openInputStream(fileUri)?.source()?.use { source ->
            sink.writeAll(source)
        }
    }

    // Size reported by the content provider; falls back to the default when the provider can't be queried
    override fun contentLength(): Long {
        return contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A missing SIZE column, an empty cursor or a null size all give null here, which
            // leads to the default of -1, meaning the length is unknown.
            if (sizeIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else null
        } ?: super.contentLength()
    }
}
