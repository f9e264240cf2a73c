/*
 * Shows a list of dependants, each as a DependantVH row, and hands every row the DependentHandler
 * passed in so register taps reach the caller. Submitted lists are diffed with BaseDiffCallback.
 */
package com.welvizo.feature.dependant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dependant.adapter.listener.DependentHandler
import com.welvizo.feature.dependant.adapter.viewholder.DependantVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class DependantsAdapter(
    private val dependentHandler: DependentHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_DEPENDANT_ITEM = 0
    }

    /**
     * Every position maps to DependantVH, since getItemViewType below reports the same single type
     * for all items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DependantVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Items that are not DependentItemModel still get this holder, but DependantVH.onBind
            // returns early for them and leaves the views unfilled.
            TYPE_DEPENDANT_ITEM -> {
                (holder as DependantVH).onBind(getItem(position), dependentHandler)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int = TYPE_DEPENDANT_ITEM

}
