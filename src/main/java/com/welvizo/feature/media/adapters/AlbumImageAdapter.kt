/*
 * Feeds a RecyclerView a mixed list of albums and images, diffed by BaseDiffCallback.
 * getItemViewType picks a type from each item's class, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder then passes the item and the shared handler to that holder, so clicks
 * reach the handler.
 */
package com.welvizo.feature.media.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.media.adapters.listener.AlbumImageViewHandler
import com.welvizo.feature.media.adapters.viewholder.AlbumVH
import com.welvizo.feature.media.adapters.viewholder.ImageVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.model.ImageModel

class AlbumImageAdapter(private val viewHandler: AlbumImageViewHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_ALBUM = 0
        private const val TYPE_IMAGE = 1
    }

    /**
     * Only type 0 yields AlbumVH; every other value yields ImageVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ALBUM -> AlbumVH.onCreateViewHolder(parent)
            else -> ImageVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ALBUM -> (holder as AlbumVH).onBind(getItem(position), viewHandler)
            TYPE_IMAGE -> (holder as ImageVH).onBind(getItem(position), viewHandler)
        }
    }

    /**
     * Any other model falls to the base adapter's default of 0. That equals TYPE_ALBUM, so the
     * item gets an AlbumVH whose onBind draws nothing for it.
     */
    override fun getItemViewType(position: Int): Int {
        val itemModel = getItem(position)
        return when (itemModel) {
            is AlbumModel -> TYPE_ALBUM
            is ImageModel -> TYPE_IMAGE
            else -> super.getItemViewType(position)
        }
    }
}
