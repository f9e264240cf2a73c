/*
 * Lists dependants for selection, mixing dependant rows with spacer rows. getItemViewType picks
 * the row kind from each item's class, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Row taps go to the SelectDependantHandler given to the constructor.
 * The adapter keeps no selection state of its own, so a changed selection shows only once a list
 * with updated isSelected values is submitted.
 */
package com.welvizo.feature.dependant.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dependant.adapter.listener.SelectDependantHandler
import com.welvizo.feature.dependant.adapter.viewholder.SelectDependantVH
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH

class SelectDependantAdapter(
    private val selectDependantHandler: SelectDependantHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_SPACER = -1
        private const val TYPE_SELECT_DEPENDANT_HOLDER = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SELECT_DEPENDANT_HOLDER -> SelectDependantVH.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // isLast is true only for the final adapter position. With three items, only position
            // 2 hides its separator. If a spacer is last, every dependant row keeps its separator.
            TYPE_SELECT_DEPENDANT_HOLDER -> {
                (holder as SelectDependantVH).onBind(getItem(position), position == itemCount - 1, selectDependantHandler)
            }
            // Any item that is not a MobileDependantDetailModel lands here, so it must be a
            // SpacerModel or this cast throws.
            TYPE_SPACER -> {
                (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MobileDependantDetailModel -> { TYPE_SELECT_DEPENDANT_HOLDER }
            else -> { TYPE_SPACER }
        }
    }

}
