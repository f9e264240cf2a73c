/*
 * Renders one benefit group card in a RecyclerView: a bold title button with an expand icon, a
 * nested list of benefit groups, an optional yearly usage bar, a remark, an available balance and
 * one row per sub-limit. onBind drives all of it from a BenefitGroupLimitModel. Clicking the title
 * forwards the model to the outer handler, while clicks inside the nested list call updateModel,
 * which flips that item's selected flag. The nested adapter is created once per holder and reused
 * across binds.
 */
package com.welvizo.feature.policy.benefit.adapter.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.benefit.adapter.BenefitGroupAdapterV4
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.benefit.view.LimitItemView
import com.welvizo.feature.policy.databinding.ViewBenefitGroupLimitHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitTagV4Object
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel

class BenefitGroupLimitViewHolderV4(private val binding: ViewBenefitGroupLimitHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first use, so a recycled holder keeps one nested adapter. The click callback
     * casts to BenefitGroupLimitModel, so any other model type clicked in the nested list throws.
     */
    private val benefitAdapter by lazy {
        BenefitGroupAdapterV4(object : BenefitViewHandlerV4 {
            override fun onModelClicked(model: BaseModel, pos: Int) {
                (model as BenefitGroupLimitModel).also {
                    updateModel(it)
                }
            }
        })
    }

    fun onBind(model: BaseModel, benefitViewHandler: BenefitViewHandlerV4?) {
        // Other model types return early and leave whatever the previous bind put in the views.
        if (model !is BenefitGroupLimitModel) return

        // A disabled model only hides the card; the rest of the binding still runs.
        binding.root.isVisible = model.isDisable.not()

        binding.rvBenefits.adapter = benefitAdapter
        // Inner groups are submitted in ascending order of their order field.
        benefitAdapter.submitList(model, model.benefitGroups.sortedBy { it.order })

        // The builder is empty here, so the bold span runs from 0 to the full length of the
        // resource string.
        val benefitTitle = SpannableStringBuilder().apply {
            val spanStyle = StyleSpan(Typeface.BOLD)
            val spanIndexStart = length
            append(
                binding.clRoot.context.getString(
                    R.string.nb2b_view_benefit_group_benefit_title
                )
            )
            setSpan(
                spanStyle, spanIndexStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.toSpanned()
        binding.btnBenefitName.setText(benefitTitle, TextView.BufferType.NORMAL)
        binding.btnBenefitName.setOnClickListener {
            // Groups with nothing to expand ignore the click, and position 0 is always passed
            // rather than the adapter position.
            if (isExpandableDetails(model))
                benefitViewHandler?.onModelClicked(model, 0)
        }

        // The yearly views are hidden first and only shown again when an AMTYEAR sub-limit exists,
        // so tags in the yearly list without that entry show no bar.
        when (model.tag) {
            in BenefitTagV4Object
                .tagToDisplayLimitPerYear.map { it.value } -> {
                // Update yearly limit
                binding.tvBalanceLeft.isVisible = false
                binding.tvUsedInBalance.isVisible = false
                binding.progressBalance.isVisible = false
                model.subLimits.firstOrNull { it.limitName == "AMTYEAR" }?.also { averageYear ->
                    val used = averageYear.used
                    val value = averageYear.value
                    val balance = averageYear.balance

                    binding.tvBalanceLeft.isVisible = true
                    binding.tvUsedInBalance.isVisible = true
                    binding.progressBalance.isVisible = true

                    binding.tvBalanceLeft.text = SpannableStringBuilder().apply {
                        val spanStyle = StyleSpan(Typeface.BOLD)
                        val spanIndexStart = length
                        // For example, a balance of 200 with currency EUR reads "200 EUR left",
                        // all in bold.
                        append("$balance ${model.currency} left")
                        setSpan(
                            spanStyle,
                            spanIndexStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }.toSpanned()

                    binding.tvUsedInBalance.text = StringBuilder().apply {
                        val sentence = "$used ${model.currency} used out of $value ${model.currency} limit"
                        append(sentence)
                    }.toString()

                    binding.progressBalance.apply {
                        // The maximum is parsed from the string value, so an unparsable value
                        // gives 0 and decimals are cut: "1500.75" becomes 1500.
                        max = value.toDoubleOrNull().orDefault(0.0).toInt()
                        progress = used.toInt()
                    }
                }
            }

            else -> {
                binding.tvBalanceLeft.isVisible = false
                binding.tvUsedInBalance.isVisible = false
                binding.progressBalance.isVisible = false
            }
        }

        // The remark title, text and separator share one visibility rule.
        binding.tvRemarkTitle.isVisible = model.remark.isNotEmpty()
        binding.tvRemark.isVisible = model.remark.isNotEmpty()
        binding.vRemarkSeparator.isVisible = model.remark.isNotEmpty()
        binding.tvRemark.text = model.remark

        // An unparsable overall balance hides the available balance row
        binding.llAvailableBalance.isVisible =
            !model.overallBalance.toDoubleOrNull().orDefault(-1.0)
                .equals(-1.0)
        // The text is set even when the row is hidden, so the view always holds the latest value.
        binding.tvAvailableBalanceValue.text = "${model.overallBalance} ${model.currency}"

        // The detail section opens only when the group is selected and has something to show.
        binding.llBenefitDetail.isVisible = model.selected && isExpandableDetails(model)

        updateExpandState(model)
        bindLimits(model)
    }

    private fun bindLimits(model: BenefitGroupLimitModel) {
        // Rows are rebuilt on every bind; clearing first keeps a recycled holder from stacking old
        // rows.
        binding.llLimits.removeAllViews()
        if (model.selected) {
            when (model.tag) {
                in BenefitTagV4Object
                    .tagToDisplayLimitPerYear.map { it.value } -> {

                    // Update yearly limit
                    model.subLimits.firstOrNull { it.limitName == "AMTYEAR" }?.also { averageYear ->
                        listOf(
                            "Maximum ${averageYear.displayingTitle.lowercase()}"
                                    to averageYear.value,
                            "Used" to averageYear.used.toString(),
                            "Balance" to averageYear.balance.toString()
                        ).map { (title, value) ->
                            LimitItemView(binding.clRoot.context).apply {
                                // Each row built at runtime gets a unique id of its own.
                                id = View.generateViewId()
                                bind(title, value, averageYear)
                            }
                        }.forEach {
                            binding.llLimits.addView(it)
                        }
                    }
                }

                else -> {
                    // Other tags get one row per sub-limit, in list order.
                    model.subLimits.forEach {
                        LimitItemView(binding.clRoot.context).apply {
                            id = View.generateViewId()
                            bind(it)
                        }.run { binding.llLimits.addView(this) }
                    }
                }
            }
        }
    }

    /**
     * The first matching branch wins, and 0 clears the icon, so a group with nothing to expand
     * shows no arrow even when selected.
     */
    private fun updateExpandState(model: BaseModel) {
        binding.btnBenefitName.setIconResource(
            when {
                model is BenefitGroupLimitModel && isExpandableDetails(model).not() -> 0
                model is BenefitGroupLimitModel && model.selected -> com.welvizo.feature.policy.R.drawable.ic_up_white_lable_12dp
                model is BenefitDetailModel && model.remarks.isEmpty() -> 0
                model is BenefitDetailModel && model.selected -> com.welvizo.feature.policy.R.drawable.ic_up_white_lable_12dp
                else -> com.welvizo.feature.policy.R.drawable.ic_down_while_lable_12dp
            }
        )
    }

    fun updateModel(detail: BenefitGroupLimitModel) {
        // Items are matched by comparable, not by position; if nothing matches, the call does
        // nothing.
        val updatingIndex = benefitAdapter.currentList.indexOfFirst { it.comparable == detail.comparable }
        if (updatingIndex >= 0) {
            val oldList =
                benefitAdapter.currentList.toMutableList()

            // The stored copy flips the incoming flag, so a detail passed in with selected false
            // is stored as selected true.
            oldList[updatingIndex] = detail.copy(
                selected = detail.selected.not()
            )

            benefitAdapter.submitList(oldList)
            // A rebind of the changed position is requested explicitly as well as through
            // submitList.
            benefitAdapter.notifyItemChanged(updatingIndex)
        }
    }

    /**
     * A non-empty overallBalance counts as expandable even when it cannot be parsed, in which case
     * only the balance row stays hidden.
     */
    private fun isExpandableDetails(model: BenefitGroupLimitModel): Boolean {
        return model.subLimits.isNotEmpty()
                || model.remark.isNotEmpty()
                || model.overallBalance.isNotEmpty()
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the view itself.
            val binding = ViewBenefitGroupLimitHolderV4Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return BenefitGroupLimitViewHolderV4(binding)
        }
    }
}
