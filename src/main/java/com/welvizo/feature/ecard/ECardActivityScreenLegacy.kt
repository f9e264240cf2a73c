/*
 * Shows an e-card screen. onCreate inflates the binding, wires the header, dependant selector,
 * benefit list and call buttons, subscribes to dependant changes and to the view model's detail
 * state, then requests the e-card once a connection is available. Each detail state drives the UI:
 * loading shows progress, an error shows or hides the no-card text and offers a retry, an OTP
 * requirement opens the feature OTP screen, and success fills the card. Picking another dependant
 * rebinds the selector and fetches again.
 */
package com.welvizo.feature.ecard

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.ecard.adapter.ECardBenefitAdapter
import com.welvizo.feature.ecard.databinding.ActivityEcardLegacyBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailModel
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.getScreenWidth
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDependantNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECardActivityScreenLegacy : Hilt_ECardActivityScreenLegacy() {

    private lateinit var viewBinding: ActivityEcardLegacyBinding

    internal val viewModel: ECardViewModel by viewModels()
    /**
     * Created on first access in setupViews and then reused, so later submitList calls reach the
     * adapter that is attached to the list.
     */
    private val benefitAdapter by lazy { ECardBenefitAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEcardLegacyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupViews()
        setupObservers()

        // The first fetch waits for connectivity. Its result arrives through detailViewState,
        // which setupObservers has already subscribed to.
        doOnConnectionAvailable { viewModel.getECardDetail() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the card container is set back to the full screen width whenever
        // the screen becomes visible again.
        viewBinding.linearLayoutEcard.layoutParams.width = getScreenWidth()
    }

    private fun setupViews() {
        viewBinding.headerView.bind(
            title = getString(R.string.title_e_card),
            onBackClick = { onBackPressed() }
        )

        bindDependent()

        viewBinding.listOfBenefits.adapter = benefitAdapter

        // The text and the icon dial the same number. It is read from insurerModel at click time,
        // not when the listener is set.
        viewBinding.tvCallUs.setOnClickListener {
            callPhoneTo(
                viewModel.insurerModel.insurerContactPhone
            )
        }

        viewBinding.ivCallUs.setOnClickListener {
            callPhoneTo(
                viewModel.insurerModel.insurerContactPhone
            )
        }
    }

    /**
     * Reads the name and the availability flag from dependantUseCase. The icon click casts
     * navigator to FeatureDependantNavigator and passes the current dependant name and the
     * E_CARD_ENABLE feature code.
     */
    private fun bindDependent() {
        with(viewModel.dependantUseCase) {
            viewBinding.dependantView.bind(
                dependentName = getDependentName(),
                iconEnable = isDependentsAvailable(),
                onIconClick = {
                    (navigator as FeatureDependantNavigator).openDependentSelectionScreen(
                        this@ECardActivityScreenLegacy,
                        false,
                        extraMap = mapOf(
                            "dependentname" to getDependentName(),
                            "FEATURE_TO_VALIDATE" to AppFeatureEnum.E_CARD_ENABLE.featureCode
                        )
                    )
                }
            )
        }
    }

    private fun setupObservers() {
        // Reload the e-card whenever the selected dependant changes
        dependentInteractor.observe(this) { updated ->
            if (updated != true) return@observe

            bindDependent()
            doOnConnectionAvailable { viewModel.getECardDetail() }
        }

        with(viewModel.detailViewState) {
            observe(this@ECardActivityScreenLegacy) {
                when (it) {
                    is AdeptEcardStatus.Loading -> showProgress(false)
                    is AdeptEcardStatus.EcardError -> {
                        hideProgress()
                        // An error flagged as empty shows the no-card text, and any other error
                        // hides it. handleError receives a lambda that re-requests the detail as
                        // the retry action.
                        viewBinding.tvNoEcardFound.visibility = if (!it.isEmptyEcard) View.GONE else View.VISIBLE
                        handleError(it.throwable) { viewModel.getECardDetail() }
                    }

                    is AdeptEcardStatus.EcardRequireOTP -> {
                        hideProgress()
                        // The OTP screen receives the "FeatureOTP" menu marker and the E_CARD
                        // feature name.
                        val baseExtras =
                            mapOf(
                                Pair("menu", "FeatureOTP"),
                                Pair(
                                    "FEATURE_NAME",
                                    AdeptFeatureEnum.E_CARD.featureName
                                )
                            )
                        (navigator as FeatureAuthNavigator).openFeatureOtpScreen(
                            this@ECardActivityScreenLegacy,
                            true,
                            baseExtras
                        )
                    }

                    is AdeptEcardStatus.EcardSuccess -> {
                        hideProgress()
                        it.ecardModel.run { bindECardDetail(this) }
                    }
                }
            }
        }
    }

    private fun bindECardDetail(eCardDetailModel: ECardDetailModel) {
        // getOPPlanActive decides the layout. When it is true, the card shows and textNoUser
        // hides. When it is false, only textNoUser shows, and the fields and benefits keep their
        // previous contents.
        viewBinding.linearLayoutEcard.visibility =
            if (viewModel.getOPPlanActive()) View.VISIBLE else View.GONE
        viewBinding.textNoUser.visibility =
            if (!viewModel.getOPPlanActive()) View.VISIBLE else View.GONE
        // Cleared on every success, so a no-card message from an earlier error does not stay on
        // screen.
        viewBinding.tvNoEcardFound.visibility = View.GONE
        if (viewModel.getOPPlanActive()) {
            viewBinding.textViewName.text = eCardDetailModel.memberName
            viewBinding.textViewCompanyName.text = eCardDetailModel.companyName
            viewBinding.textViewPolicyNumber.text = eCardDetailModel.policyNumber
            viewBinding.tvEffectiveDate.text = eCardDetailModel.effectiveDate
            // An empty note hides ecardAssistance.
            if (eCardDetailModel.eCardNote.isNotEmpty()) {
                viewBinding.ecardAssistance.visibility = View.VISIBLE
                viewBinding.ecardAssistance.text = eCardDetailModel.eCardNote
            } else {
                viewBinding.ecardAssistance.visibility = View.GONE
            }

            // Replaces all benefit rows with ecardColumnDetails. This only happens when the plan
            // is active.
            benefitAdapter.submitList(eCardDetailModel.ecardColumnDetails)
        }
    }
}
