/*
 * Builds a PopupWindow that shows a vertical list of PopupWindowItem rows with dividers between
 * them. newInstance inflates the layout and wraps it in a wrap-content popup. It then attaches a
 * PopupWindowAdapter whose click handler calls the caller's callback and then dismisses the popup.
 */
package com.welvizo.lib.core.widgets.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import com.welvizo.lib.core.databinding.ViewPopupWindowLayoutBinding

object AdeptPopupWindow {
    fun newInstance(
        context: Context,
        items: List<PopupWindowItem>,
        itemClickCallback: ((PopupWindowItem, Int) -> Unit)? = null
    ): PopupWindow {
        // Inflated without a parent, because the PopupWindow hosts the root view rather than a
        // view tree.
        val binding = ViewPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        binding.rvPopupWindowItems.addItemDecoration(
            DividerItemDecoration(
                binding.rvPopupWindowItems.context,
                DividerItemDecoration.VERTICAL,
            )
        )

        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.isOutsideTouchable = true
            this.isTouchable = true
        }

        // The popup is created first so this click lambda can capture it. Each click runs the
        // caller's callback, if there is one, before dismissing.
        binding.rvPopupWindowItems.adapter = PopupWindowAdapter { item, pos ->
            itemClickCallback?.invoke(item, pos)
            popupWindow.dismiss()
        }.apply {
            // The items are submitted before the popup is returned, so the list is already filled
            // when the caller shows it.
            submitList(items)
        }

        return popupWindow
    }
}
