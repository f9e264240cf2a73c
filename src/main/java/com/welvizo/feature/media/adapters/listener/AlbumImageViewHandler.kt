/*
 * Receives album taps and image select taps from the album and image holders.
 */
package com.welvizo.feature.media.adapters.listener

import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.model.ImageModel

interface AlbumImageViewHandler {
    fun onAlbumClick(albumModel: AlbumModel)
    fun onImageSelect(imageModel: ImageModel)
}
