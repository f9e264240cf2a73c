/*
 * Shows one filter choice as a checkable button whose label and checked state come from a
 * provider-type, speciality or zone model, and reports selections to FilterTypeHandler.
 */
package com.welvizo.feature.clinics.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.databinding.ViewFilterHolderBinding
import com.welvizo.feature.clinics.presentation.adapter.listener.FilterTypeHandler
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel
import com.welvizo.lib.core.base.BaseModel

class FilterVH constructor(private val binding: ViewFilterHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewFilterHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterVH(binding)
        }
    }

    fun onBind(model: BaseModel, filterTypeHandler: FilterTypeHandler) {
        // The old listener is removed first so that setting isChecked for the new model cannot
        // fire the listener from a previous binding with that binding's model.
        binding.rbType.setOnCheckedChangeListener(null)
        if(model is MemberPanelDetailModel) {
            binding.rbType.text = model.providerTypeName
            binding.rbType.isChecked = model.isSelected
        } else if(model is SpecialityModel) {
            binding.rbType.text = model.name
            binding.rbType.isChecked = model.isSelected
        } else if(model is ZoneModel) {
            binding.rbType.text = model.zoneName
            binding.rbType.isChecked = model.isSelected
        }

        // Only a change to checked reports the model; unchecking calls nothing. A model of any
        // other type still gets this listener, with text and check state left as before.
        binding.rbType.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                filterTypeHandler.onFilterSelected(model)
            }
        }
    }
}
