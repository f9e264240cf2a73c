/*
 * Shows one claim row in a RecyclerView. onCreateViewHolder inflates the item layout, and the
 * adapter then calls onBind for each position. onBind fills the text fields from a ClaimModel and
 * formats both amounts with an S$ prefix. It then calls bindClaimStatus, which sets the status
 * label, chooses which amount rows are visible and colours the status badge. Holders are recycled,
 * so each status branch sets the visibility of all four amount views; otherwise a previous row's
 * layout would show through.
 */
package com.welvizo.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.claim.R
import com.welvizo.feature.claim.adapter.listener.ClaimHandler
import com.welvizo.feature.claim.databinding.ViewClaimItemHolderBinding
import com.welvizo.feature.claim.model.ClaimStatusEnum
import com.welvizo.feature.claim.model.claimStatusEnumValueOf
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.lib.core.base.BaseModel
import java.text.DecimalFormat

class ClaimVH(private val binding: ViewClaimItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        model: BaseModel,
        claimHandler: ClaimHandler
    ) {
        // Any other BaseModel is skipped entirely, so the holder keeps whatever text, visibility
        // and click listener it had from its previous binding.
        if (model is ClaimModel) {
            binding.apply {
                tvClaimId.text = model.claimCode
                tvVisitDate.text = model.incurredDate
                tvClaimType.text = model.benefitDescription
                tvProviderName.text = model.serviceProviderName
                tvIncurredAmountTitle.apply {
                    // A non-empty incurredAmountText from the model is used as the title; when it
                    // is empty, the default title from the string resources is shown.
                    text = model.incurredAmountText.ifEmpty {
                        context.getString(R.string.claim_incurred_amount_title)
                    }
                }
                tvIncurredAmount.text = getDisplayIncurredAmount(model)
                tvApprovedAmount.text = getDisplayApprovedAmount(model)

                bindClaimStatus(model, claimHandler)
            }
        }
    }

    private fun ViewClaimItemHolderBinding.bindClaimStatus(
        model: ClaimModel,
        claimHandler: ClaimHandler
    ) {
        // The raw claimStatus decides both the click rule and the layout branch below, while the
        // colours later come from a separate parse of visibleClaimStatus.
        val claimStatusEnum = claimStatusEnumValueOf(status = model.claimStatus)
        // The listener is replaced on every bind and captures this row's model and status, so a
        // recycled holder never reports an older claim; clicks on PANEL claims are ignored.
        clClaimRoot.setOnClickListener {
            if (claimStatusEnum != ClaimStatusEnum.PANEL) {
                claimHandler.onClaimClicked(model)
            }
        }

        when (claimStatusEnum) {
            ClaimStatusEnum.NEW, ClaimStatusEnum.NEW_M -> {
                // NEW and NEW_M rows show the label of SUBMITTED instead of visibleClaimStatus,
                // and only the incurred amount is visible.
                tvStatus.text = ClaimStatusEnum.SUBMITTED.status

                tvApprovedAmountTitle.visibility = View.GONE
                tvApprovedAmount.visibility = View.GONE

                tvIncurredAmountTitle.visibility = View.VISIBLE
                tvIncurredAmount.visibility = View.VISIBLE
            }

            ClaimStatusEnum.APPROVED, ClaimStatusEnum.PAID -> {
                tvStatus.text = model.visibleClaimStatus

                tvApprovedAmountTitle.visibility = View.VISIBLE
                tvApprovedAmount.visibility = View.VISIBLE

                tvIncurredAmountTitle.visibility = View.VISIBLE
                tvIncurredAmount.visibility = View.VISIBLE
            }

            // PANEL rows are the only case that hides the incurred amount and shows only the
            // approved amount.
            ClaimStatusEnum.PANEL -> {
                tvStatus.text = model.visibleClaimStatus

                tvApprovedAmountTitle.visibility = View.VISIBLE
                tvApprovedAmount.visibility = View.VISIBLE

                tvIncurredAmountTitle.visibility = View.GONE
                tvIncurredAmount.visibility = View.GONE
            }

            else -> {
                // Every remaining status shows the incurred amount only.
                tvIncurredAmountTitle.visibility = View.VISIBLE
                tvIncurredAmount.visibility = View.VISIBLE

                tvApprovedAmountTitle.visibility = View.GONE
                tvApprovedAmount.visibility = View.GONE

                tvStatus.text = model.visibleClaimStatus
            }
        }

        // Set status style
        val visibleClaimStatusEnum = claimStatusEnumValueOf(model.visibleClaimStatus)

        // The badge colours follow visibleClaimStatus whichever branch ran above; the background
        // and the text each get their own colour state list from that enum.
        tvStatus.apply {
            backgroundTintList = ContextCompat.getColorStateList(
                context,
                visibleClaimStatusEnum.bgColorId
            )
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    visibleClaimStatusEnum.textColorId
                )
            )
        }
    }

    companion object {
        private const val SGD_CURRENCY = "S$"
        /**
         * One instance is shared by all holders. The pattern always gives two decimals and no
         * grouping, so 1234.5 becomes 1234.50 and 0 becomes 0.00, using the default locale's
         * decimal separator.
         */
        private val decimalFormat = DecimalFormat("0.00")

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the root's layout params are resolved.
            val binding = ViewClaimItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ClaimVH(binding)
        }
    }

    private fun getDisplayIncurredAmount(model: ClaimModel): String {
        // Example: an incurredAmount of 88.1 is shown as "S$ 88.10".
        return "$SGD_CURRENCY ${decimalFormat.format(model.incurredAmount)}"
    }

    private fun getDisplayApprovedAmount(model: ClaimModel): String {
        // The approved-amount label displays amountPaid.
        return "$SGD_CURRENCY ${decimalFormat.format(model.amountPaid)}"
    }
}
