/*
 * Binds one claim row in a RecyclerView from either of two claim models, a SimpleClaimModel or a
 * JellyfishClaimModel. onBind fills the shared text fields from the model. It then hands off to
 * the bindClaimStatus overload for that model type, which wires the row click to the ClaimHandler,
 * picks the status label and its theme colours, and decides whether the approved amount is shown.
 * Panel claims show both amounts, and other claims show the approved amount only when their mapped
 * status is APPROVED or PAID. Because holders are reused, each status branch sets the visibility
 * of all four amount views.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.Constant
import com.da.b2b.feature.claim.adapter.listener.ClaimHandler
import com.da.b2b.feature.claim.databinding.PhoenixViewClaimItemHolderBinding
import com.da.b2b.feature.claim.model.ClaimStatus
import com.da.b2b.feature.claim.model.ClaimStatusEnum
import com.da.b2b.feature.claim.model.ClaimStatusMapped
import com.da.b2b.feature.claim.model.ClaimTypeEnum
import com.da.b2b.feature.claim.model.getDisplayIncurredAmount
import com.da.b2b.feature.claim.model.getDisplayApprovedAmount
import com.da.b2b.feature.claim.model.jellyfishClaimStatusEnumOf
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.google.android.material.color.MaterialColors

class ClaimVH(private val binding: PhoenixViewClaimItemHolderBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates the row without attaching it to the parent, since RecyclerView attaches item
         * views itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ClaimVH(
            PhoenixViewClaimItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun onBind(model: BaseModel, claimHandler: ClaimHandler) {
        // Models of any other type match no branch, so the views keep whatever the previous bind
        // left in them.
        when (model) {
            is SimpleClaimModel -> {
                binding.apply {
                    tvClaimId.text = model.claimCode
                    tvVisitDate.text = model.incurredDate.fromLongFormatToStandardDisplay()
                    // When benefitTypeDisplayName is empty, the label comes from the first
                    // ClaimTypeEnum entry whose name equals claimType ignoring case. For example,
                    // a claimType of "abc" would pick an entry named ABC. The lookup result goes
                    // through orDefault with the raw claimType as the fallback.
                    tvClaimType.text = model.benefitTypeDisplayName.ifEmpty {
                        ClaimTypeEnum.values().firstOrNull { it.name.equals(model.claimType, true) }?.displayName
                            .orDefault(model.claimType)
                    }
                    tvProviderName.text = model.providerCompanyName
                    // Uses the private helpers at the end of this class, not the model extensions
                    // used in the Jellyfish branch.
                    tvIncurredAmount.text = getDisplayIncurredAmount(model)
                    tvApprovedAmount.text = getDisplayApprovedAmount(model)
                }

                bindClaimStatus(model, claimHandler)
            }

            is JellyfishClaimModel -> {
                binding.apply {
                    tvClaimId.text = model.claimCode
                    // The visit date carries no time part, so midnight is appended for the long-format parser
                    tvVisitDate.text = (model.visitDate + "T00:00:00").fromLongFormatToStandardDisplay()
                    tvClaimType.text = model.claimType.value
                    tvProviderName.text = model.providerName
                    tvIncurredAmount.text = model.getDisplayIncurredAmount()
                    tvApprovedAmount.text = model.getDisplayApprovedAmount()
                }

                // Kotlin picks the bindClaimStatus overload from the smart-cast type, so each
                // model gets its own status rules.
                bindClaimStatus(model, claimHandler)
            }
        }
    }

    /**
     * For the SimpleClaimModel, the panel check reads panelType with an exact, case-sensitive
     * match on "PANEL". The Jellyfish overload instead tests claimStatus ignoring case.
     */
    private fun bindClaimStatus(claim: SimpleClaimModel, claimHandler: ClaimHandler) {
        binding.apply {
            // For every status, including panel claims, a tap on the whole row is forwarded to
            // onClaimClicked.
            clClaimRoot.setDebounceListener {
                claimHandler.onClaimClicked(
                    claim
                )
            }

            if (claim.panelType == "PANEL") {
                // Panel claims ignore claimStatus and show the PANEL entry's status text and
                // colours.
                val mappedClaimStatus = ClaimStatusMapped(
                    ClaimStatusEnum.PANEL.status,
                    ClaimStatusEnum.PANEL
                )

                tvApprovedAmountTitle.isVisible = true
                tvApprovedAmount.isVisible = true
                tvIncurredAmountTitle.isVisible = true
                tvIncurredAmount.isVisible = true

                tvStatus.text = mappedClaimStatus.displayStatus

                with(tvStatus) {
                    backgroundTintList =
                        ColorStateList.valueOf(getColor(mappedClaimStatus.bgColorId))
                    setTextColor(ColorStateList.valueOf(getColor(mappedClaimStatus.textColorId)))
                }
            } else {
                // Maps the raw claimStatus string to a status object that holds the enum, the
                // display text and the colour attributes used below.
                var mappedClaimStatus = ClaimStatus.valueOf(claim.claimStatus)

                when (mappedClaimStatus.claimStatus) {
                    ClaimStatusEnum.APPROVED, ClaimStatusEnum.PAID -> {
                        // Approved and paid claims show the raw claimStatus string, not the mapped
                        // display text.
                        tvStatus.text = claim.claimStatus

                        tvApprovedAmountTitle.isVisible = true
                        tvApprovedAmount.isVisible = true
                        tvIncurredAmountTitle.isVisible = true
                        tvIncurredAmount.isVisible = true
                    }

                    else -> {
                        tvIncurredAmountTitle.isVisible = true
                        tvIncurredAmount.isVisible = true

                        // Any other status hides the approved amount and its title; setting
                        // isVisible to false makes them GONE.
                        tvApprovedAmountTitle.isVisible = false
                        tvApprovedAmount.isVisible = false
                        tvStatus.text = mappedClaimStatus.displayStatus
                    }
                }

                mappedClaimStatus = ClaimStatus.valueOf(claim.claimStatus)
                // For every non-panel claim, the colours come from the mapped status, whichever
                // branch set the text.
                with(tvStatus) {
                    backgroundTintList =
                        ColorStateList.valueOf(getColor(mappedClaimStatus.bgColorId))
                    setTextColor(ColorStateList.valueOf(getColor(mappedClaimStatus.textColorId)))
                }
            }
        }
    }

    /**
     * For the JellyfishClaimModel, panel detection compares claimStatus with "PANEL" ignoring
     * case, so "panel" also matches.
     */
    private fun bindClaimStatus(claim: JellyfishClaimModel, claimHandler: ClaimHandler) {
        binding.apply {
            clClaimRoot.setDebounceListener {
                // Panel claims still get a listener, but the click does nothing, so only non-panel
                // claims reach onMigratedClaimClicked.
                if (!claim.isPanelClaim) {
                    claimHandler.onMigratedClaimClicked(
                        claim
                    )
                }
            }

            if (claim.claimStatus.equals("PANEL", true)) {
                tvApprovedAmountTitle.isVisible = true
                tvApprovedAmount.isVisible = true
                tvIncurredAmountTitle.isVisible = true
                tvIncurredAmount.isVisible = true

                tvStatus.text = ClaimStatusEnum.PANEL.displayStatus

                with(tvStatus) {
                    backgroundTintList =
                        ColorStateList.valueOf(getColor(ClaimStatusEnum.PANEL.bgColorId))
                    setTextColor(ColorStateList.valueOf(getColor(ClaimStatusEnum.PANEL.textColorId)))
                }
            } else {
                // apply runs the visibility choice on the mapped status and still returns that
                // status for the text and colours below.
                val claimStatus = jellyfishClaimStatusEnumOf(claim.claimStatus).apply {
                    when (this.claimStatus) {
                        ClaimStatusEnum.APPROVED, ClaimStatusEnum.PAID -> {
                            tvApprovedAmountTitle.isVisible = true
                            tvApprovedAmount.isVisible = true
                            tvIncurredAmountTitle.isVisible = true
                            tvIncurredAmount.isVisible = true
                        }

                        else -> {
                            tvIncurredAmountTitle.isVisible = true
                            tvIncurredAmount.isVisible = true

                            // Setting isGone to true has the same effect as setting isVisible to
                            // false: the views take no layout space.
                            tvApprovedAmountTitle.isGone = true
                            tvApprovedAmount.isGone = true
                        }
                    }
                }

                // A status the mapping does not recognise (DEFAULT_UNKNOWN) shows the raw
                // claimStatus string instead of the mapped display text.
                tvStatus.text = if (claimStatus.claimStatus == ClaimStatusEnum.DEFAULT_UNKNOWN) {
                    claim.claimStatus
                } else {
                    claimStatus.displayStatus
                }

                with(tvStatus) {
                    backgroundTintList =
                        ColorStateList.valueOf(getColor(claimStatus.bgColorId))
                    setTextColor(ColorStateList.valueOf(getColor(claimStatus.textColorId)))
                }
            }
        }
    }

    /**
     * Resolves a colour theme attribute against this view's context; MaterialColors.getColor
     * throws if the theme does not define the attribute.
     */
    private fun View.getColor(@AttrRes id: Int): Int = MaterialColors.getColor(this, id)

    /**
     * Formats memberInputReceiptAmount with the shared decimalFormat and appends the claim's
     * currencyCode, or "SGD" when that code is empty.
     */
    private fun getDisplayIncurredAmount(claim: SimpleClaimModel): String =
        "${Constant.decimalFormat.format(claim.memberInputReceiptAmount)} ${claim.currencyCode.ifEmpty { "SGD" }}"

    /**
     * The approved amount is always labelled "SGD", whatever currencyCode the claim carries.
     */
    private fun getDisplayApprovedAmount(claim: SimpleClaimModel): String =
        "${Constant.decimalFormat.format(claim.totalPayableAmount)} SGD"
}
