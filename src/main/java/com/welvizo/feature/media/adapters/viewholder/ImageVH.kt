/*
 * Holder for one image cell. onBind shows the image from the model's path and a select button that
 * reports taps to the handler.
 */
package com.welvizo.feature.media.adapters.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.media.adapters.listener.AlbumImageViewHandler
import com.welvizo.feature.media.databinding.ViewImageItemHolderBinding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.utils.loadRoundedCorners

class ImageVH(private val binding: ViewImageItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemBinding = ViewImageItemHolderBinding
                .inflate(layoutInflater, parent, false)
            return ImageVH(itemBinding)
        }
    }

    fun onBind(model: BaseModel, viewHandler: AlbumImageViewHandler) {
        if (model is ImageModel) {
            // Alpha 0 only makes the button transparent; it still takes clicks, so an unselected
            // image can be tapped to select it. The selected state is read from the model on each
            // bind.
            binding.btnSelect.alpha = if(model.isSelected) 1f else 0f

            binding.btnSelect.setOnClickListener {
                viewHandler.onImageSelect(model)
            }

            binding.imageView.loadRoundedCorners(model.path)
        }
    }
}
