/*
 * Lists the child benefits of one benefit group, all in the same detail holder, so
 * onCreateViewHolder ignores viewType. The two-argument submitList stores the parent group and
 * then hands the children to ListAdapter. Each bind passes that stored parent along with the
 * child, so the holder can read values from the parent.
 */
package com.welvizo.feature.policy.benefit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.benefit.adapter.viewholder.BenefitDetailInGroupViewHolderV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel

class BenefitGroupAdapterV4(
    private val benefitViewHandler: BenefitViewHandlerV4? = null
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    private var parentGroup: BenefitGroupLimitModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BenefitDetailInGroupViewHolderV4.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BenefitDetailInGroupViewHolderV4).onBind(parentGroup, getItem(position) as BenefitGroupLimitModel, benefitViewHandler)
    }

    /**
     * The inherited one-argument submitList does not touch parentGroup, so it keeps the last value
     * set here, or null if this was never called.
     */
    fun submitList(parentGroup: BenefitGroupLimitModel, group: List<BenefitGroupLimitModel>) {
        this.parentGroup = parentGroup
        submitList(group)
    }
}
