/*
 * Binds the user's own row in the selectable list, using the same layout as dependant rows for
 * radio state, given name, relationship label and separator.
 */
package com.welvizo.feature.membership.dependent.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.databinding.ViewDependantSelectableItemHolderV4Binding
import com.welvizo.feature.membership.dependent.adapter.listener.SelectDependantHandler
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel

internal class UserHolderViewHolder(
    private val binding: ViewDependantSelectableItemHolderV4Binding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        model: BaseModel,
        isLast: Boolean = false,
        selectDependantHandler: SelectDependantHandler
    ) {
        // A model of any other type leaves the row unbound.
        if (model is UserHolderModel) {
            // Taps pass the member id with emptyString() in place of a relation member id, whereas
            // dependant rows pass their own relation member id.
            binding.clRootItem.setOnClickListener {
                selectDependantHandler.onSelectMemberID(model.memberId,emptyString())
            }
            binding.rbSelectDependant.isChecked = model.selected
            binding.tvDependantName.text = model.memberGivenName
            // The relation is matched against the enum constant names without regard to letter
            // case, falling back to UNKNOWN's displayTitle.
            binding.tvDependantRelationship.text =
                (RelationTypeEnum.values().find { it.name.equals(model.relation, true) }
                    ?: RelationTypeEnum.UNKNOWN).displayTitle
            // Hidden on the last row so that no line trails the list.
            binding.vSeparator.isVisible = !isLast
        }
    }


    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewDependantSelectableItemHolderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return UserHolderViewHolder(binding)
        }
    }
}
