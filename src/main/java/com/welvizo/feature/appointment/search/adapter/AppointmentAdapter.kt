/*
 * Shows a list of appointments in a RecyclerView and picks one of two row layouts for each item.
 * getItemViewType marks an item as the completed group-care type only when it is an
 * AppointmentDetailModel with isGroupCareCompletedAppointment set. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the holder and item back before binding. Every
 * holder it creates gets the same optional click callback. BaseDiffCallback works out what changed
 * when a new list is submitted.
 */
package com.welvizo.feature.appointment.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class AppointmentAdapter(
    private val itemClickCallback: ((AppointmentDetailModel, Int) -> Unit)? = null
) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(
        BaseDiffCallback()
    ) {

    companion object {
        private const val TYPE_NORMAL_HOLDER = 0
        private const val TYPE_COMPLETED_GROUPCARE_HOLDER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the completed group-care one gets the regular appointment
        // holder.
        return if (viewType == TYPE_COMPLETED_GROUPCARE_HOLDER){
            AppointmentGcCompletedVH.onCreateViewHolder(parent, itemClickCallback)
        } else {
            AppointmentItemVH.onCreateViewHolder(parent, itemClickCallback)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The type is worked out again from the same position, so the cast matches the holder
        // class that onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            TYPE_NORMAL_HOLDER -> {
                (holder as AppointmentItemVH).onBind(item as AppointmentDetailModel)
            }
            TYPE_COMPLETED_GROUPCARE_HOLDER -> {
                (holder as AppointmentGcCompletedVH).onBind(item as AppointmentDetailModel)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Items that are not AppointmentDetailModel also fall through to the normal type.
        if(item is AppointmentDetailModel && item.isGroupCareCompletedAppointment){
            return TYPE_COMPLETED_GROUPCARE_HOLDER
        }
        return TYPE_NORMAL_HOLDER
    }


}
