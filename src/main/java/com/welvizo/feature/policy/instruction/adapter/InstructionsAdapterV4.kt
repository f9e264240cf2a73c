/*
 * Shows a list of BaseModel items as InstructionVH rows, compares list updates with
 * BaseDiffCallback, and hands the same InstructionHandler to every bind.
 */
package com.welvizo.feature.policy.instruction.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class InstructionsAdapterV4(private val instructionHandler: InstructionHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(
        BaseDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder is an InstructionVH, and onBindViewHolder relies on
        // this for its cast.
        return InstructionVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as InstructionVH).onBind(getItem(position), instructionHandler)
    }
}
