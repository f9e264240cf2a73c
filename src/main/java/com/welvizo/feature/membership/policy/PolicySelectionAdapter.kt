/*
 * Shows MemberInsurer rows built by SelectPolicyVH and owns dataList, which addList rewrites in
 * place. A tap reports the item through OnSelectedPolicy, then rebuilds the list so only the
 * tapped policy id is flagged isCurrent, and every row is redrawn.
 */
package com.welvizo.feature.membership.policy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer

class PolicySelectionAdapter(
    private val dataList: MutableList<MemberInsurer>,
    private val onSelectedPolicy: OnSelectedPolicy
) : RecyclerView.Adapter<SelectPolicyVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPolicyVH {
        return SelectPolicyVH.onCreateViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: SelectPolicyVH, position: Int) {
        holder.onBind(dataList[position])
        holder.itemView.setOnClickListener {
            // The item comes from the row view's tag rather than position, and the cast throws if
            // the tag is not a MemberInsurer.
            val item = (it.tag as MemberInsurer)
            onSelectedPolicy.onSelect(item)
            // Mark only the tapped policy as selected
            addList(dataList.map { m -> m.copy(isCurrent = (item.policyHolders.policyId == m.policyHolders.policyId)) })
        }
    }

    /**
     * Replaces the contents instead of appending; the tap handler's map builds a new list before
     * clear runs, so clearing does not empty the input.
     */
    fun addList(newDataList: List<MemberInsurer>) {
        dataList.clear()
        dataList.addAll(newDataList)
        notifyDataSetChanged()
    }
}
