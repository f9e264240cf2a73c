/*
 * Binds an inpatient benefit as a button that can expand into a detail panel of copay,
 * coinsurance, yearly and lifetime limits, available balance and remarks. Each detail row is shown
 * only for a valid value, with amounts written as "S$" plus two decimals and coinsurance as a
 * percentage. The panel and the arrow icon depend on both isExpanded and whether any detail
 * exists. Taps are forwarded to the handler only when there is something to expand.
 */
package com.welvizo.feature.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.benefit.R
import com.welvizo.feature.benefit.adapter.listener.BenefitViewHandler
import com.welvizo.feature.benefit.databinding.ViewInpatientBenefitVhBinding
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.isValidDoubleValue

import java.text.DecimalFormat

class BenefitInpatientVH(private val binding: ViewInpatientBenefitVhBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Shared by all holders; it always gives two decimal places, so 1234.5 prints as 1234.50.
         */
        private val DECIMAL_FORMAT = DecimalFormat("0.00")

        private const val SGD_CURRENCY = "S$"

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return BenefitInpatientVH(ViewInpatientBenefitVhBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun onBind(model: BaseModel, benefitViewHandler: BenefitViewHandler?) {
        if (model is MemberIPPlanBenefitModel) {
            binding.btnBenefitName.text = model.benefitName
            // Position is always sent as 0 here, unlike in the category holder; a benefit with no
            // details ignores taps.
            binding.btnBenefitName.setOnClickListener {
                if (isExpandableDetails(model))
                    benefitViewHandler?.onModelClicked(model, 0)
            }

            binding.llCoPayment.isVisible = model.copay.isValidDoubleValue()
            binding.tvCoPayment.text = model.copay.toSingaporeDollar()

            binding.llCoInsurance.isVisible = model.coinsurance.isValidDoubleValue()
            binding.tvCoInsurance.text = model.coinsurance.toPercentString()

            binding.llLimitPerYear.isVisible = model.limitPerYear.isValidDoubleValue()
            binding.tvLimitPerYear.text = model.limitPerYear.toSingaporeDollar()

            binding.llLifeTimeLimit.isVisible = model.lifeTimeLimit.isValidDoubleValue()
            binding.tvLLifeTimeLimit.text = model.lifeTimeLimit.toSingaporeDollar()

            binding.llAvailableBalance.isVisible = model.availableBalance.isValidDoubleValue()
            binding.tvAvailableBalance.text = model.availableBalance.toSingaporeDollar()

            binding.tvRemarkTitle.isVisible = model.memberRemarks.isNotEmpty()
            binding.tvRemark.isVisible = model.memberRemarks.isNotEmpty()
            binding.tvRemark.text = model.memberRemarks

            // An expanded flag alone is not enough: with no details, the panel stays hidden.
            binding.llBenefitDetail.isVisible = model.isExpanded && isExpandableDetails(model)

            updateExpandState(model)
        }
    }

    private fun updateExpandState(model: MemberIPPlanBenefitModel) {
        binding.btnBenefitName.setIconResource(
            when {
                // Resource 0 removes the icon, so a benefit without details shows no arrow.
                !isExpandableDetails(model) -> 0
                model.isExpanded -> R.drawable.ic_up_white_lable_12dp
                else -> R.drawable.ic_down_while_lable_12dp
            }
        )
    }

    private fun isExpandableDetails(model: MemberIPPlanBenefitModel): Boolean {
        return model.coinsurance.isValidDoubleValue()
                || model.copay.isValidDoubleValue()
                || model.limitPerYear.isValidDoubleValue()
                || model.lifeTimeLimit.isValidDoubleValue()
                || model.availableBalance.isValidDoubleValue()
                || model.memberRemarks.isNotEmpty()
    }

    /**
     * Parses the string as a number, so "1500" gives "S$ 1500.00"; text that does not parse is
     * returned unchanged.
     */
    private fun String.toSingaporeDollar(): String {
        return toDoubleOrNull()?.let {
            "$SGD_CURRENCY ${DECIMAL_FORMAT.format(it)}"
        } ?: this
    }

    /**
     * Same parsing rule with a percent sign after a space, so "20" gives "20.00 %".
     */
    private fun String.toPercentString(): String {
        return toDoubleOrNull()?.let {
            "${DECIMAL_FORMAT.format(it)} %"
        } ?: this
    }
}
