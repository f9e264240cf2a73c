/*
 * Binds a filter option to a checkable button, restores its checked state and reports to
 * FilterTypeHandler when the user checks it.
 */
package com.da.b2b.feature.clinic.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.clinic.adapter.listener.FilterTypeHandler
import com.da.b2b.feature.clinic.databinding.ViewFilterHolderV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel

class FilterVH(
    private val binding: ViewFilterHolderV4Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, filterTypeHandler: FilterTypeHandler) {
        // The old listener is removed before isChecked is set, so restoring a recycled holder's
        // checked state does not report a selection.
        binding.rbType.setOnCheckedChangeListener(null)
        if (model is BaseFilterModel) {
            binding.rbType.text = model.name
            binding.rbType.isChecked = model.isSelected
        }
        // Only a change to checked is reported; a change to unchecked is ignored.
        binding.rbType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterTypeHandler.onFilterSelected(model as BaseFilterModel)
            }
        }
    }

    companion object {

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return FilterVH(
                ViewFilterHolderV4Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
