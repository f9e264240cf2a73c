/*
 * Holder for one album row. The companion inflates the item layout without attaching it to the
 * parent. onBind fills in the name and the rounded thumbnail and wires clicks to the handler.
 */
package com.welvizo.feature.media.adapters.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.media.adapters.listener.AlbumImageViewHandler
import com.welvizo.feature.media.databinding.ViewAlbumItemHolderBinding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.utils.loadRoundedCorners

class AlbumVH(private val binding: ViewAlbumItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemBinding = ViewAlbumItemHolderBinding.inflate(layoutInflater, parent, false)
            return AlbumVH(itemBinding)
        }
    }

    fun onBind(model: BaseModel, viewHandler: AlbumImageViewHandler) {
        // Models of other types are ignored, so the views keep what they showed before.
        if (model is AlbumModel) {
            binding.tvAlbumName.text = model.name
            binding.imgAlbum.loadRoundedCorners(model.thumbnail)


            // Image and name both report the same album. The listeners are set on every bind so
            // that a recycled holder reports its new item, not the old one.
            binding.imgAlbum.setOnClickListener {
                viewHandler.onAlbumClick(model)
            }

            binding.tvAlbumName.setOnClickListener {
                viewHandler.onAlbumClick(model)
            }
        }
    }
}
