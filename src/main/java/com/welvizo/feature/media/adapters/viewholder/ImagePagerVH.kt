/*
 * Holder for one pager page. The companion inflates the item layout unattached, and onBind loads a
 * model's string value as a rounded image.
 */
package com.welvizo.feature.media.adapters.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.media.databinding.ViewImagePagerItemHolderBinding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.utils.loadRoundedCorners

class ImagePagerVH(private val binding: ViewImagePagerItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemBinding = ViewImagePagerItemHolderBinding
                .inflate(layoutInflater, parent, false)
            return ImagePagerVH(itemBinding)
        }
    }

    fun onBind(model: BaseModel) {
        // Only BaseStringModel carries the string used here as the image source. Any other model
        // leaves the image view unchanged.
        if (model is BaseStringModel) {
            binding.imageView.loadRoundedCorners(model.stringValue)
        }
    }
}
