/*
 * Shows a mixed list of clinics and text messages in a RecyclerView, choosing one of four row
 * layouts for each item. getItemViewType turns each item into a view type: clinics take the view
 * mode of the displayMode given at construction, and string models take a fixed negative type.
 * onCreateViewHolder and onBindViewHolder then switch on that same type, so the holder built for a
 * type is the one the bind step casts to. ListAdapter hands item diffing to BaseDiffCallback, and
 * every clinic row reports clicks to the shared clinicViewHandler.
 */
package com.welvizo.feature.clinics.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.presentation.adapter.listener.ClinicViewHandler
import com.welvizo.feature.clinics.presentation.adapter.viewholder.ClinicDropdownVH
import com.welvizo.feature.clinics.presentation.adapter.viewholder.ClinicPagerVH
import com.welvizo.feature.clinics.presentation.adapter.viewholder.ClinicVH
import com.welvizo.feature.clinics.presentation.adapter.viewholder.StringVH
import com.welvizo.feature.clinics.presentation.model.ClinicListMode
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel

/**
 * displayMode is a val, so every clinic row in one adapter uses the same layout. Showing another
 * layout needs a new adapter.
 */
class ClinicAdapter(
    val clinicViewHandler: ClinicViewHandler,
    val displayMode: ClinicListMode
) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    /**
     * These two types share the same when branches as the ClinicListMode view modes.
     */
    companion object {
        private const val TYPE_UNKNOWN = 0
        private const val TYPE_STRING_MESSAGE = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ClinicListMode.NORMAL.viewMode -> {
                ClinicVH.onCreateViewHolder(parent)
            }
            ClinicListMode.PAGER.viewMode -> {
                ClinicPagerVH.onCreateViewHolder(parent)
            }
            ClinicListMode.DROPDOWN.viewMode -> {
                ClinicDropdownVH.onCreateViewHolder(parent)
            }
            TYPE_STRING_MESSAGE -> {
                StringVH.onCreateViewHolder(parent)
            }
            else -> {
                ClinicVH.onCreateViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again from the item, so the cast in each branch matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            ClinicListMode.NORMAL.viewMode -> {
                (holder as ClinicVH).onBind(getItem(position), clinicViewHandler)
            }
            ClinicListMode.PAGER.viewMode -> {
                (holder as ClinicPagerVH).onBind(getItem(position), clinicViewHandler)
            }
            // isFirst and isLast come from the adapter position. In a three-item list, position 0
            // binds with isFirst true, position 2 with isLast true, and position 1 with both
            // false.
            ClinicListMode.DROPDOWN.viewMode -> {
                (holder as ClinicDropdownVH).onBind(
                    getItem(position),
                    clinicViewHandler,
                    isFirst = position == 0,
                    position == itemCount - 1
                )
            }
            // String rows get only the model and no click handler.
            TYPE_STRING_MESSAGE -> {
                (holder as StringVH).onBind(getItem(position))
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val baseModel = getItem(position)
        // For example, a ClinicModel in a PAGER adapter returns ClinicListMode.PAGER.viewMode. A
        // BaseStringModel returns -1 whatever the displayMode is.
        return when (baseModel) {
            is ClinicModel -> {
                displayMode.viewMode
            }
            is BaseStringModel -> {
                TYPE_STRING_MESSAGE
            }
            else -> {
                // unknown view type
                TYPE_UNKNOWN
            }
        }
    }

}
