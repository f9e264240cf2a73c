/*
 * Shows a list of dependants, lets the user pick one and routes according to the view model's
 * resulting dashboard status. A selection is stored in retryAction and the tap is the only place
 * that assigns it. Without a visible save button the tap itself invokes it; with one, Save invokes
 * it. An error retry replays it in both cases. On success the member's active flag and the feature
 * code passed in the intent decide the outcome: return RESULT_OK to the caller, open the
 * dashboard, or show a blocking dialog.
 */
package com.welvizo.feature.dependant

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.dependant.adapter.SelectDependantAdapter
import com.welvizo.feature.dependant.adapter.listener.SelectDependantHandler
import com.welvizo.feature.dependant.databinding.ActivitySelectDependantScreenBinding
import com.welvizo.feature.dependant.viewmodel.SelectDependantViewModel
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.PolicyDetailsHolderModel
import com.welvizo.lib.core.livedata.DependentInteractor
import com.welvizo.lib.core.utils.orDefault
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectDependantActivityScreen : Hilt_SelectDependantActivityScreen() {
    private val viewModel: SelectDependantViewModel by viewModels()

    /**
     * Created lazily on first access in onCreate, after binding is assigned; the handler reads
     * binding only when a row is tapped.
     */
    private val selectDependantsAdapter: SelectDependantAdapter by lazy {
        SelectDependantAdapter(object : SelectDependantHandler {
            override fun onSelectDependant(model: MobileDependantDetailModel) {
                updateSelectedUi(model)
                // Kept as a lambda so Save and the error retry replay the most recent selection.
                retryAction = { viewModel.selectDependant(model) }
                // Without a visible save button the selection is applied right away
                if (binding.btnSave.visibility == View.VISIBLE) return
                retryAction?.invoke()
            }
        })
    }

    private lateinit var binding: ActivitySelectDependantScreenBinding
    /**
     * Stays null until a dependant is tapped, so Save or retry before any selection does nothing.
     */
    private var retryAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDependantScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvDependents.adapter = selectDependantsAdapter
        bindHeader()
        setupObservers()

        selectDependantsAdapter.submitList(viewModel.getSelectableDependents())

        binding.btnSave.setOnClickListener {
            retryAction?.invoke()
        }
    }

    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.dependant_select_title),
            onBackClick = { finish() }
        )
    }

    private fun setupObservers() {
        viewModel.dashboardStatusViewState.observe(this) { status ->
            when (status) {
                AdeptDashboardStatus.InProgress -> showProgress()
                is AdeptDashboardStatus.PolicyDetailsError -> {
                    hideProgress()
                    handleError(status.throwable) { retryAction?.invoke() }
                }

                is AdeptDashboardStatus.PolicyDetailsSuccess -> {
                    hideProgress()
                    // Runs before the active check, so it happens for both active and inactive
                    // members.
                    DependentInteractor.get().update()
                    val isActiveMember = status.policyDetail.mobilePolicyMember.memberIsActive
                    if (isActiveMember) {
                        handleActiveDependant(status.policyDetail)
                    } else {
                        handleInactiveDependant()
                    }
                }

                else -> {}
            }
        }
    }

    private fun handleActiveDependant(policyDetail: PolicyDetailsHolderModel) {
        // A missing extra falls back to the unsupported code, which resolves to
        // UNSUPPORTED_FEATURE and opens the dashboard.
        val passedFeatures = intent.extras?.getString("FEATURE_TO_VALIDATE")
            .orDefault(AppFeatureEnum.UNSUPPORTED_FEATURE.featureCode)
            .let { appFeatureEnumValueOf(it) }

        val memberFeatures = policyDetail.insuredMemberMAppFeatures.map { it.appFeatureEnum }

        val openDashboard = {
            navigator.openDashboardScreen(this, true, false, true)
        }

        when (passedFeatures) {
            AppFeatureEnum.UNSUPPORTED_FEATURE -> openDashboard()
            AppFeatureEnum.REGISTER_DEPENDANT,
            AppFeatureEnum.REGISTER_DEPENDENTS,
            AppFeatureEnum.REGISTER_DEPENDENTS_SETTING -> {
                // The three register codes count as one group. If REGISTER_DEPENDENTS is passed
                // and the member has only REGISTER_DEPENDANT, the result is RESULT_OK.
                if (!memberFeatures.contains(AppFeatureEnum.REGISTER_DEPENDANT)
                    && !memberFeatures.contains(AppFeatureEnum.REGISTER_DEPENDENTS)
                    && !memberFeatures.contains(AppFeatureEnum.REGISTER_DEPENDENTS_SETTING)
                ) {
                    openDashboard()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {
                // Every other feature needs an exact match in the member's feature list; otherwise
                // the dashboard opens.
                if (memberFeatures.contains(passedFeatures)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    openDashboard()
                }
            }
        }
    }

    private fun handleInactiveDependant() {
        // Not cancelable, so the only way out is OK, which opens the dashboard.
        showAlertDialog(
            message = getString(R.string.dependant_select_no_active_policy_message),
            ctaText = getString(R.string.common_ok),
            isCancelable = false,
        ) {
            navigator.openDashboardScreen(this, true, false, true)
        }
    }

    private fun updateSelectedUi(model: MobileDependantDetailModel) {
        // Rebuilds from the view model's list rather than the adapter's current one, so exactly
        // the items whose policyMemberId matches are marked selected and all others are cleared.
        viewModel.getSelectableDependents()
            .map { it.copy(isSelected = model.policyMemberId == it.policyMemberId) }
            .let { selectDependantsAdapter.submitList(it) }
    }

    private fun appFeatureEnumValueOf(featureCode: String): AppFeatureEnum {
        // Matching ignores case and takes the first enum entry with that code. A code that matches
        // no entry resolves to UNSUPPORTED_FEATURE.
        return AppFeatureEnum.values().firstOrNull {
            it.featureCode.equals(featureCode, true)
        } ?: AppFeatureEnum.UNSUPPORTED_FEATURE
    }
}
