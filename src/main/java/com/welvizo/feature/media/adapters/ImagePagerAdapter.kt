/*
 * Shows image models in a list with a single holder type, handing each item to ImagePagerVH.
 */
package com.welvizo.feature.media.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.media.adapters.viewholder.ImagePagerVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class ImagePagerAdapter : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImagePagerVH.onCreateViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ImagePagerVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImagePagerVH).onBind(getItem(position))
    }
}
