/*
 * Shows a selectable list that mixes dependant holders, user holders and spacers, and picks each
 * row's layout from the runtime type of its item. getItemViewType maps an item to a type code,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder repeats that lookup to cast
 * and bind the holder. Both kinds of holder row send taps to the shared SelectDependantHandler.
 */
package com.welvizo.feature.membership.dependent.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.dependent.adapter.listener.SelectDependantHandler
import com.welvizo.feature.membership.dependent.adapter.viewholder.DependantHolderViewHolder
import com.welvizo.feature.membership.dependent.adapter.viewholder.UserHolderViewHolder
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel

internal class SelectDependantAdapter(
    private val selectDependantHandler: SelectDependantHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than the two holder types, TYPE_SPACER included, gets a SpacerFallbackVH.
        return when (viewType) {
            TYPE_DEPENDANT_HOLDER -> DependantHolderViewHolder.onCreateViewHolder(parent)
            TYPE_USER_HOLDER -> UserHolderViewHolder.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // isLast is true only for the final position, for example position 4 in a five-item
            // list, and that row hides its separator line.
            TYPE_DEPENDANT_HOLDER -> {
                (holder as DependantHolderViewHolder).onBind(
                    getItem(position), isLast = position == itemCount - 1,
                    selectDependantHandler = selectDependantHandler
                )
            }
            TYPE_USER_HOLDER -> {
                (holder as UserHolderViewHolder).onBind(
                    getItem(position), isLast = position == itemCount - 1,
                    selectDependantHandler = selectDependantHandler
                )
            }
            // Every item that is neither holder model lands here and is cast to SpacerModel, so
            // the submitted list may hold only those three kinds of item; anything else throws
            // ClassCastException.
            TYPE_SPACER -> {
                (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            }
            else -> {
                // ignore
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DependentHolderModel -> TYPE_DEPENDANT_HOLDER
            is UserHolderModel -> TYPE_USER_HOLDER
            else -> TYPE_SPACER
        }
    }

    companion object {
        private const val TYPE_DEPENDANT_HOLDER = 0
        private const val TYPE_USER_HOLDER = 1
        private const val TYPE_SPACER = -1
    }
}
