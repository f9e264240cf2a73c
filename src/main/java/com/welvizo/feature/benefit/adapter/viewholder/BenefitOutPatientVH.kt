/*
 * Binds one outpatient plan benefit into a collapsible row: a header button showing the benefit
 * name, and a detail block with one row per amount, visit count and remark. onCreateViewHolder
 * inflates the layout, and onBind fills and shows or hides every row, then updateExpandState picks
 * the header icon. The isExpandableDetails check gates three things: the click callback, the
 * detail block's visibility and the icon. So a model with no displayable field gets no icon, never
 * expands, and ignores clicks. This class never flips the expanded flag itself; a click goes to
 * the handler, and the row shows model.isExpanded on the next bind.
 */
package com.welvizo.feature.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.benefit.R
import com.welvizo.feature.benefit.adapter.listener.BenefitViewHandler
import com.welvizo.feature.benefit.databinding.ViewOutpatientBenefitVhBinding
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.isAvailableValue
import com.welvizo.lib.core.utils.isValidDoubleValue
import java.text.DecimalFormat

/**
 * Outpatient benefit item view holder
 * @param binding view data binding for the “view_outpatient_benefit_vh” layout
 *
 */


class BenefitOutPatientVH(
    private val binding: ViewOutpatientBenefitVhBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val SGD_CURRENCY = "S$"
        /**
         * Shared by every holder; the "0.00" pattern always gives two decimals, so 12.5 prints as
         * "12.50".
         */
        private val DECIMAL_FORMAT = DecimalFormat("0.00")

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            val binding = ViewOutpatientBenefitVhBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BenefitOutPatientVH(binding)
        }
    }

    /**
     * Method to bind [BaseModel] with view.
     * @param model : [BaseModel] data for bind
     * @param benefitViewHandler :BenefitViewHandler
     *
     */


    fun onBind(model: BaseModel, benefitViewHandler: BenefitViewHandler?) {
        // Other model types are skipped, so a recycled holder keeps whatever it showed before.
        if (model is MemberOPPlanBenefitModel) {
            binding.btnBenefitName.text = model.benefitName
            // The listener is set again on each bind so that it captures the current model, not
            // one from an earlier bind of this recycled holder.
            binding.btnBenefitName.setOnClickListener {
                if (isExpandableDetails(model)) {
                    benefitViewHandler?.onModelClicked(model, 0)
                }
            }
            binding.llCoPayment.visibility =
                if (model.copay.isValidDoubleValue()) View.VISIBLE else View.GONE
            // The text is set even when the row is hidden; a value that does not parse as a number
            // is shown unchanged.
            binding.tvCoPayment.text = model.copay.toSingaporeDollar()



            binding.llCoInsurance.visibility =
                if (model.coinsurance.isValidDoubleValue()) View.VISIBLE else View.GONE
            // Coinsurance is shown as a percentage, so "20" becomes "20.00 %".
            binding.tvCoInsurance.text = model.coinsurance.toPercentString()

            binding.llLimitPerVisit.visibility =
                if (model.limitPerVisit.isValidDoubleValue()) View.VISIBLE else View.GONE
            binding.tvLimitPerVisit.text = model.limitPerVisit.toSingaporeDollar()

            binding.llLimitPerMonth.visibility =
                if (model.limitPerMonth.isValidDoubleValue()) View.VISIBLE else View.GONE
            binding.tvLimitPerMonth.text = model.limitPerMonth.toSingaporeDollar()

            binding.llLimitPerYear.visibility =
                if (model.limitPerYear.isValidDoubleValue()) View.VISIBLE else View.GONE
            binding.tvLimitPerYear.text = model.limitPerYear.toSingaporeDollar()

            binding.llNoOfLimitPerMonth.visibility =
                if (model.noOfVisitPerMonth.isAvailableValue()) View.VISIBLE else View.GONE
            // Visit counts use a different availability check from the amounts and are shown as
            // raw strings, with no formatting.
            binding.tvNoOfLimitPerMonth.text = model.noOfVisitPerMonth
            binding.llNoOfLimitPerYear.visibility =
                if (model.noOfVisitPerYear.isAvailableValue()) View.VISIBLE else View.GONE
            binding.tvNoOfLimitPerYear.text = model.noOfVisitPerYear

            binding.llAvailableBalance.visibility =
                if (model.availableBalance.isValidDoubleValue()) View.VISIBLE else View.GONE
            binding.tvAvailableBalance.text = model.availableBalance.toSingaporeDollar()

            binding.llApprovalLimit.visibility =
                if (model.approvalLimit.isValidDoubleValue()) View.VISIBLE else View.GONE
            binding.tvApprovalLimit.text = model.approvalLimit.toSingaporeDollar()

            // Remarks need only be non-empty, unlike the other fields, which go through the helper
            // checks.
            binding.tvRemarkTitle.visibility =
                if (model.memberRemarks.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvRemark.visibility =
                if (model.memberRemarks.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvRemark.text = model.memberRemarks

            // Both conditions are needed: an expanded model with no displayable field still keeps
            // the block hidden.
            binding.llBenefitDetail.visibility =
                if (model.isExpanded && isExpandableDetails(model)) View.VISIBLE else View.GONE

            updateExpandState(model)
        }
    }

    private fun updateExpandState(model: MemberOPPlanBenefitModel) {
        binding.btnBenefitName.setIconResource(
            when {
                // A resource id of 0 removes the icon, so rows that cannot expand show no arrow.
                isExpandableDetails(model).not() -> 0
                model.isExpanded -> R.drawable.ic_up_white_lable_12dp
                else -> R.drawable.ic_down_while_lable_12dp
            }
        )
    }

    // check required field is available in model
    private fun isExpandableDetails(model: MemberOPPlanBenefitModel) =
        model.coinsurance.isValidDoubleValue() ||
                model.copay.isValidDoubleValue() ||
                model.limitPerVisit.isValidDoubleValue() ||
                model.limitPerMonth.isValidDoubleValue() ||
                model.limitPerYear.isValidDoubleValue() ||
                model.noOfVisitPerMonth.isAvailableValue() ||
                model.noOfVisitPerYear.isAvailableValue() ||
                model.availableBalance.isValidDoubleValue() ||
                model.approvalLimit.isValidDoubleValue() ||
                model.memberRemarks.isNotEmpty()

    /**
     * Parses the string and prefixes the currency, so "150" becomes "S$ 150.00"; an unparsable
     * string such as "N/A" is returned unchanged.
     */
    private fun String.toSingaporeDollar(): String =
        this.toDoubleOrNull()?.let { "$SGD_CURRENCY ${DECIMAL_FORMAT.format(it)}" } ?: this

    /**
     * "5.5" becomes "5.50 %"; unparsable input is returned unchanged, as in toSingaporeDollar.
     */
    private fun String.toPercentString(): String = toDoubleOrNull()?.let {
        "${DECIMAL_FORMAT.format(it)} %"
    } ?: this
}
