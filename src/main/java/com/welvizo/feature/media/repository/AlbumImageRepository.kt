/*
 * Contract for suspending loads of all albums and of one album's images, plus a change-callback
 * registration and a matching cleanup call.
 */
package com.welvizo.feature.media.repository

import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.model.ImageModel

interface AlbumImageRepository {
    suspend fun loadAlbums(): List<AlbumModel>
    suspend fun loadImages(albumModel: AlbumModel): List<ImageModel>
    fun registerContentChanged(doContentChanged: (() -> Unit)? = null)
    fun onClearedLifeCycle()
}
