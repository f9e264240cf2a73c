/*
 * Shows claims in a RecyclerView, with two claim row types and a spacer fallback. getItemViewType
 * chooses a view-type code from each item's runtime class, and onCreateViewHolder builds the
 * matching holder. onBindViewHolder computes the same code again so it can cast the holder and
 * bind the item. ClaimHandler is passed to every claim row when it binds.
 */
package com.da.b2b.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH
import com.da.b2b.feature.claim.adapter.listener.ClaimHandler
import com.da.b2b.feature.claim.adapter.viewholder.ClaimVH
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel

class ClaimAdapter( private val claimHandler: ClaimHandler) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(
    BaseDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Both claim codes inflate ClaimVH, so the codes keep the two model classes apart
            // without using different layouts.
            TYPE_CLAIM_HOLDER, TYPE_PAST_CLAIM_HOLDER -> ClaimVH.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Any item outside the two claim classes is typed spacer, so it is cast to SpacerModel
            // here.
            TYPE_SPACER -> (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            TYPE_CLAIM_HOLDER, TYPE_PAST_CLAIM_HOLDER -> (holder as ClaimVH).onBind(
                getItem(position),
                claimHandler
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val current = getItem(position)

        return when {
            current is SimpleClaimModel -> TYPE_CLAIM_HOLDER
            current is JellyfishClaimModel -> TYPE_PAST_CLAIM_HOLDER
            else -> TYPE_SPACER
        }
    }

    companion object {
        private const val TYPE_CLAIM_HOLDER = 1
        private const val TYPE_PAST_CLAIM_HOLDER = 2
        /**
         * The value -1 does not match either claim code, so spacers reach the else branch in
         * onCreateViewHolder.
         */
        private const val TYPE_SPACER = -1
    }
}
