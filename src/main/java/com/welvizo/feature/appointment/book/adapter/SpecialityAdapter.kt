/*
 * Shows specialities in a RecyclerView. Items are diffed as BaseModel with BaseDiffCallback, and
 * every row is a SpecialityItemVH that passes row taps to the optional callback.
 */
package com.welvizo.feature.appointment.book.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityDetailModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class SpecialityAdapter(private val itemClickCallback: ((SpecialityDetailModel, Int) -> Unit)? = null) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpecialityItemVH.onCreateViewHolder(parent, itemClickCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are not SpecialityDetailModel stay unbound. The holder cast holds because
        // onCreateViewHolder returns a SpecialityItemVH for every view type.
        if (getItem(position) is SpecialityDetailModel) {
            val model = getItem(position) as SpecialityDetailModel
            (holder as SpecialityItemVH).onBind(model)
        }
    }

}
