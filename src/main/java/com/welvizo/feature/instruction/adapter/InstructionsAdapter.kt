/*
 * Shows a list of instruction entries in a RecyclerView, all bound through one holder type. Each
 * bind receives the handler passed in here.
 */
package com.welvizo.feature.instruction.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.instruction.adapter.holder.InstructionVH
import com.welvizo.feature.instruction.adapter.listener.InstructionHandler
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class InstructionsAdapter(private val instructionHandler: InstructionHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InstructionVH.onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstructionVH).onBind(getItem(position), instructionHandler)
    }
}
