/*
 * Binds one plan benefit into a numbered row of the benefit list. Each amount field and its title
 * are shown only when the value passes isValidDoubleValue, with the text formatted through string
 * resources, and the remark shows when non-empty. After those visibility flags are set, the
 * background and bottom spacer are shown if any of the checked values is visible, so the row
 * shrinks to just its name when it has no figures.
 */
package com.welvizo.feature.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.benefit.R
import com.welvizo.feature.benefit.databinding.ViewBenefitItemVhBinding
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.isValidDoubleValue

class BenefitCategoryItemVH(private val binding: ViewBenefitItemVhBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return BenefitCategoryItemVH(ViewBenefitItemVhBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Models of any other type are ignored, leaving whatever the recycled row held before.
     */
    fun onBind(model: BaseModel, position: Int) {
        if (model is MemberIPPlanBenefitModel) {
            // Position is zero-based, so the item at position 2 named Ward reads "3. Ward".
            binding.tvBenefitName.text = (position + 1).toString() + ". ${model.benefitName}"

            // The text is set even when the value is invalid; only the visibility hides it.
            binding.tvCoPayment.apply {
                text = context.getString(R.string.view_benefit_currency_format, model.copay)
                isVisible = model.copay.isValidDoubleValue()
            }

            binding.tvCoPaymentTitle.isVisible = model.copay.isValidDoubleValue()

            binding.tvCoInsurance.apply {
                text = context.getString(R.string.view_benefit_percentage_format, model.coinsurance)
                isVisible = model.coinsurance.isValidDoubleValue()
            }

            binding.tvCoInsuranceTitle.isVisible = model.coinsurance.isValidDoubleValue()

            binding.tvLifeTimeLimit.apply {
                text = context.getString(R.string.view_benefit_currency_format, model.lifeTimeLimit)
                isVisible = model.lifeTimeLimit.isValidDoubleValue()
            }

            binding.tvLifeTimeLimitTitle.isVisible = model.lifeTimeLimit.isValidDoubleValue()

            binding.tvLimitPerYear.apply {
                text = context.getString(R.string.view_benefit_currency_format, model.limitPerYear)
                isVisible = model.limitPerYear.isValidDoubleValue()
            }

            binding.tvLimitPerYearTitle.isVisible = model.limitPerYear.isValidDoubleValue()

            binding.tvAvailableBalance.apply {
                text = context.getString(R.string.view_benefit_currency_format, model.availableBalance)
                isVisible = model.availableBalance.isValidDoubleValue()
            }

            binding.tvAvailableBalanceTitle.isVisible = model.availableBalance.isValidDoubleValue()

            binding.tvMemberRemark.apply {
                isVisible = model.memberRemarks.isNotEmpty()
                text = model.memberRemarks
            }

            // Reads the visibility just assigned above, so it has to stay after those assignments
            // or it would reflect the previous bind.
            val shouldShowBackground = shouldShowBackground()
            binding.viewBackground.isVisible = shouldShowBackground
            binding.spaceBottom.isVisible = shouldShowBackground
        }
    }

    /**
     * True when the copay, coinsurance, lifetime-limit, per-year-limit or remark view is visible;
     * the available-balance view is not part of this check.
     */
    private fun shouldShowBackground(): Boolean {
        return binding.tvCoPayment.isVisible || binding.tvCoInsurance.isVisible || binding.tvLifeTimeLimit.isVisible
                || binding.tvLimitPerYear.isVisible || binding.tvMemberRemark.isVisible
    }
}
