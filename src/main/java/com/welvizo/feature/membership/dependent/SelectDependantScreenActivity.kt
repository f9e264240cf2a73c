/*
 * Shows the user and their dependents in a list and, once one is picked, hands the chosen member
 * IDs and the requested destination feature to SelectDependantViewModel. onCreate attaches the
 * adapter, header and two LiveData observers, then starts loading. dependantViewState fills the
 * list or shows errors. The adapter callback builds a replayable closure that calls
 * handleMemberIdSelected, and dependentFeatureState then decides the outcome: return RESULT_OK to
 * the caller, open the dashboard, or open policy selection.
 */
package com.welvizo.feature.membership.dependent

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivitySelectDependantScreenV4Binding
import com.welvizo.feature.membership.dependent.adapter.SelectDependantAdapter
import com.welvizo.feature.membership.dependent.adapter.listener.SelectDependantHandler
import com.welvizo.feature.membership.dependent.model.DependentFeatureUiState
import com.welvizo.feature.membership.dependent.model.SelectDependentUiState
import com.welvizo.feature.membership.dependent.viewmodel.SelectDependantViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.APPOINTMENTS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.CHECK_CLAIM_STATUS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.E_CARD
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.E_CARD_ENABLE
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.FLEX_WALLET
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.REGISTER_DEPENDENTS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.REQUEST_LOG
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.SUBMIT_CLAIM
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.VIEW_BENEFITS
import com.da.nb2b.insurer.sdk.policy.domain.model.featureEnumValueOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectDependantScreenActivity : Hilt_SelectDependantScreenActivity() {

    private lateinit var binding: ActivitySelectDependantScreenV4Binding

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private val viewModel: SelectDependantViewModel by viewModels()

    /**
     * Holds a closure that repeats the most recent member selection with the same memberId and
     * relationMemberId; it is replaced on every tap.
     */
    var retryAction: (() -> Unit)? = null

    /**
     * Created lazily on first access, which happens when onCreate assigns it to the RecyclerView.
     */
    private val selectDependantsAdapter: SelectDependantAdapter by lazy {
        SelectDependantAdapter(object : SelectDependantHandler {
            override fun onSelectMemberID(memberId: String, relationMemberId: String) {
                retryAction = {
                    handleMemberIdSelected(memberId, relationMemberId)
                }
                // Runs the stored closure at once, so the first selection and any later replay go
                // through the same handleMemberIdSelected path.
                retryAction?.invoke() // execute retry action
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDependantScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvDependents.adapter = selectDependantsAdapter

        bindHeader()
        setupDependentObserver()
        setupDependentFeatureObserver()
        // Loading starts only after the list adapter and both observers are in place, so every
        // state the view model emits has a handler.
        viewModel.loadDependents()

    }

    private fun setupDependentObserver() {
        viewModel.dependantViewState.observe(this) { data ->
            if (data is SelectDependentUiState.Loading) {
                showProgress()
            } else if (data is SelectDependentUiState.Error) {
                hideProgress()
                // Retry runs the error state's own onRetryAction; when that is null the retry
                // lambda does nothing.
                handleError(data.throwable, binding.root) {
                    data.onRetryAction?.invoke()
                }
            } else if (data is SelectDependentUiState.Content) {
                hideProgress()
                // submitList replaces the whole list with userAndDependents from the Content
                // state.
                selectDependantsAdapter.submitList(data.userAndDependents)
            }
        }
    }

    private fun setupDependentFeatureObserver() {
        viewModel.dependentFeatureState.observe(this) { data ->
            when (data) {
                is DependentFeatureUiState.Error -> {
                    hideProgress()
                    handleError(data.throwable, binding.root, data.retryAction)
                }

                DependentFeatureUiState.Loading -> {
                    showProgress()
                }

                DependentFeatureUiState.OpenDashboard -> {
                    hideProgress()
                    // Any non-empty START_FROM_DASHBOARD value counts as set; a missing extra or
                    // an empty string both become null and lead to openDashboardScreen instead.
                    val isOpenedFromDashboard =
                        intent.extras?.getString("START_FROM_DASHBOARD")
                            ?.takeIf { it.isNotEmpty() }
                    if (isOpenedFromDashboard != null) {
                        // Returns the activity's own starting intent as the result data before
                        // closing.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        openDashboardScreen()
                    }
                }

                is DependentFeatureUiState.OpenFeature -> {
                    hideProgress()
                    // The nine listed features close this screen with RESULT_OK and the original
                    // intent; any other feature value opens the dashboard.
                    when (data.feature) {
                        E_CARD,
                        E_CARD_ENABLE,
                        APPOINTMENTS,
                        REQUEST_LOG,
                        VIEW_BENEFITS,
                        CHECK_CLAIM_STATUS,
                        SUBMIT_CLAIM,
                        REGISTER_DEPENDENTS,
                        FLEX_WALLET
                        -> {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        else -> {
                            openDashboardScreen()
                        }

                    }
                }

                is DependentFeatureUiState.OpenSelectPlan -> {
                    hideProgress()
                    // The feature code goes under DESTINATION_FEATURE_CODE, the same key
                    // handleMemberIdSelected reads, and the plans are copied into an
                    // ArrayList<Parcelable>. This screen is not finished here.
                    insurerNavigator.openSelectPolicyScreen(
                        this,
                        false,
                        mapOf("DESTINATION_FEATURE_CODE" to data.feature.featureCode),
                        arrayListOf<Parcelable>().apply {
                            addAll(data.plans)
                        }
                    )
                }
            }
        }
    }

    private fun openDashboardScreen() {
        insurerNavigator.openDashboardScreen(this, true, false, true)
    }

    private fun bindHeader() {
        // Back closes the screen without setResult, so a caller waiting for a result gets the
        // default RESULT_CANCELED.
        binding.headerView.bind(
            title = getString(R.string.dependant_select_screen_title),
            onBackClick = {
                finish()
            }
        )
    }

    private fun handleMemberIdSelected(memberId: String, relationMemberId: String) {
        val featureName = intent.extras?.getString("DESTINATION_FEATURE_CODE")
        // A missing DESTINATION_FEATURE_CODE extra is turned into an empty string, so
        // featureEnumValueOf always gets a non-null receiver.
        val feature = (featureName ?: "").featureEnumValueOf()
        // Nothing is returned here; what happens next is driven only by what dependentFeatureState
        // delivers to the observer set up in onCreate.
        viewModel.selectMemberId(memberId, feature, relationMemberId)
    }
}
