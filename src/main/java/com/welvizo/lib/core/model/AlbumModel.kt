package com.welvizo.lib.core.model

import com.welvizo.lib.core.base.BaseModel

/**
 * AlbumModel
 * Represents a media collection (album) in the gallery.
 *
 * @param id Unique identifier for the album
 * @param name Display name of the album
 * @param thumbnail URI string for the album's cover image
 */
data class AlbumModel(
    val id: Long,
    val name: String,
    val thumbnail: String
) : BaseModel(id) {

    /**
     * Returns a copy of the instance.
     */
    override fun duplicate(): BaseModel = this.copy()
}
