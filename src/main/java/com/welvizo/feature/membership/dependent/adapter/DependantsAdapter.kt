/*
 * Shows a list of dependants, one DependantViewHolder row per item, and gives each row the
 * DependentHandler so its send and resend buttons report back to whoever owns the adapter. Items
 * arrive through ListAdapter's submitList and are diffed with BaseDiffCallback before rows are
 * rebound.
 */
package com.welvizo.feature.membership.dependent.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.dependent.adapter.listener.DependentHandler
import com.welvizo.feature.membership.dependent.adapter.viewholder.DependantViewHolder
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

internal class DependantsAdapter(
    private val dependentHandler: DependentHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_DEPENDANT_ITEM = 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DependantViewHolder.onCreateViewHolder(parent)
    }

    /**
     * There is only one row type, so onCreateViewHolder ignores viewType and every holder is a
     * DependantViewHolder; an item that is not a DependentModel is left unbound by that holder.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_DEPENDANT_ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            TYPE_DEPENDANT_ITEM -> {
                (holder as DependantViewHolder).onBind(getItem(position), dependentHandler)
            }
        }
    }
}
