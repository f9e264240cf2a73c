/*
 * Shows a RecyclerView list that mixes two kinds of claim rows with filler rows, choosing the view
 * holder from each item's runtime class. getItemViewType maps an item to a type code and
 * onCreateViewHolder builds the matching holder. onBindViewHolder then looks up the same type
 * again, casts the holder and hands it the item along with the shared ClaimHandler. Lists are
 * supplied through ListAdapter.submitList and diffed by BaseDiffCallback.
 */
package com.welvizo.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welvizo.feature.claim.adapter.listener.ClaimHandler
import com.welvizo.feature.claim.adapter.viewholder.ClaimV2VH
import com.welvizo.feature.claim.adapter.viewholder.ClaimVH
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH

class ClaimAdapter(private val claimHandler: ClaimHandler) : ListAdapter<BaseModel, ViewHolder>(BaseDiffCallback()) {

    companion object {
        /**
         * Nothing in onCreateViewHolder matches -1 directly, so it falls to the else branch there,
         * which builds SpacerFallbackVH.
         */
        private const val TYPE_SPACER = -1
        private const val TYPE_CLAIM_HOLDER = 0
        private const val TYPE_CLAIM_V2_HOLDER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_CLAIM_HOLDER -> ClaimVH.onCreateViewHolder(parent)
            TYPE_CLAIM_V2_HOLDER -> ClaimV2VH.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type is computed again from the item, so each cast below matches the holder built
        // for that same type.
        when (getItemViewType(position)) {
            TYPE_CLAIM_HOLDER -> (holder as ClaimVH).onBind(getItem(position), claimHandler)
            TYPE_CLAIM_V2_HOLDER -> (holder as ClaimV2VH).onBind(getItem(position), claimHandler)
            // Any item that is neither ClaimModel nor ClaimModelV2 must be a SpacerModel, because
            // this branch casts it to one.
            TYPE_SPACER -> (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ClaimModel -> TYPE_CLAIM_HOLDER
            is ClaimModelV2 -> TYPE_CLAIM_V2_HOLDER
            else -> TYPE_SPACER
        }
    }
}
