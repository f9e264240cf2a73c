/*
 * Renders one claim summary card: claim code, visit date, type, provider, the amount the member
 * entered in their own currency, an SGD amount and, for some statuses, the approved amount after
 * GST. onBind fills the texts and hands the status work to bindClaimStatus, which picks which
 * amount views show from the claim's status and colours the status chip from its visible status.
 * The amount helpers share one DecimalFormat held in the companion, so every amount shows two
 * decimals. Tapping the card passes the model to the handler.
 */
package com.welvizo.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.claim.R
import com.welvizo.feature.claim.adapter.listener.ClaimHandler
import com.welvizo.feature.claim.databinding.ViewClaimItemV2HolderBinding
import com.welvizo.feature.claim.model.ClaimStatusEnum
import com.welvizo.feature.claim.model.claimStatusEnumValueOf
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.lib.core.base.BaseModel
import java.text.DecimalFormat

class ClaimV2VH(private val binding: ViewClaimItemV2HolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val SGD_CURRENCY = "SGD"
        /**
         * The pattern forces exactly two fraction digits, so 12.5 becomes "12.50" and 1234.567
         * becomes "1234.57"; the decimal separator follows the default locale.
         */
        private val decimalFormat = DecimalFormat("0.00")
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewClaimItemV2HolderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ClaimV2VH(binding)
        }
    }

    fun onBind(model: BaseModel, claimHandler: ClaimHandler) {
        if (model is ClaimModelV2) {
            binding.clClaimRoot.setOnClickListener {
                claimHandler.onClaimV2Clicked(model)
            }
            binding.tvClaimId.text = model.claimCode
            binding.tvVisitDate.text = model.incurredDate
            binding.tvClaimType.text = model.submitClaimTag
            binding.tvProviderName.text = model.serviceProviderName
            binding.tvMemberInputIncurredAmount.text = getMemberInputIncurredAmount(model)
            // Falls back to the string resource when the model supplies an empty title.
            binding.tvIncurredAmountTitle.text = if (model.incurredAmountText.isNotEmpty()) {
                model.incurredAmountText
            } else {
                binding.tvIncurredAmountTitle.context.getString(R.string.claim_incurred_amount_title)
            }
            binding.tvIncurredAmount.visibility =
                if (shouldShowIncurredAmount(model)) View.VISIBLE else View.GONE
            // The text is set even when the view is hidden, so it is ready if a later bind shows
            // it.
            binding.tvIncurredAmount.text = getDisplayIncurredAmount(model)
            binding.tvApprovedAmount.text = getDisplayApprovedAmount(model)
            bindClaimStatus(model)
        }
    }

    private fun bindClaimStatus(model: ClaimModelV2) {
        // The raw status decides which views show, while the chip colours come from
        // visibleClaimStatus parsed separately below, so the two may map to different enum values.
        val claimStatus = claimStatusEnumValueOf(model.claimStatus)
        when (claimStatus) {
            // Only these statuses reveal the approved amount and its separator.
            ClaimStatusEnum.APPROVED, ClaimStatusEnum.PAID, ClaimStatusEnum.PANEL -> {
                binding.cLayoutAmount.visibility = View.VISIBLE
                binding.tvStatus.text = model.visibleClaimStatus
                binding.vSeparator.visibility = View.VISIBLE
                binding.tvApprovedAmountTitle.visibility = View.VISIBLE
                binding.tvApprovedAmount.visibility = View.VISIBLE
            }
            ClaimStatusEnum.NEW, ClaimStatusEnum.NEW_M -> {
                binding.cLayoutAmount.visibility = View.VISIBLE
                // New claims are shown as submitted
                binding.tvStatus.text = ClaimStatusEnum.SUBMITTED.status
                binding.vSeparator.visibility = View.GONE
                binding.tvApprovedAmountTitle.visibility = View.GONE
                binding.tvApprovedAmount.visibility = View.GONE
            }
            else -> {
                binding.cLayoutAmount.visibility = View.VISIBLE
                binding.vSeparator.visibility = View.GONE
                binding.tvApprovedAmountTitle.visibility = View.GONE
                binding.tvApprovedAmount.visibility = View.GONE
                binding.tvStatus.text = model.visibleClaimStatus
            }
        }
        val chipStatus = claimStatusEnumValueOf(model.visibleClaimStatus)
        binding.tvStatus.run {
            // Tint and text colour are resource ids carried by the enum value of the visible
            // status.
            backgroundTintList = ContextCompat.getColorStateList(context, chipStatus.bgColorId)
            setTextColor(ContextCompat.getColorStateList(context, chipStatus.textColorId))
        }
    }

    /**
     * Formats the member's own currency and amount, so code USD with 75.5 gives "USD 75.50".
     */
    private fun getMemberInputIncurredAmount(claim: ClaimModelV2): String {
        return "${claim.memberInputCurrencyCode} ${
            ClaimV2VH.decimalFormat.format(
                claim.memberInputIncurredAmount
            )
        }"
    }

    private fun getDisplayIncurredAmount(claim: ClaimModelV2): String {
        // Wraps the SGD amount in parentheses, so 101.2 gives "(SGD 101.20)".
        return "($SGD_CURRENCY ${decimalFormat.format(claim.incurredAmount)})"
    }

    private fun getDisplayApprovedAmount(claim: ClaimModelV2): String {
        return "$SGD_CURRENCY ${decimalFormat.format(claim.totalClaimAfterGST)}"
    }

    /**
     * Shows the SGD amount only when it is nonzero and the member's currency is not SGD in any
     * letter case, so USD with 68.0 shows it, while sgd with any amount or any currency with 0.0
     * hides it.
     */
    private fun shouldShowIncurredAmount(claim: ClaimModelV2): Boolean {
        return claim.incurredAmount != 0.0 && !claim.memberInputCurrencyCode.equals(
            SGD_CURRENCY,
            true
        )
    }
}
