/*
 * Binds one row of a benefit group list, which holds either a BenefitGroupLimitModel or a
 * BenefitDetailModel. For both types, the row is hidden when the model is disabled, and the remark
 * block shows only when there is remark text. The detail area opens only when the model is
 * selected and has something to show, and updateExpandState then sets the arrow icon to match.
 * Group-limit rows also rebuild their LimitItemView children in bindLimits, which can take the
 * yearly amount from the parent group. Taps on the name are forwarded only for rows that can
 * expand.
 */
package com.welvizo.feature.policy.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.benefit.BenefitConstant.LIMIT_PER_YEAR_CODE
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.benefit.view.LimitItemView
import com.welvizo.feature.policy.databinding.ViewBenefitDetailInGroupHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitTagV4Object
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.LimitRuleType

class BenefitDetailInGroupViewHolderV4(
    private val binding: ViewBenefitDetailInGroupHolderV4Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(parentGroup: BenefitGroupLimitModel?, model: BaseModel, benefitViewHandler: BenefitViewHandlerV4?) {
        when (model) {
            is BenefitGroupLimitModel -> {
                binding.root.isGone = model.isDisable
                binding.btnBenefitName.text = buildSpannedString {
                    bold {
                        append(model.displayName)
                    }
                }
                binding.btnBenefitName.setOnClickListener {
                    // The handler always receives position 0. A row with no sub limits, remark or
                    // balance ignores taps.
                    if (isExpandableDetails(model) && benefitViewHandler != null) {
                        benefitViewHandler.onModelClicked(model, 0)
                    }
                }
                binding.tvRemarkTitle.isGone = model.remark.isEmpty()
                binding.tvRemark.isGone = model.remark.isEmpty()
                binding.vRemarkSeparator.isGone = model.remark.isEmpty()
                binding.tvRemark.text = model.remark
                // The balance row shows only when the parsed value is not -1.0. For example,
                // "250.00" parses to 250.0, so the row shows "250.00" followed by the currency.
                binding.llAvailableBalance.isGone = model.overallBalance.toDoubleOrNull().orDefault(-1.0) == -1.0
                binding.tvAvailableBalanceValue.text = "${model.overallBalance} ${model.currency}"
                binding.llBenefitDetail.isVisible = model.selected && isExpandableDetails(model)
                updateExpandState(model)
                bindLimits(parentGroup, model)
            }
            is BenefitDetailModel -> {
                binding.root.isGone = model.isDisable
                // Detail rows have no limits, so any children left by an earlier group-limit bind
                // of this recycled holder are removed.
                binding.llLimits.removeAllViews()
                binding.tvRemarkTitle.isGone = model.remarks.isEmpty()
                binding.tvRemark.isGone = model.remarks.isEmpty()
                binding.vRemarkSeparator.isGone = model.remarks.isEmpty()
                binding.tvRemark.text = model.remarks
                binding.btnBenefitName.text = model.name
                binding.llAvailableBalance.isGone = true
                binding.btnBenefitName.setOnClickListener {
                    if (model.remarks.isNotEmpty() && benefitViewHandler != null) {
                        benefitViewHandler.onModelClicked(model, 0)
                    }
                }
                binding.llBenefitDetail.isVisible = model.selected && model.remarks.isNotEmpty()
                updateExpandState(model)
            }
        }
    }

    private fun bindLimits(parentGroup: BenefitGroupLimitModel?, model: BenefitGroupLimitModel) {
        // Limit views are added in code, so a recycled holder would otherwise stack the previous
        // row's limits on top of the new ones. Unselected rows end with an empty limit area.
        binding.llLimits.removeAllViews()
        if (model.selected) {
            // For these tags only the yearly limit is shown, as used and balance items
            if (model.tag in BenefitTagV4Object.tagToDisplayLimitPerYear.map { it.value }) {
                // Only the first sub limit named LIMIT_PER_YEAR_CODE is used. If there is none, no
                // limit views are added.
                model.subLimits.find { it.limitName == LIMIT_PER_YEAR_CODE }?.let { subLimitModel ->
                    val value: String = when (subLimitModel.ruleType) {
                        // For DOUBLE rules, the amount shown comes from the parent group's first
                        // sub limit, not from this one. With no parent or no parent sub limits,
                        // the emptyString() fallback is passed to formatDouble.
                        LimitRuleType.DOUBLE -> {
                            formatDouble(parentGroup?.subLimits?.firstOrNull()?.value ?: emptyString())
                        }
                        else -> {
                            subLimitModel.value
                        }
                    }
                    // This builds two items: "Used" paired with used, and "Balance" paired with
                    // balance. For example, value "1000" with unit "days" gives the first label
                    // "Used\n1000 days shared limit".
                    listOf(
                        "Used\n${value} ${subLimitModel.unit} shared limit" to "${subLimitModel.used}",
                        "Balance" to "${subLimitModel.balance}"
                    ).map {
                        LimitItemView(binding.clRoot.context).apply {
                            id = View.generateViewId()
                            bind(it.first, it.second, subLimitModel)
                        }
                    }.forEach {
                        binding.llLimits.addView(it)
                    }
                }
            } else {
                // For other tags, every sub limit becomes its own LimitItemView, in list order,
                // each with a generated id.
                model.subLimits.forEach { subLimitModel ->
                    binding.llLimits.addView(
                        LimitItemView(binding.clRoot.context).apply {
                            id = View.generateViewId()
                            bind(subLimitModel)
                        }
                    )
                }
            }
        }
    }

    private fun updateExpandState(model: BaseModel) {
        // Branch order matters: the not-expandable test comes before the selected test, so a
        // selected group row with nothing to show gets resource 0, not the up arrow. Unselected
        // expandable rows of either type fall through to the down arrow.
        binding.btnBenefitName.setIconResource(
            when {
                (model is BenefitGroupLimitModel && isExpandableDetails(model).not()) -> {
                    0
                }
                (model is BenefitGroupLimitModel && model.selected) -> {
                    R.drawable.ic_up_white_lable_12dp
                }
                (model is BenefitDetailModel && model.remarks.isEmpty()) -> {
                    0
                }
                (model is BenefitDetailModel && model.selected) -> {
                    R.drawable.ic_up_white_lable_12dp
                }
                else -> {
                    R.drawable.ic_down_while_lable_12dp
                }
            }
        )
    }

    private fun isExpandableDetails(model: BenefitGroupLimitModel): Boolean {
        // The balance is checked as raw text, so a non-empty balance that does not parse still
        // makes the row expandable, even though the balance row stays hidden.
        return model.subLimits.isNotEmpty() || model.remark.isNotEmpty() || model.overallBalance.isNotEmpty()
    }

    /**
     * Parses as Double, so large or precise amounts keep their cents. An unparseable input is
     * returned unchanged.
     */
    private fun formatDouble(value: String): String {
        return try {
            LimitItemView.DECIMAL_FORMAT.format(value.toDouble())
        } catch (e: Exception) {
            value
        }
    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return BenefitDetailInGroupViewHolderV4(
                ViewBenefitDetailInGroupHolderV4Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
