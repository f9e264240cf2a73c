/*
 * Shows the text of a BaseStringModel in a single message view; any other model leaves the view
 * unchanged.
 */
package com.da.b2b.feature.clinic.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.da.b2b.feature.clinic.databinding.ViewStringHolderV4Binding

class StringVH(
    private val binding: ViewStringHolderV4Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel) {
        if (model is BaseStringModel) {
            binding.tvMessageContent.text = model.stringValue
        }
    }

    companion object {

        /**
         * Inflates unattached, since RecyclerView adds the item view to the list itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return StringVH(
                ViewStringHolderV4Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
