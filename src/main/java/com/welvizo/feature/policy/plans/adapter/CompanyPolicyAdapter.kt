/*
 * Renders a mixed list of company-name headers and selectable policy rows in a RecyclerView.
 * getItemViewType picks the row kind from each item's class, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder binds it, passing the shared click handler only to policy
 * rows.
 */
package com.welvizo.feature.policy.plans.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

class CompanyPolicyAdapter(private val policyHandler: CompanyPolicyHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COMPANY_POLICY_PLAN -> CompanyPolicyVH.onCreateViewHolder(parent)
            else -> CompanyViewHolder.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_COMPANY_POLICY_PLAN -> (holder as CompanyPolicyVH).onBind(
                getItem(position), policyHandler
            )

            TYPE_COMPANY_NAME -> (holder as CompanyViewHolder).onBind(getItem(position) as BaseStringModel)
        }
    }

    /**
     * Any item that is not a CompanyPolicyModel counts as a company name, so such items must be
     * BaseStringModel or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position) is CompanyPolicyModel) {
            true -> TYPE_COMPANY_POLICY_PLAN
            false -> TYPE_COMPANY_NAME
        }
    }

    companion object {
        private const val TYPE_COMPANY_NAME = -1
        private const val TYPE_COMPANY_POLICY_PLAN = 1
    }
}
