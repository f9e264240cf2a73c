/*
 * Turns a list of BaseModel items into clinic rows or plain message rows. getItemViewType decides
 * the row kind from each item's type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts it back by the same view type and fills it. Every LocationModel row in
 * one adapter uses the single layout picked by displayMode, and taps go to clinicViewHandler.
 */
package com.da.b2b.feature.clinic.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.da.b2b.feature.clinic.adapter.listener.ClinicViewHandler
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicDropdownVH
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicPagerVH
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicVH
import com.da.b2b.feature.clinic.adapter.viewholder.StringVH
import com.da.b2b.feature.clinic.model.ClinicListMode
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

internal class ClinicAdapter(
    val clinicViewHandler: ClinicViewHandler,
    private val displayMode: ClinicListMode,
    private val hasVcEntryPoint: Boolean = false,
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    @Suppress("KotlinConstantConditions")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branches must match getItemViewType, since onBindViewHolder casts the holder by the
        // same value. A TYPE_UNKNOWN item falls to the else branch and gets a ClinicVH.
        return when (viewType) {
            ClinicListMode.NORMAL.viewMode -> ClinicVH.onCreateViewHolder(parent)
            ClinicListMode.PAGER.viewMode -> ClinicPagerVH.onCreateViewHolder(parent)
            ClinicListMode.DROPDOWN.viewMode -> ClinicDropdownVH.onCreateViewHolder(parent)
            TYPE_STRING_MESSAGE -> StringVH.onCreateViewHolder(parent)
            else -> ClinicVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ClinicListMode.NORMAL.viewMode -> {
                (holder as ClinicVH).onBind(position, getItem(position), clinicViewHandler, hasVcEntryPoint)
            }
            ClinicListMode.PAGER.viewMode -> {
                (holder as ClinicPagerVH).onBind(getItem(position), clinicViewHandler)
            }
            // isFirst and isLast count all items, message rows included; with 3 items, position 0
            // is first and position 2 is last.
            ClinicListMode.DROPDOWN.viewMode -> {
                (holder as ClinicDropdownVH).onBind(
                    model = getItem(position),
                    clinicViewHandler = clinicViewHandler,
                    isFirst = position == 0,
                    isLast = position == itemCount - 1
                )
            }
            TYPE_STRING_MESSAGE -> {
                (holder as StringVH).onBind(getItem(position))
            }
        }
    }

    /**
     * The same item type always gives the same view type, because displayMode is fixed for the
     * adapter's life.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LocationModel -> displayMode.viewMode
            is BaseStringModel -> TYPE_STRING_MESSAGE
            else -> TYPE_UNKNOWN
        }
    }

    companion object {
        private const val TYPE_UNKNOWN = 0
        /**
         * This is negative so it stays apart from any non-negative viewMode value.
         */
        private const val TYPE_STRING_MESSAGE = -1
    }
}
