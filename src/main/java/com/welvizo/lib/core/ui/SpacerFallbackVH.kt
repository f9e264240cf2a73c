package com.welvizo.lib.core.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.utils.dpToPx

/**
 * An empty row whose height, in dp, comes from the bound SpacerModel. Adapters also use it for
 * any view type they don't know.
 */
class SpacerFallbackVH(private val view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(model: SpacerModel) {
        view.layoutParams = view.layoutParams.apply { height = model.height.dpToPx() }
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return SpacerFallbackVH(
                View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }
            )
        }
    }
}
