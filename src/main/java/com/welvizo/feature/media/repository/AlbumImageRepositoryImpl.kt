/*
 * Reads MediaStore external images through the application context's ContentResolver and turns
 * rows into AlbumModel and ImageModel lists. Rows whose file path no longer exists on disk are
 * dropped. Both queries sort by DATE_ADDED descending, then dedupe by id and keep the first row,
 * which is the newest. registerContentChanged lazily creates a single ContentObserver, and
 * onClearedLifeCycle unregisters that same observer, so nothing is removed unless registration
 * happened first.
 */
package com.welvizo.feature.media.repository

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.model.ImageModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class AlbumImageRepositoryImpl @Inject constructor(@ApplicationContext private val context: Context) :
    AlbumImageRepository {
    /**
     * Assigned at most once by registerContentChanged; whether it is initialized decides what both
     * that method and onClearedLifeCycle do.
     */
    private lateinit var observer: ContentObserver

    override fun registerContentChanged(doContentChanged: (() -> Unit)?) {
        // A second call does nothing, even with a different callback, so the first callback stays
        // the only one invoked.
        if (::observer.isInitialized.not()) {
            observer = context.contentResolver.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                doContentChanged?.invoke()
            }
        }
    }

    override suspend fun loadAlbums(): List<AlbumModel> {
        val albums = mutableListOf<AlbumModel>()
        val projection =
            arrayOf(MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA)
        // No selection is given, so every image row is read and albums are grouped afterwards in
        // memory.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val data = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                if (File(data).exists()) {
                    // A null bucket name becomes "0"; rows with a missing file were already
                    // skipped by the check above.
                    val name = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: "0"
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                    albums.add(AlbumModel(id, name, data))
                }
            }
        }
        // Each image row yields one album entry, so an album with 5 images appears 5 times.
        // distinctBy keeps the first entry, which under DATE_ADDED DESC carries the newest
        // existing image's path.
        return albums.distinctBy { model -> model.id }
    }

    override suspend fun loadImages(albumModel: AlbumModel): List<ImageModel> {
        val images = mutableListOf<ImageModel>()
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
        )
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Images.Media.BUCKET_ID} =?", arrayOf(albumModel.id.toString()),
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                val name = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                if (File(path).exists()) {
                    images.add(ImageModel(id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)), name, path))
                }
            }
        }
        // Keeps the first row for any repeated _ID.
        return images.distinctBy { model -> model.id }
    }

    override fun onClearedLifeCycle() {
        // The guard is needed because reading an unassigned lateinit throws. The field is not
        // reset after unregistering.
        if (::observer.isInitialized)
            context.contentResolver.unregisterContentObserver(observer)
    }

    /**
     * Wraps the lambda in a ContentObserver whose onChange runs on the main thread.
     * notifyForDescendants is true, so changes under child URIs of uri also fire.
     */
    private fun ContentResolver.registerObserver(
        uri: Uri,
        callback: (selfChange: Boolean) -> Unit,
    ): ContentObserver {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) = callback(selfChange)
        }
        registerContentObserver(uri, true, observer)
        return observer
    }
}
