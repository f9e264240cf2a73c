/*
 * Holds one popup row and binds a PopupWindowItem to it. Binding sets the label text and the
 * optional icon. It also sets a click listener that reports the item and its position to the
 * callback given at creation.
 */
package com.welvizo.lib.core.widgets.popupwindow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.databinding.ViewPopupWindowItemBinding

class PopupWindowItemVH(
    private val binding: ViewPopupWindowItemBinding,
    private val itemClickCallback: ((PopupWindowItem, Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: PopupWindowItem) {
        binding.tvItemName.text = model.name
        // A null icon hides the view with GONE, so the icon takes no space in the row.
        if (model.icon != null) {
            binding.imgItemIcon.visibility = View.VISIBLE
            // The drawable is set as the view's background, not as its image source.
            binding.imgItemIcon.background = ContextCompat.getDrawable(binding.root.context, model.icon)
        } else binding.imgItemIcon.visibility = View.GONE
        // The listener is replaced on every bind, so a recycled holder reports its current model.
        binding.root.setOnClickListener {
            // The position is read at click time and is RecyclerView.NO_POSITION (-1) if the row
            // has been removed but not yet laid out again.
            itemClickCallback?.invoke(model, adapterPosition)
        }
    }

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup,
            itemClickCallback: ((PopupWindowItem, Int) -> Unit)? = null
        ): RecyclerView.ViewHolder {
            // Inflated against the parent so its layout params apply, but not attached, because
            // the RecyclerView adds the view itself.
            return PopupWindowItemVH(
                binding = ViewPopupWindowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickCallback
            )
        }
    }
}
