/*
 * Drives a dependent-selection screen through two LiveData streams: one carries the list of holder
 * plus dependents, the other carries where to navigate after a member is picked. Picking a member
 * runs selectMemberId, which fetches that member's membership detail. getFeatures then rewrites
 * the stored holder's selection flags and stores the selected combined policy, and loadPlanDetail
 * checks whether the requested feature exists in the plan settings. All results are posted from IO
 * coroutines in viewModelScope, so they go through postValue. Errors carry a retry lambda that
 * reruns the failed step.
 */
package com.welvizo.feature.membership.dependent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.membership.dependent.model.DependentFeatureUiState
import com.welvizo.feature.membership.dependent.model.SelectDependentUiState
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.DependentInteractor
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.CommonConstant
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectDependantViewModel @Inject constructor(
    private val localStorage: Nb2bLocalStorage,
    private val getDependentsUseCase: GetDependentsUseCase,
    private val getMembershipDetailUseCase: GetMembershipDetailUseCase,
    private val storeSelectedPlanUseCase: StoreSelectedPlanUseCase,
    private val getAllPlansSettingsUseCase: GetAllPlansSettingsUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Written from background coroutines; the UI observes only the wrapped dependantViewState.
     */
    private val _dependantViewState = MutableLiveData<SelectDependentUiState>()
    internal val dependantViewState: LiveData<SelectDependentUiState> = _dependantViewState.toSingleEvent()

    private val _dependentFeatureState = MutableLiveData<DependentFeatureUiState>()
    val dependentFeatureState: LiveData<DependentFeatureUiState> = _dependentFeatureState.toSingleEvent()

    /**
     * Posts Loading at once, then Content or Error after the use case returns. The list is built
     * from local storage, so it reflects whatever holder model is stored at that moment.
     */
    fun loadDependents() {
        _dependantViewState.postValue(SelectDependentUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val response = getDependentsUseCase()) {
                is BaseStateResult.Success -> {
                    val data = response.data
                    // The list shows the holder first, followed by the stored dependents
                    val dependentData: MutableList<BaseModel> = mutableListOf()
                    dependentData.add(localStorage.getUserHolderModel())
                    dependentData.addAll(localStorage.getUserHolderModel().dependents)
                    // Both branches wait this delay, so Loading stays visible at least this long
                    // before the result replaces it.
                    delay(CommonConstant.UI_SMOOTH_DELAY_MS)
                    _dependantViewState.postValue(SelectDependentUiState.Content(dependentData))
                }

                is BaseStateResult.Error -> {
                    val e = response.reason
                    delay(CommonConstant.UI_SMOOTH_DELAY_MS)
                    _dependantViewState.postValue(SelectDependentUiState.Error((e)))
                }

            }
        }
    }

    /**
     * The Error state's lambda calls this method again with the same three arguments, letting the
     * UI retry the whole chain.
     */
    fun selectMemberId(memberId: String, featureEnum: FeatureEnum, relationMemberId: String) {
        _dependentFeatureState.postValue(DependentFeatureUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val response = getMembershipDetailUseCase(memberId, relationMemberId)) {
                is BaseStateResult.Success -> {
                    getFeatures(response.data, featureEnum)
                }
                is BaseStateResult.Error -> {
                    _dependentFeatureState.postValue(DependentFeatureUiState.Error(response.reason) {
                        selectMemberId(memberId, featureEnum, relationMemberId)
                    })
                }
            }
        }
    }

    /**
     * With shouldDelay true, Loading is posted and a one-second pause comes before the plan
     * lookup. The retry lambda calls back with the default false, so retries skip that pause.
     */
    private fun loadPlanDetail(featureEnum: FeatureEnum, shouldDelay: Boolean = false) {
        viewModelScope.launch(dispatcher.io) {
            if (shouldDelay) {
                _dependentFeatureState.postValue(DependentFeatureUiState.Loading)
                delay(1000)
            }

            val localUserModel = localStorage.getUserHolderModel()
            when (val response =
                getAllPlansSettingsUseCase(localUserModel.selectedPolicyId)) {
                is BaseStateResult.Success -> {
                    // The feature is opened only when the plan settings for the stored
                    // selectedPolicyId list it; otherwise navigation falls back to the dashboard.
                    val isExist = response.data.features.any {
                        it.featureEnum == featureEnum
                    }
                    if (isExist) {
                        _dependentFeatureState.postValue(DependentFeatureUiState.OpenFeature(featureEnum))
                    } else {
                        _dependentFeatureState.postValue(DependentFeatureUiState.OpenDashboard)
                    }
                }
                is BaseStateResult.Error -> {
                    _dependentFeatureState.postValue(DependentFeatureUiState.Error(response.reason) {
                        loadPlanDetail(featureEnum)
                    })

                }
            }
        }
    }

    /**
     * Both policies and combinedPolicies must be non-null and non-empty; if either is not, storage
     * is left unchanged and the dashboard opens.
     */
    private fun getFeatures(data: MembershipModel, featureEnum: FeatureEnum) {
        if (!data.policies.isNullOrEmpty() && !data.combinedPolicies.isNullOrEmpty()) {
            with(localStorage) {

                val currentHolder = getUserHolderModel()

                // Mark whichever of the holder or the dependents matches the loaded membership
                putUserHolderModel(
                    currentHolder.copy(
                        selected = currentHolder.memberId == data.id,
                        dependents = currentHolder.dependents.map {
                            // Example: holder A with dependents B and C, and data.id B, stores
                            // holder selected=false, B true, C false.
                            it.copy(selected = it.memberId == data.id)
                        }
                    )
                )
            }
            DependentInteractor.get().update()

            // first throws NoSuchElementException when no combined policy is flagged selected, so
            // the loaded membership is expected to mark one.
            val selectedPolicy = data.combinedPolicies.first { it.selected }
            storeSelectedPlanUseCase(selectedPolicy)
            // An inactive policy skips the plan settings call and goes straight to the dashboard.
            if (selectedPolicy.policyActive) {
                loadPlanDetail(featureEnum)
            } else {
                _dependentFeatureState.postValue(DependentFeatureUiState.OpenDashboard)
            }
        } else {
            _dependentFeatureState.postValue(DependentFeatureUiState.OpenDashboard)
        }
    }
}
