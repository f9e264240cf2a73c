/*
 * Shows doctors in a RecyclerView. Items are diffed as BaseModel with BaseDiffCallback, and every
 * row is a DoctorItemVH that passes Book taps to the optional callback.
 */
package com.welvizo.feature.appointment.book.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityDetailModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class DoctorAdapter(private val itemClickCallback: ((DoctorBySpecialityDetailModel, Int) -> Unit)? = null) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DoctorItemVH.onCreateViewHolder(parent, itemClickCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are not DoctorBySpecialityDetailModel stay unbound. The holder cast holds
        // because onCreateViewHolder returns a DoctorItemVH for every view type.
        if (getItem(position) is DoctorBySpecialityDetailModel) {
            val model = getItem(position) as DoctorBySpecialityDetailModel
            (holder as DoctorItemVH).onBind(model)
        }
    }

}
