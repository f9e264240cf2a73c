/*
 * Shows the member's e-card screen and keeps it in step with the view model and the selected
 * dependent. onCreate binds the layout, wires click handlers and registers both observers before
 * the first load, so no state emitted by that load is missed. ECardUiState drives the screen:
 * Loading shows progress, Error switches between the "no e-card" text and the card body, and
 * Content fills the card fields and benefit list. A true dependent-change signal rebinds the
 * dependent header and forces a reload. Both bindDependent and bindECardDetail read the holder
 * model from viewModel.localStorage on every call.
 */
package com.welvizo.feature.membership.ecard

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityEcardPhoenixBinding
import com.welvizo.feature.membership.ecard.adapter.ECardDetailAdapter
import com.welvizo.feature.membership.ecard.viewmodel.ECardUiState
import com.welvizo.feature.membership.ecard.viewmodel.ECardViewModelV4
import com.welvizo.lib.core.ui.DividerItemDecoration
import com.welvizo.lib.core.ui.SpaceItemDecoration
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.fromNumberFormatToShortFormat
import com.welvizo.lib.core.utils.maskString
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ECardActivityV4: Hilt_ECardActivityV4() {

    companion object {
        /**
         * Count of trailing NRIC characters left unmasked. For a 9-character NRIC, maskString gets
         * 0 and 9 - 4 = 5 as its range.
         */
        private const val VISIBLE_NRIC_LIMIT = 4
    }

    private lateinit var viewBinding: ActivityEcardPhoenixBinding
    private val viewModel : ECardViewModelV4 by viewModels()
    /**
     * Built once, on first use in setupViews. Later Content states call submitList on this same
     * instance.
     */
    private val ecardDetailAdapter: ECardDetailAdapter by lazy {
        ECardDetailAdapter()
    }

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEcardPhoenixBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupViews()
        setupObservers()

        // The first load omits forceLoad, while the retry and dependent-change reloads pass
        // forceLoad = true.
        viewModel.loadECardData()

        // The education sheet opens only when the launching intent sets this extra to true. A
        // missing extra counts as false.
        if (intent.getBooleanExtra("SHOW_ECARD_EDUCATION", false)) {
            openGuideline()
        }
    }

    override fun getAnalyticScreenName(): String {
        return "E-Card"
    }

    private fun setupViews() {
        viewBinding.headerView.bind(
            getString(R.string.membership_title_e_card),
            onBackClick = {
                onBackPressed()
            }
        )

        viewBinding.tvTimer.setFormat12Hour(null)

        bindDependent()

        viewBinding.rvBenefit.run {
            adapter = ecardDetailAdapter
            addItemDecoration(DividerItemDecoration(this@ECardActivityV4, 1, false))
            addItemDecoration(SpaceItemDecoration(this@ECardActivityV4))
        }

        viewBinding.tvTnC.setDebounceListener {
            showFeatureDialog(
                title = getString(R.string.membership_title_terms_and_conditions),
                message = HtmlCompat.fromHtml(
                    getString(R.string.ge_ecard_terms, viewModel.insurerModel.insurerName),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ),
                positiveText = getString(R.string.common_ok),
                positiveAction = {}
            )
        }

        viewBinding.tvCallUs.setDebounceListener {
            callUsAction()
        }
        viewBinding.ivCallUs.setDebounceListener {
            callUsAction()
        }

        // Visibility is flipped first, then isVisible is read again. The arrow therefore follows
        // the new state: up when the list is expanded, down when it is collapsed.
        viewBinding.tvPanelBenefit.setDebounceListener {
            viewBinding.rvBenefit.visibility =
                if (viewBinding.rvBenefit.isVisible) View.GONE else View.VISIBLE
            viewBinding.tvPanelBenefit.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                if (viewBinding.rvBenefit.isVisible) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down, 0)
        }
        // Insurer logo depends on the insurer code
        if (viewModel.insurerModel.insurerCode == "tm") {
            // Any other insurer code leaves the logo that the layout defines.
            viewBinding.logoInsurer.setImageResource(R.drawable.ic_logo_tokio_marine)
        } else if (viewModel.insurerModel.insurerCode == "da") {
            viewBinding.logoInsurer.setImageResource(R.drawable.ic_logo_insurer_hsbc_life)
        }

    }

    private fun callUsAction() {
        // Both the call-us text and its icon route here, so they always dial the same
        // supportPhoneNumber.
        callPhoneTo(viewModel.supportPhoneNumber)
    }

    private fun openGuideline() {
        NeedAssistanceCardBottomSheetFragment().show(
            supportFragmentManager,
            "NeedAssistanceCardBottomSheetFragment"
        )
    }

    /**
     * Reads the holder model again on each call, so running it after a dependent switch shows the
     * newly selected name. The icon is enabled only when the holder has dependents. Tapping it
     * opens dependent selection with the E_CARD feature code as the destination.
     */
    private fun bindDependent() {
        val userHolderModel = viewModel.localStorage.getUserHolderModel()

        viewBinding.dependantView.bind(
            dependentName = userHolderModel.selectedGivenName,
            iconEnable = userHolderModel.hasDependent(),
            onIconClick = {
                insurerNavigator.openSelectDependentScreen(this, false, mapOf(
                    "DESTINATION_FEATURE_CODE" to FeatureEnum.E_CARD.featureCode,
                ))
            },
            false
        )
    }

    private fun setupObservers() {
        // Only a true value acts. Null or false is ignored. The header is rebound before the
        // reload so the new dependent's name appears while loading.
        dependentInteractor.observe(this) { isDependentChanged ->
            if (isDependentChanged != true) return@observe
            bindDependent()
            viewModel.loadECardData(forceLoad = true)
        }

        viewModel.eCardUiState.observe(this) {
            when (it) {
                ECardUiState.Loading -> showProgress(false)
                is ECardUiState.Error -> {
                    hideProgress()

                    // A throwable with a null or empty message shows the card body and hides the
                    // "no e-card" text. A non-empty message does the opposite.
                    viewBinding.tvNoEcardFound.visibility = if (TextUtils.isEmpty(it.throwable.message)) View.GONE else View.VISIBLE
                    viewBinding.cardBackContent.visibility = if (TextUtils.isEmpty(it.throwable.message)) View.VISIBLE else View.GONE

                    // The retry action passed to handleError reloads with forceLoad = true.
                    handleError(it.throwable, viewBinding.root) {
                        viewModel.loadECardData(forceLoad = true)
                    }
                }
                is ECardUiState.Content -> {
                    hideProgress()
                    bindECardDetail(it.ecardInfo)
                }
                else -> {}
            }
        }
    }

    private fun bindECardDetail(ecardInfo: EcardModel) {
        val userHolderModel = viewModel.localStorage.getUserHolderModel()

        // Resets the visibility that an earlier Error state may have flipped, so the card body
        // shows again.
        viewBinding.tvNoEcardFound.visibility = View.GONE
        viewBinding.cardBackContent.visibility = View.VISIBLE

        viewBinding.textViewName.text = ecardInfo.memberName
        viewBinding.textViewPolicyNumber.text = ecardInfo.policyNumber
        // Only the last VISIBLE_NRIC_LIMIT characters of the NRIC stay readable
        viewBinding.textViewNRIC.text = ecardInfo.nric.maskString(
            0, ecardInfo.nric.length - VISIBLE_NRIC_LIMIT, '*'
        )
        // Shows the effective date, followed by " to " and the expiry date when an expiry exists.
        // With an empty expiry, only the effective date is shown.
        viewBinding.tvEffectiveDate.text =
            "${ecardInfo.ecardEffectiveDate.fromNumberFormatToShortFormat()}${toExpiredDateContent(ecardInfo.ecardExpireDate)}"
        viewBinding.tvRelationship.text = userHolderModel.selectedRelation.displayTitle

        // With no card details, the panel is hidden and submitList is not called, so the adapter
        // keeps the last list it received.
        if (ecardInfo.cardDetails.isEmpty()) {
            viewBinding.clPanelBenefit.visibility = View.GONE
        } else {
            viewBinding.clPanelBenefit.visibility = View.VISIBLE
            ecardDetailAdapter.submitList(ecardInfo.cardDetails)
        }
    }

    /**
     * Returns the expiry suffix with its leading space, or an empty string, so the caller can
     * append the result without checks.
     */
    private fun toExpiredDateContent(expireDate: String): String {
        if (expireDate.isNotEmpty()) return " to ${expireDate.fromNumberFormatToShortFormat()}"
        return emptyString()
    }
}
