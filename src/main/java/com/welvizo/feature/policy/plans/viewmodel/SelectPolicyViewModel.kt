/*
 * Drives a plan-selection screen: it turns company policies into a flat list of company-name
 * headers, each followed by its policies, and decides where to go after a plan is picked. Plans
 * come from the caller, or, when the caller passes none, from a membership-detail fetch on the IO
 * dispatcher. Both paths end in handleSuccessResult, which rebuilds the shared cached list and
 * posts Content. Picking a plan stores it, then either opens the dashboard at once or first
 * fetches plan settings to choose between a feature screen and the dashboard. Every outcome goes
 * to one LiveData, and each error carries a retry lambda that repeats the same call.
 */
package com.welvizo.feature.policy.plans.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.policy.plans.model.SelectPolicyUiState
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.DependentInteractor
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.isMultipleElements
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class SelectPolicyViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getMembershipDetailUseCase: GetMembershipDetailUseCase,
    private val storeSelectedPlanUseCase: StoreSelectedPlanUseCase,
    private val getAllPlansSettingsUseCase: GetAllPlansSettingsUseCase,
    private val localStorage: Nb2bLocalStorage
) : ViewModel() {

    private val _selectPolicyUiState: MutableLiveData<SelectPolicyUiState> = MutableLiveData()
    val selectPolicyUiState: LiveData<SelectPolicyUiState> = _selectPolicyUiState.toSingleEvent()

    /**
     * Holds BaseStringModel headers mixed with CompanyPolicyModel rows; only handleSuccessResult
     * writes it.
     */
    private var cachedCompanyPolicyModels: MutableList<BaseModel> = mutableListOf()

    fun loadMembershipCompanyPolicyPlans(plans: List<CompanyPolicyModel>) {
        // A non-empty list skips both the Loading state and the fetch, and is handled on the
        // caller's thread.
        if (plans.isNotEmpty()) {
            handleSuccessResult(plans)
            return
        }
        _selectPolicyUiState.postValue(SelectPolicyUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = getMembershipDetailUseCase()
            when (result) {
                is BaseStateResult.Success -> {
                    val combined = result.data.combinedPolicies
                    handleSuccessResult(combined)

                }

                is BaseStateResult.Error -> {
                    // The retry passes the same empty list, so it runs the membership fetch again.
                    _selectPolicyUiState.postValue(SelectPolicyUiState.Error(result.reason) {
                        loadMembershipCompanyPolicyPlans(plans)
                    })
                }
            }
        }
    }

    fun handleSelectedPlan(
        companyPolicyPlanModel: CompanyPolicyModel,
        feature: FeatureEnum
    ) {
        // An unsupported feature needs no settings lookup, so the plan is stored and the dashboard
        // opens straight away.
        if (feature == FeatureEnum.UNSUPPORTED_FEATURE) {
            //just launch dashboard activity
            storeSelectedPlanUseCase(companyPolicyPlanModel)
            _selectPolicyUiState.postValue(SelectPolicyUiState.OpenDashboard)
            return
        }
        checkFeaturePlan(companyPolicyPlanModel, feature)
    }

    private fun handleSuccessResult(combinedPlans: List<CompanyPolicyModel>) {

        // Cleared first so that repeated loads do not append duplicate headers and rows.
        cachedCompanyPolicyModels.clear()

        // one header per company, followed by that company's policies
        combinedPlans
            .groupBy {
                it.companyName
            }.forEach { (companyName, companyPolicyModels) ->

                cachedCompanyPolicyModels.add(BaseStringModel(companyName))

                val policies =
                    companyPolicyModels.map { companyPolicyModel ->

                        val sharePolicies = combinedPlans
                            .filter { model ->
                                model.policyExternalId.equals(
                                    companyPolicyModel.policyExternalId,
                                    ignoreCase = true
                                )
                            }

                        // The match is searched across every company's plans and ignores case, so
                        // plans with external ids "ABC" and "abc" both find each other.
                        // showRelation is then set from isMultipleElements on that match list.
                        companyPolicyModel.copy(showRelation = sharePolicies.isMultipleElements())
                    }

                cachedCompanyPolicyModels.addAll(policies)
            }

        // toList hands Content a snapshot, so a later rebuild of the cache does not change a state
        // that was already posted.
        _selectPolicyUiState.postValue(
            SelectPolicyUiState.Content(
                companyPolicyModels = cachedCompanyPolicyModels.toList()
            )
        )
    }

    private fun checkFeaturePlan(selectedPlan: CompanyPolicyModel, featureEnum: FeatureEnum) {
        viewModelScope.launch(dispatcher.io) {
            val result = getAllPlansSettingsUseCase(
                selectedPlan.policyId,
                selectedPlan.relation.let { RelationTypeEnum.values()
                    .find { type -> type.name.equals(other = it, ignoreCase = true) } }
            )

            when (result) {
                is BaseStateResult.Success -> {
                    result.data.run {
                        // The plan is stored on every successful settings fetch, whichever screen
                        // opens next.
                        storeSelectedPlanUseCase(selectedPlan)


                        // Opens the feature screen only if the plan's settings list the requested
                        // feature; otherwise the user goes to the dashboard.
                        if (features.any { it.featureEnum == featureEnum }) {
                            _selectPolicyUiState.postValue(SelectPolicyUiState.OpenFeatureScreen(featureEnum))
                        } else {
                            _selectPolicyUiState.postValue(SelectPolicyUiState.OpenDashboard)
                        }

                        DependentInteractor.get().update()
                    }
                }

                is BaseStateResult.Error -> {
                    // The retry repeats the settings fetch with the same plan and feature.
                    _selectPolicyUiState.postValue(SelectPolicyUiState.Error(result.reason) {
                        checkFeaturePlan(selectedPlan, featureEnum)
                    })
                }
            }
        }
    }

}
