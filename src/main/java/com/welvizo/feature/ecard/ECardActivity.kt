/*
 * Shows a member's e-card. On creation the activity wires its views and observers, then asks the
 * view model for the card detail once a connection is available. The view model's detailViewState
 * drives the screen: Loading shows progress, an error toggles the no-card message and offers a
 * retry, a required OTP opens the feature OTP screen, and success binds the card fields. A true
 * value from dependentInteractor rebinds the dependant selector and fetches the detail again.
 */
package com.welvizo.feature.ecard

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.ecard.adapter.ECardBenefitAdapter
import com.welvizo.feature.ecard.databinding.ActivityEcardBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailModel
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.getScreenWidth
import com.welvizo.lib.core.utils.maskString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECardActivity : Hilt_ECardActivity() {

    private lateinit var viewBinding: ActivityEcardBinding
    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    internal val viewModel: ECardViewModel by viewModels()
    /**
     * Created on first access, which happens in setupViews when it is attached to the benefits
     * list.
     */
    private val benefitAdapter by lazy { ECardBenefitAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityEcardBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupViews()
        setupObservers()
        doOnConnectionAvailable {
            viewModel.getECardDetail()
        }
    }

    override fun onStart() {
        // The card container's width is reset to the screen width on every start, after onCreate
        // has inflated the layout.
        super.onStart()
        //set width
       viewBinding.linearLayoutEcard.layoutParams.width=  getScreenWidth()
    }

    private fun setupViews() {

        bindHeaderView()
        bindDependent()

        viewBinding.listOfBenefits.adapter = benefitAdapter

        // On a TextClock, a null 12-hour pattern makes the clock use its 24-hour pattern even when
        // the device is in 12-hour mode.
        viewBinding.tvTimer.setFormat12Hour(null)

        viewBinding.termCondito.setOnClickListener {
            showAlertDialog(getString(R.string.msg_ecard_terms), getString(android.R.string.ok))
        }

        //set call action for call us
        viewBinding.tvCallUs.setOnClickListener {
            // Both call-us views dial the insurer contact phone, read from the view model at click
            // time.
            this.callPhoneTo(viewModel.insurerModel.insurerContactPhone)
        }

        viewBinding.ivCallUs.setOnClickListener {
            this.callPhoneTo(viewModel.insurerModel.insurerContactPhone)
        }

    }

    private fun setupObservers() {

        dependentInteractor.observe(this, {
            // Only true triggers a refresh; false and null are ignored.
            if (it == true) {
                bindDependent()
                viewModel.getECardDetail()
            }
        })

        // observer live data change for detail view data
        viewModel.detailViewState.observe(this, { viewState ->

            // handle loading state
            if (viewState == AdeptEcardStatus.Loading) {
                // Each branch returns early, so exactly one state handler runs per emission.
                showProgress(false)
                return@observe
            }

            // handle error for detail view fetch
            if (viewState is AdeptEcardStatus.EcardError) {
                hideProgress()
                // Handle the error case
                viewBinding.tvNoEcardFound.visibility =
                    if (viewState.isEmptyEcard) View.VISIBLE else View.GONE
                // The retry lambda passed here fetches the detail again.
                handleError(viewState.throwable) { viewModel.getECardDetail() }
                return@observe
            }

            // handle require OTP for detail view
            if (viewState is AdeptEcardStatus.EcardRequireOTP) {
                hideProgress()
                // Extras tell the OTP screen which feature it is verifying.
                val intentExtras = mapOf(
                    "menu" to "FeatureOTP",
                    "FEATURE_NAME" to AdeptFeatureEnum.E_CARD.featureName
                )
                navigator.openFeatureOtpScreen(this, true, intentExtras)
                return@observe
            }

            // handle success for detail view fetch
            if (viewState is AdeptEcardStatus.EcardSuccess) {
                hideProgress()
                this@ECardActivity.bindECardDetail(viewState.ecardModel)
                return@observe
            }
        })
    }

    private fun bindHeaderView() {
        viewBinding.headerView.bind(getString(R.string.title_e_card), onBackClick = {
            onBackPressed()
        })
    }

    private fun bindDependent() {
        // The dependant name is read again inside the click lambda, so the selection screen gets
        // the name current at click time.
        val dependantUseCase = viewModel.dependantUseCase
        viewBinding.dependantView.bind(
            dependantUseCase.getDependentName(),
            dependantUseCase.isDependentsAvailable(),
            onIconClick = {
            // add dependent selection related key in here
            navigator.openDependentSelectionScreen(
                this, false, mapOf(
                    "dependentname" to dependantUseCase.getDependentName(),
                    "FEATURE_TO_VALIDATE" to AppFeatureEnum.E_CARD.featureCode
                )
            )
        })
    }


    private fun bindECardDetail(eCardViewModel: ECardDetailModel) {
        // The plan-active check gates the screen: the card container is shown and textNoUser
        // hidden when active, the reverse otherwise. The no-card message is always hidden on
        // success.
        viewBinding.linearLayoutEcard.visibility =
            if (viewModel.getOPPlanActive()) View.VISIBLE else View.GONE
        viewBinding.textNoUser.visibility =
            if (viewModel.getOPPlanActive()) View.GONE else View.VISIBLE
        viewBinding.tvNoEcardFound.visibility = View.GONE
        if (viewModel.getOPPlanActive()) {
            viewBinding.textViewName.text = eCardViewModel.memberName
            viewBinding.textViewCompanyName.text = eCardViewModel.companyName
            viewBinding.textViewPolicyNumber.text = eCardViewModel.policyNumber
            // The note text is only set when non-empty, so an empty note leaves any earlier text
            // in a hidden view.
            viewBinding.ecardAssistance.visibility =
                if (eCardViewModel.eCardNote.isNotEmpty()) View.VISIBLE else View.GONE
            if (eCardViewModel.eCardNote.isNotEmpty()) {
                viewBinding.ecardAssistance.text = eCardViewModel.eCardNote

            }

            // The arguments are start 0, end nric.length - 3 and '*'. For a nine-character value
            // this passes 0, 6 and '*'.
            viewBinding.textViewMemberType.text = eCardViewModel.nric.maskString(0, eCardViewModel.nric.length - 3, '*')

            // Benefit rows replace the adapter's current list on each successful fetch.
            benefitAdapter.submitList(eCardViewModel.ecardColumnDetails)
        }

    }
}
