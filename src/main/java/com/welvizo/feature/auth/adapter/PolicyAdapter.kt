/*
 * Feeds a mixed list of policy holders, member policy details and spacers into a RecyclerView,
 * diffing with BaseDiffCallback. getItemViewType picks a type from the model's class.
 * onCreateViewHolder maps both policy types to PolicyVH and every other type to SpacerFallbackVH.
 * onBindViewHolder passes each item, a last-row flag and the shared handler to its holder.
 */
package com.welvizo.feature.auth.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH

class PolicyAdapter(private val policyHandler: PolicyHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_POLICY_HOLDER, TYPE_MEMBER_POLICY_DETAIL_NUMBER -> PolicyVH.onCreateViewHolder(
                parent
            )
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Only the final row hides its separator: with three items, only position 2 gets
            // isLast true.
            TYPE_POLICY_HOLDER, TYPE_MEMBER_POLICY_DETAIL_NUMBER -> {
                (holder as PolicyVH).onBind(
                    getItem(position),
                    position == itemCount - 1,
                    policyHandler = policyHandler
                )
            }
            // Any item that is neither policy model gets this type, so it must be a SpacerModel or
            // the cast throws.
            TYPE_SPACER -> {
                (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PolicyHolderModel -> TYPE_POLICY_HOLDER
            is MemberPolicyDetailModel -> TYPE_MEMBER_POLICY_DETAIL_NUMBER
            else -> TYPE_SPACER
        }
    }

    companion object {
        private const val TYPE_POLICY_HOLDER = 1
        private const val TYPE_MEMBER_POLICY_DETAIL_NUMBER = 2
        private const val TYPE_SPACER = 3
    }
}
