/*
 * Shows a list of company policy plans and passes the selected plan to a callback when the
 * get-started button is pressed. bind copies the models into mModels and marks the first plan as
 * selected if no plan is selected. The adapter's click handler rewrites mModels and resubmits it.
 * The button listener reads the selected plan from mModels.
 */
package com.welvizo.feature.policy.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvizo.feature.policy.databinding.ViewOnboardSelectPlanBinding
import com.welvizo.feature.policy.plans.adapter.CompanyPolicyAdapter
import com.welvizo.feature.policy.plans.adapter.CompanyPolicyHandler
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

internal class OnboardSelectPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding by lazy {
        ViewOnboardSelectPlanBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * Working list shared by bind, the click handler and the button listener; it can mix plans
     * with other BaseModel items.
     */
    private val mModels = mutableListOf<BaseModel>()

    /**
     * Binding
     * */
    init {
        binding.apply {
            tvTitle.isVisible = true
        }
    }

    fun bind(models: List<BaseModel>, doOnGetStartedClicked: (CompanyPolicyModel) -> Unit) {
        mModels.clear()
        mModels.addAll(models)

        // For example, [header, planA, planB] with nothing selected becomes [header,
        // planA(selected), planB].
        if (mModels.none { it is CompanyPolicyModel && it.selected }) mModels[mModels.indexOfFirst { it is CompanyPolicyModel }] =
            (mModels[mModels.indexOfFirst { it is CompanyPolicyModel }] as CompanyPolicyModel).copy(
                selected = true
            )
        binding.apply {
            rvPolicies.apply {
                adapter = policyAdapter
            }

            // Submitting a snapshot keeps later in-place edits of mModels out of the list the
            // adapter holds.
            policyAdapter.submitList(mModels.toList())
            btnGetStarted.setDebounceListener {
                doOnGetStartedClicked(mModels.first { it is CompanyPolicyModel && it.selected } as CompanyPolicyModel)
            }
        }
    }

    private val policyAdapter: CompanyPolicyAdapter by lazy {
        CompanyPolicyAdapter(object : CompanyPolicyHandler {
            override fun onCompanyPolicyClicked(model: CompanyPolicyModel) {
                mModels.forEachIndexed { index, baseModel ->
                    if (baseModel is CompanyPolicyModel) {
                        // Selection is matched by comparable, so one pass selects the clicked plan
                        // and deselects every other plan.
                        val copyModel = baseModel.copy(selected = model.comparable == baseModel.comparable)
                        mModels[index] = copyModel
                    }
                }

                policyAdapter.submitList(mModels.toList())
            }
        })
    }
}
