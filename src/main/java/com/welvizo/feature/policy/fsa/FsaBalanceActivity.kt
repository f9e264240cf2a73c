/*
 * Shows FSA balance amounts for the member currently chosen in local storage, and lets the user
 * switch between plans. onCreate inflates the layout, binds the header and dependant bar,
 * registers observers, and then asks the view model to load balances. Each load reports
 * InProgress, Success or Error through fsaState, and the observer toggles the spinner, the balance
 * group and the no-balance message to match. A Success also rebuilds the plan button from
 * viewModel.plans, and choosing a plan in the dropdown starts another load for that plan's id,
 * which repeats the same cycle.
 */
package com.welvizo.feature.policy.fsa

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.databinding.ActivityFsaBalanceScreenV4Binding
import com.welvizo.feature.policy.fsa.viewmodel.FsaBalanceViewModel
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FsaBalanceActivity : Hilt_FsaBalanceActivity() {

    private lateinit var binding: ActivityFsaBalanceScreenV4Binding

    @Inject
    lateinit var insurerNavigator: InsurerNavigator
    private val viewModel: FsaBalanceViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFsaBalanceScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        setupObservers()
        viewModel.loadFsaBalances()
    }

    private fun setupHeader() {
        binding.headerView.bind(
            title = getString(R.string.fsa_balance_title),
            onBackClick = { onBackPressed() }
        )
        // The name and icon state are read from local storage on every call, so running
        // setupHeader again after a dependent change refreshes them.
        binding.dependantView.bind(
            dependentName = viewModel.localStorage.getUserHolderModel().selectedGivenName,
            iconEnable = viewModel.localStorage.getUserHolderModel().hasDependent(),
            onIconClick = {
                insurerNavigator.openSelectDependentScreen(
                    sourceScreen = this,
                    finishSource = false,
                    mapOf(
                        "DESTINATION_FEATURE_CODE" to FeatureEnum.FLEX_WALLET.featureCode
                    )
                )
            }
        )
    }

    private fun setupObservers() {
        val dependentInteractor = dependentInteractor

        // A true emission means the selected dependent changed, so the header is rebound and
        // balances are loaded again for the new member.
        dependentInteractor.observe(this@FsaBalanceActivity) {
            if (it == true) {
                setupHeader()
                viewModel.loadFsaBalances()
            }
        }
        viewModel.fsaState.observe(this) { state ->
            when (state) {
                is FsaBalanceViewModel.FetchFsaState.Error -> {
                    // On failure the amounts group is hidden and only the no-balance message is
                    // left visible.
                    hideProgress()
                    binding.groupFSA.isVisible = false
                    binding.tvNoBalanceFound.isVisible = true

                }

                is FsaBalanceViewModel.FetchFsaState.Success -> {
                    hideProgress()
                    bindFsaBalanceData(state.value)
                }

                FsaBalanceViewModel.FetchFsaState.InProgress -> {
                    // Both the amounts and the no-balance message are hidden while loading, so
                    // stale values or an old error never show under the spinner.
                    binding.groupFSA.isVisible = false
                    binding.tvNoBalanceFound.isVisible = false
                    showProgress()
                }
            }
        }
    }

    private fun bindFsaBalanceData(fsa: FsaInfo) {
        binding.groupFSA.isVisible = true
        // Amounts are shown as they come from FsaInfo, with a fixed SGD suffix and no number
        // formatting.
        binding.tvOpeningBalanceAmount.text = "${fsa.openingBalance} SGD"
        binding.tvUtilizedAmount.text = "${fsa.utilizedAmount} SGD"
        binding.tvAvailableBalanceAmount.text = "${fsa.availableBalance} SGD"
        bindSelectPlan()
    }

    /**
     * The selected policy's plans, as the V3 balance screen offers its plans: the button names the
     * plan shown and, with more than one, opens the dropdown; a choice reloads that plan's balance.
     */
    private fun bindSelectPlan() {
        // Each plan's position in viewModel.plans goes into the model, so the dropdown callback
        // can index back into that list to get the plan's id.
        val plans = viewModel.plans.mapIndexed { i, plan ->
            OutPatientPlanModel(plan.endDate, plan.selected, i, plan.planName, "${plan.startDate} - ${plan.endDate}", plan.startDate)
        }
        val selected = plans.firstOrNull { it.isSelected }
        // With no plan marked selected, the button is hidden.
        binding.btnSelectPlan.isVisible = selected != null
        selected?.let { binding.btnSelectPlan.text = "${it.outpatientPlanName} ${it.planPeriod}" }
        // With a single plan, the button still shows that plan but is disabled. For example, one
        // plan gives visible and disabled, while three plans give an enabled button that opens the
        // dropdown.
        binding.btnSelectPlan.isEnabled = plans.size > 1
        binding.btnSelectPlan.setOnClickListener {
            FsaBalancePlanDropdownDialog.show(
                supportFragmentManager,
                plans,
                { plan ->
                    if (plan is OutPatientPlanModel) viewModel.loadFsaBalances(viewModel.plans[plan.memberOutpatientPlanId].id)
                },
                getString(R.string.fsa_balance_select_previous)
            )
        }
    }
}
