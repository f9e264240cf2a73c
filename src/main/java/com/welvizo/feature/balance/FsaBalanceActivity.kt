/*
 * Shows a flexible spending balance screen by loading balances through FsaBalanceViewModel and
 * rendering each state it publishes. onCreate binds the header, registers observers, then stores
 * and runs a load request in retryAction. That field is overwritten whenever the dependant changes
 * or a plan is picked, so an error retry repeats the latest request, including its plan id. A
 * success state goes to bindFsaBalanceData, which builds the plan selector first and then shows or
 * hides the amount rows. An OTP-required state opens the OTP screen instead.
 */
package com.welvizo.feature.balance

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.color
import androidx.core.view.isVisible
import com.welvizo.feature.balance.databinding.ActivityFsaBalanceScreenBinding
import com.welvizo.feature.balance.viewmodel.FsaBalanceViewModel
import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus
import com.welvizo.insurer.sdk.balance.domain.model.FsaBalanceModel
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.toSingaporeDollar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FsaBalanceActivity : Hilt_FsaBalanceActivity() {

    internal val viewModel: FsaBalanceViewModel by viewModels()
    private lateinit var binding: ActivityFsaBalanceScreenBinding
    /**
     * Holds the most recent load request so the error handler can repeat it; it is null until
     * onCreate assigns it.
     */
    private var retryAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFsaBalanceScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        setupObservers()
        // Storing the request before running it lets a later error retry this first load, which
        // passes no plan id.
        retryAction = { doOnConnectionAvailable { viewModel.loadFsaBalances() } }
        retryAction?.invoke()
    }

    private fun setupHeader() {
        binding.headerView.bind(
            title = getString(R.string.fsa_balance_title),
            onBackClick = { onBackPressed() }
        )

        // The name and icon state are read again on every call, so calling setupHeader after a
        // dependant change refreshes them.
        binding.dependantView.bind(
            dependentName = viewModel.dependantUseCase.getDependentName(),
            iconEnable = viewModel.dependantUseCase.isDependentsAvailable(),
            onIconClick = {
                val params = mapOf("FEATURE_TO_VALIDATE" to AppFeatureEnum.FLEX_WALLET.featureCode)
                navigator.openDependentSelectionScreen(
                    this@FsaBalanceActivity, false, params
                )
            }
        )
    }

    private fun setupObservers() {
        dependentInteractor.observe(this) {
            // A null or false value is ignored, so only a true value reloads.
            if (it == true) {
                setupHeader()
                // Resets the retry to a load without a plan id, dropping any plan chosen for the
                // previous dependant.
                retryAction = { doOnConnectionAvailable { viewModel.loadFsaBalances() } }
                retryAction?.invoke()
            }
        }
        viewModel.fsaViewState.observe(this) {
            when (it) {
                is AdeptBalanceStatus.GetBalancesError -> {
                    hideProgress()
                    // The lambda reads retryAction only when it runs, so it repeats whatever
                    // request was stored last.
                    handleError(it.throwable) { retryAction?.invoke() }
                }

                is AdeptBalanceStatus.GetBalancesSuccess -> {
                    // The label is hidden here but may be shown again by bindFsaBalanceData when
                    // the flex wallet does not apply.
                    binding.tvNoBalanceFound.isVisible = false
                    hideProgress()
                    bindFsaBalanceData(it.fsaBalanceModel)
                }

                AdeptBalanceStatus.InProgress -> {
                    binding.tvNoBalanceFound.isVisible = false
                    showProgress()
                }

                is AdeptBalanceStatus.EcardRequireOTP -> {
                    hideProgress()
                    navigator.openFeatureOtpScreen(
                        this,
                        true,
                        mapOf(
                            "menu" to "FeatureOTP",
                            "FEATURE_NAME" to AdeptFeatureEnum.FLEX_WALLET.featureName
                        )
                    )
                }

                else -> {
                    //no-op
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindFsaBalanceData(fsaBalanceModel: FsaBalanceModel) {
        bindSelectPlanButtonText(fsaBalanceModel)
        // When the flex wallet does not apply, the three amount rows are hidden, though their text
        // is still set.
        binding.tvNoBalanceFound.isVisible = !fsaBalanceModel.isFlexWalletApplicable

        binding.llOpeningBalance.isVisible = fsaBalanceModel.isFlexWalletApplicable
        binding.tvOpeningBalanceAmount.text = fsaBalanceModel.openingBalance.toSingaporeDollar()
        binding.llUtilizedAmount.isVisible = fsaBalanceModel.isFlexWalletApplicable
        binding.tvUtilizedAmount.text = fsaBalanceModel.utilizedAmount.toSingaporeDollar()
        binding.llAvailableBalance.isVisible = fsaBalanceModel.isFlexWalletApplicable
        binding.tvAvailableBalanceAmount.text =
            fsaBalanceModel.flexWalletBalance.toSingaporeDollar()
    }

    @SuppressLint("SetTextI18n")
    private fun bindSelectPlanButtonText(fsaBalanceModel: FsaBalanceModel) {
        // Only the first selected plan is used; if none is selected, the button keeps the text
        // from its previous binding.
        val selectedPlan =
            fsaBalanceModel.outPatientPlans.find { it.isSelected }
        selectedPlan?.let { outPatientPlanModel ->
            val builder = SpannableStringBuilder()
            // The grey prompt line is added only when there is a choice. With two plans the label
            // has two lines; with one plan it is only the name and period.
            if (fsaBalanceModel.outPatientPlans.size > 1) {
                builder.color(Color.GRAY) {
                    append(getString(R.string.fsa_balance_select_previous))
                    append('\n')
                }
            }
            builder.color(getColorFromAttr(R.attr.colorOnSurface)) {
                append(outPatientPlanModel.outpatientPlanName)
                append(" " + outPatientPlanModel.planPeriod)
            }
            val planText = SpannedString(builder)
            with(binding.btnSelectPlan) {
                setText(
                    planText, TextView.BufferType.NORMAL
                )
                movementMethod = LinkMovementMethod.getInstance()

                // Ensuring the background remains transparent when a link is selected
                highlightColor = 0
            }
        }
        binding.btnSelectPlan.isVisible = fsaBalanceModel.outPatientPlans.isNotEmpty()
        // With a single plan and blank text the button is hidden. With two or more plans it stays
        // visible even when its text is blank.
        if (binding.btnSelectPlan.text.toString().trim().isBlank() && fsaBalanceModel.outPatientPlans.size == 1
        ) {
            binding.btnSelectPlan.isVisible = false
        }

        // The button is enabled only with two or more plans, and passing 0 as the icon resource
        // removes the dropdown icon.
        binding.btnSelectPlan.isEnabled = fsaBalanceModel.outPatientPlans.size > 1

        binding.btnSelectPlan.setIconResource(
            if (fsaBalanceModel.outPatientPlans.size > 1) R.drawable.ic_down_while_lable_12dp else 0
        )

        binding.btnSelectPlan.setOnClickListener {
            // The dialog receives a copy of the plan list.
            val list = fsaBalanceModel.outPatientPlans.toMutableList()
            val selectPrevious = getString(R.string.fsa_balance_select_previous)
            FsaBalancePlanDropdownDialog.show(
                supportFragmentManager,
                list,
                { planModel ->
                    if (planModel is OutPatientPlanModel) {
                        retryAction = {
                            doOnConnectionAvailable {
                                viewModel.loadFsaBalances(
                                    planModel.memberOutpatientPlanId.toString()
                                )
                            }
                        }
                        retryAction?.invoke()
                    }
                },
                selectPrevious
            )
        }
    }
}
