/*
 * Binds one recycler row for either a benefit group with its sub-limits or a single benefit
 * detail, choosing the path by the model's runtime type. onBind fills the title, remark and
 * balance, and wires a click that reports the model to the handler with index 0. updateExpandState
 * then picks the arrow icon, and for groups bindLimits rebuilds the limit views. Expansion follows
 * only the model's selected flag, which the holder never changes itself, so a row changes only
 * when it is rebound with an updated model.
 */
package com.welvizo.feature.policy.benefit.adapter.viewholder

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.benefit.view.LimitItemView
import com.welvizo.feature.policy.databinding.ViewBenefitLimitHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.isSingleElement
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel

class BenefitLimitViewHolderV4(
    private val binding: ViewBenefitLimitHolderV4Binding,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, benefitViewHandler: BenefitViewHandlerV4?) {
        // Models of any other type fall through without touching the views, so a recycled row
        // keeps whatever it last showed.
        when (model) {
            is BenefitGroupLimitModel -> {
                binding.root.isVisible = !model.isDisable
                val benefitTitle =
                    if (model.benefits.isSingleElement()) {
                        buildSpannedString {
                            inSpans(StyleSpan(Typeface.BOLD)) {
                                append(model.displayName)
                            }
                        }
                    } else {
                        buildSpannedString {
                            append(
                                binding.clRoot.context.getString(
                                    R.string.nb2b_view_benefit_group_benefit_title
                                )
                            )
                            inSpans(StyleSpan(Typeface.BOLD)) {
                                append(model.displayName)
                            }
                        }
                    }
                binding.btnBenefitName.setText(benefitTitle, TextView.BufferType.NORMAL)
                binding.btnBenefitName.setOnClickListener {
                    // Taps on a group with no sub-limits, remark or balance do nothing, which
                    // matches the missing arrow icon.
                    if (isExpandableDetails(model)) {
                        benefitViewHandler?.onModelClicked(model, 0)
                    }
                }

                binding.tvRemarkTitle.isVisible = model.remark.isNotEmpty()
                binding.tvRemark.isVisible = model.remark.isNotEmpty()
                binding.vRemarkSeparator.isVisible = model.remark.isNotEmpty()

                binding.tvRemark.text = model.remark
                // The balance row shows only when overallBalance parses to a number other than
                // -1.0. For example, "250.5" shows, while "" or "N/A" parse to null, fall back to
                // -1.0 through orDefault and hide the row, as does a literal "-1".
                binding.llAvailableBalance.isVisible =
                    model.overallBalance.toDoubleOrNull().orDefault(-1.0) != -1.0
                binding.tvAvailableBalanceValue.text = "${model.overallBalance} ${model.currency}"
                // The details section opens only while the group is selected and has something to
                // show.
                binding.llBenefitDetail.isVisible = model.selected && isExpandableDetails(model)

                updateExpandState(model)
                bindLimits(model)
            }

            is BenefitDetailModel -> {
                binding.root.isVisible = !model.isDisable
                // Detail rows never show limits, but a recycled holder may still hold views added
                // by bindLimits for a group, so they are cleared here.
                binding.llLimits.removeAllViews()

                binding.tvRemarkTitle.isVisible = model.remarks.isNotEmpty()
                binding.tvRemark.isVisible = model.remarks.isNotEmpty()
                binding.vRemarkSeparator.isVisible = model.remarks.isNotEmpty()

                binding.tvRemark.text = model.remarks
                binding.btnBenefitName.text = model.name
                // The balance row may also be left visible from an earlier group binding.
                binding.llAvailableBalance.isVisible = false
                binding.btnBenefitName.setOnClickListener {
                    if (model.remarks.isNotEmpty()) {
                        benefitViewHandler?.onModelClicked(model, 0)
                    }
                }
                binding.llBenefitDetail.isVisible = model.selected && model.remarks.isNotEmpty()

                updateExpandState(model)
            }
        }
    }

    private fun bindLimits(model: BenefitGroupLimitModel) {
        // Clearing first stops rebinds from stacking duplicate limit views; an unselected group
        // ends with an empty container.
        binding.llLimits.removeAllViews()
        when (model.selected) {
            true -> {
                val context = binding.root.context
                // Each sub-limit other than AMTYEAR becomes one LimitItemView. AMTYEAR entries
                // expand to several views each and are added after all the others, whatever their
                // original order.
                val singleLimitItems = model.subLimits.filter { it.limitName != "AMTYEAR" }.map { subLimit ->
                    LimitItemView(context).apply {
                        // Dynamically added children get unique ids here so they don't collide
                        // inside the container.
                        id = View.generateViewId()
                        bind(subLimit)
                    }
                }
                val limitItemPerYear = model.subLimits.filter { it.limitName == "AMTYEAR" }
                val multipleLimitItems = limitItemPerYear.map { subLimit ->
                    ViewHolderUtils.createLimitPerYearItemView(context, subLimit)
                }.flatten()

                (singleLimitItems + multipleLimitItems).forEach { view ->
                    binding.llLimits.addView(view)
                }
            }

            else -> {
            }
        }
    }

    /**
     * The first matching branch wins. A group with nothing to show gets no icon even when
     * selected, and any other selected row gets the up arrow. An unselected detail without remarks
     * gets no icon. Everything else gets the down arrow; for example, an unselected detail with
     * remarks "x" reaches the else branch.
     */
    private fun updateExpandState(model: BaseModel) {
        // 0 clears the icon
        val nextRes = when {
            model is BenefitGroupLimitModel && isExpandableDetails(model).not() -> 0
            model is BenefitDetailModel && model.selected -> R.drawable.ic_up_white_lable_12dp
            model is BenefitGroupLimitModel && model.selected -> R.drawable.ic_up_white_lable_12dp
            model is BenefitDetailModel && model.remarks.isEmpty() -> 0
            else -> R.drawable.ic_down_while_lable_12dp
        }

        binding.btnBenefitName.setIconResource(nextRes)
    }

    /**
     * Any non-empty overallBalance text counts here, even text the balance row would hide because
     * it does not parse.
     */
    private fun isExpandableDetails(model: BenefitGroupLimitModel): Boolean =
        model.subLimits.isNotEmpty() || model.remark.isNotEmpty() || model.overallBalance.isNotEmpty()

    companion object {

        /**
         * Create LImit Holder
         *
         * @param parent recycle view parent
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            val binding = ViewBenefitLimitHolderV4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return BenefitLimitViewHolderV4(binding)
        }
    }
}
