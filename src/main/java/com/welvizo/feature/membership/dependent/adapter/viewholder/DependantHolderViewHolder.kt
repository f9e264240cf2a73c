/*
 * Binds one selectable dependant-holder row, setting its radio state, name, relationship label and
 * separator. A tap anywhere on the row reports the holder's member id and relation member id.
 */
package com.welvizo.feature.membership.dependent.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.databinding.ViewDependantSelectableItemHolderV4Binding
import com.welvizo.feature.membership.dependent.adapter.listener.SelectDependantHandler
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum

internal class DependantHolderViewHolder(
    private val binding: ViewDependantSelectableItemHolderV4Binding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        model: BaseModel,
        isLast: Boolean = false,
        selectDependantHandler: SelectDependantHandler
    ) {
        // Any other model leaves the row as it was, so it keeps whatever an earlier bind set.
        if (model is DependentHolderModel) {
            binding.clRootItem.setOnClickListener {
                selectDependantHandler.onSelectMemberID(model.memberId,model.relationMemberId)
            }
            binding.rbSelectDependant.isChecked = model.selected
            binding.tvDependantName.text = model.givenName
            // The relation string is matched against the enum constant names without regard to
            // letter case; if nothing matches, the label shows UNKNOWN's displayTitle.
            binding.tvDependantRelationship.text =
                (RelationTypeEnum.values().find { it.name.equals(model.relation, true) }
                    ?: RelationTypeEnum.UNKNOWN).displayTitle
            binding.vSeparator.isVisible = !isLast
        }
    }


    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView attaches the row itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewDependantSelectableItemHolderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DependantHolderViewHolder(binding)
        }
    }
}
