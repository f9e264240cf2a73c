/*
 * Displays plan benefits in a list that the view model loads once a connection is available. The
 * observer on benefitViewState re-renders the screen on each new state. For a full benefit result
 * it checks which of the inpatient and outpatient lists are empty, then sets the empty message,
 * the filter buttons and the filtered list to show. Item taps go back to the view model, and
 * benefit taps then resubmit the filtered list. A dependant change rebinds the header and reloads,
 * and an OTP error opens the OTP screen instead of the generic error handling.
 */
package com.welvizo.feature.benefit

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.benefit.R
import com.welvizo.feature.benefit.adapter.PlanBenefitAdapter
import com.welvizo.feature.benefit.adapter.listener.BenefitViewHandler
import com.welvizo.feature.benefit.databinding.ActivityViewBenefitsBinding
import com.welvizo.feature.benefit.viewmodel.ViewBenefitViewModel
import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanCategoryModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DoubleFilterView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewBenefitActivity : Hilt_ViewBenefitActivity() {

    private lateinit var binding: ActivityViewBenefitsBinding
    private val benefitViewModel: ViewBenefitViewModel by viewModels()

    /**
     * The handler refers to benefitAdapter only when a click arrives, after the lazy initializer
     * has finished, so reading it inside its own initializer does not recurse.
     */
    private val benefitAdapter: PlanBenefitAdapter by lazy {
        PlanBenefitAdapter(object : BenefitViewHandler {
            override fun onModelClicked(model: BaseModel, pos: Int) {
                when (model) {
                    is MemberIPPlanCategoryModel -> {
                        // Unlike the two benefit branches below, this one resubmits no list after
                        // updating the view model.
                        benefitViewModel.updateCategory(model)
                    }

                    is MemberOPPlanBenefitModel -> {
                        benefitViewModel.updateOPPlanBenefitModel(model)
                        // The outpatient filtered list is fetched again after the update so the
                        // adapter receives the view model's changed data.
                        benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.OUTPATIENT))
                    }

                    is MemberIPPlanBenefitModel -> {
                        benefitViewModel.updateIPPlanBenefitModel(model)
                        benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.INPATIENT))
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here, before setupHeader and the adapter assignment, because both
        // read the lateinit property.
        binding = ActivityViewBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        // The adapter is attached before the observers are registered, so every state that reaches
        // the observer submits into a list already bound to the RecyclerView.
        binding.rvBenefits.adapter = benefitAdapter
        setupObservers()
        doOnConnectionAvailable {
            benefitViewModel.loadBenefits()
        }
    }

    /**
     * Called from onCreate and again after a dependant change, so the dependant view shows the
     * current name and availability.
     */
    private fun setupHeader() {
        binding.headerView.bind(
            getString(R.string.view_benefit_screen_title), onBackClick = { onBackPressed() }
        )

        // The icon opens dependant selection with the current name, the redirection marker and the
        // feature code to validate.
        binding.dependantView.bind(benefitViewModel.getDependentName(),
            benefitViewModel.isDependentsAvailable(),
            onIconClick = {
                val extraMap = mapOf(
                    "dependentname" to benefitViewModel.getDependentName(),
                    "redirection" to REDIRECTION_EXTRA_VALUE,
                    "FEATURE_TO_VALIDATE" to AppFeatureEnum.VIEW_BENEFITS.featureCode
                )
                navigator.openDependentSelectionScreen(
                    this, false, extraMap
                )
            })

    }

    private fun setupObservers() {
        dependentInteractor.observe(this) {
            // The value is a nullable Boolean, so null and false are both ignored and only true
            // triggers a reload.
            if (it == true) {
                doOnConnectionAvailable {
                    setupHeader()
                    benefitViewModel.loadBenefits()
                }
            }
        }
        benefitViewModel.benefitViewState.observe(this) { state ->
            when (state) {
                // The empty message is hidden while loading so it never shows beside the progress
                // indicator.
                AdeptBenefitStatus.InProgress -> {
                    binding.tvNoBenefitFound.visibility = View.GONE
                    showProgress()
                }

                is AdeptBenefitStatus.BenefitByTagSuccess -> {
                    hideProgress()
                    // A result by tag carries only categories, so the inpatient/outpatient filter
                    // has nothing to switch and is hidden.
                    binding.filterView.visibility = View.GONE
                    // toList gives the adapter a new list instance instead of the state's own
                    // collection.
                    benefitAdapter.submitList(state.categories.toList())
                    binding.tvNoBenefitFound.visibility =
                        if (state.categories.isEmpty()) View.VISIBLE else View.GONE
                }

                is AdeptBenefitStatus.BenefitError -> {
                    handleFetchBenefitError(state)
                }

                is AdeptBenefitStatus.BenefitSuccess -> {
                    hideProgress()
                    // Four cases by emptiness. For example, 0 inpatient and 3 outpatient benefits
                    // fall through to the next branch: only the first button is enabled and the
                    // outpatient list is shown.
                    if (state.inPatientPlanBenefits.isEmpty() && state.outPatientPlanBenefits.isEmpty()) {
                        binding.tvNoBenefitFound.visibility = View.VISIBLE
                        binding.filterView.visibility = View.GONE
                        benefitAdapter.submitList(emptyList())
                    } else if (state.inPatientPlanBenefits.isEmpty()) {
                        binding.tvNoBenefitFound.visibility = View.GONE
                        binding.filterView.visibility = View.VISIBLE
                        binding.filterView.bind(DoubleFilterView.FilterModeEnum.ONLY_FIRST_ENABLE,
                            onFirstBtnClick = {
                                benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.OUTPATIENT))
                            })
                        benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.OUTPATIENT))
                    } else if (state.outPatientPlanBenefits.isEmpty()) {
                        binding.tvNoBenefitFound.visibility = View.GONE
                        binding.filterView.visibility = View.VISIBLE
                        binding.filterView.bind(DoubleFilterView.FilterModeEnum.ONLY_LAST_ENABLE,
                            onLastBtnClick = {
                                benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.INPATIENT))
                            })
                        benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.INPATIENT))
                    } else {
                        binding.tvNoBenefitFound.visibility = View.GONE
                        binding.filterView.visibility = View.VISIBLE
                        binding.filterView.bind(DoubleFilterView.FilterModeEnum.BOTH_ENABLE,
                            onFirstBtnClick = {
                                benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.OUTPATIENT))
                            },
                            onLastBtnClick = {
                                benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.INPATIENT))
                            })
                        // When both kinds exist, outpatient is shown first, which matches the
                        // first button.
                        benefitAdapter.submitList(benefitViewModel.getFilteredBenefits(BenefitFilterEnum.OUTPATIENT))
                    }
                }
            }
        }
    }

    private fun handleFetchBenefitError(benefitError: AdeptBenefitStatus.BenefitError) {
        hideProgress()
        binding.tvNoBenefitFound.visibility = View.GONE
        // An OTP token error opens the OTP screen, and the early return keeps the generic error
        // handler from running as well.
        if (benefitError.throwable is OtpTokenThrowable) {
            val navigationBundle = mapOf(
                "menu" to "FeatureOTP",
                "FEATURE_NAME" to AdeptFeatureEnum.VIEW_BENEFITS.featureName
            )
            navigator.openFeatureOtpScreen(
                this, true, navigationBundle
            )
            return
        }
        // The error's call to action retries the load, again waiting for a connection.
        handleError(benefitError.throwable, doOnCtaClick = {
            doOnConnectionAvailable {
                benefitViewModel.loadBenefits()
            }
        })
    }

    companion object {
        /**
         * Sent as the "redirection" extra when opening dependant selection.
         */
        const val REDIRECTION_EXTRA_VALUE = "View Benefits"
    }
}
