/*
 * Turns an entered NRIC into a navigation outcome for the get-started screen, and reads
 * remembered-login data from v4 storage and the v3 auth use case, preferring v4.
 * validateMemberByNric posts Loading, runs the lookup on the io dispatcher, then posts one further
 * GetStartedUiState. The observable uiState is the private state wrapped with toSingleEvent.
 */
package com.da.b2b.feature.starter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.isSingleElement
import com.da.b2b.feature.starter.model.GetStartedUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.ValidateMemberByNricUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetStartedViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val validateMemberByNricUseCase: ValidateMemberByNricUseCase,
    val appConfigModel: Nb2bAppConfigModel,
    private val permanentStorage: Nb2bPermanentStorage,
    private val v3AuthUseCase: AuthUseCase,
    val insurerModel: InsurerModel
) : ViewModel() {

    private val _uiState = MutableLiveData<GetStartedUiState>()
    val uiState: LiveData<GetStartedUiState> = _uiState.toSingleEvent()

    fun getCacheNric(): String {
        val nricVersion4 = permanentStorage.rememberedNric
        // An empty v4 value counts as nothing stored, so the v3 value is used, and a null v3 value
        // becomes an empty string.
        return if (nricVersion4.isNotEmpty()) {
            nricVersion4
        } else {
            v3AuthUseCase.getRememberNric().orEmpty()
        }
    }

    fun isRememberUsername(): Boolean {
        // True when either the v4 storage or the v3 use case has remember-username set.
        return permanentStorage.isRememberUsername || v3AuthUseCase.isRememberUsername()
    }

    fun validateMemberByNric(nric: String, isLoginFlow: Boolean) {
        // Loading is posted before the coroutine starts, and postValue is used throughout because
        // the later results are set from the io dispatcher.
        _uiState.postValue(GetStartedUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            delay(300)
            val result = validateMemberByNricUseCase.invoke(nric)
            when (result) {
                is BaseStateResult.Success -> {
                    val policies = result.data

                    //filter separated v3/v4 policies
                    val systemsSignature = HashSet<String?>()
                    // HashSet.add returns false for a system value already seen, so this keeps the
                    // first policy of each distinct system, null included. For example, systems
                    // [v4, v4, v3] leave two entries, while [v4, v4] leaves one.
                    val filteredPolicies = policies.filter {
                        systemsSignature.add(it.system)
                    }.toMutableList()
                    // When isSingleElement holds for the per-system list, the first of all the
                    // policies decides the route. So two v4 policies with different numbers open
                    // the nb2b flow with the first one, not a choice list.
                    if (filteredPolicies.isSingleElement()) {
                        val policy = policies.first()
                        // The comparison ignores case; any other system value, null included,
                        // leads to the legacy flow, which receives the entered NRIC rather than
                        // the policy.
                        if (policy.system.equals("v4", true)) {
                            _uiState.postValue(
                                GetStartedUiState.OpenNb2bNavigationFlow(isLoginFlow, policy)
                            )
                        } else {
                            _uiState.postValue(
                                GetStartedUiState.OpenLegacyNavigationFlow(isLoginFlow, nric)
                            )
                        }
                    } else {
                        // An empty lookup result is reported as not found rather than as an error.
                        if (policies.isEmpty()) {
                            _uiState.postValue(GetStartedUiState.PolicyNricNotFound)
                        } else {
                            // Policies with an empty policy number are dropped, so the choice list
                            // can be shorter than the lookup result, or even empty.
                            val displayPolicies = policies.filter { it.policyNumber.isNotEmpty() }
                                .toMutableList()
                            _uiState.postValue(
                                GetStartedUiState.MultiplePolicy(
                                    displayPolicies,
                                    isLoginFlow
                                )
                            )
                        }
                    }
                }
                is BaseStateResult.Error -> {
                    // The failure reason from the use case is passed to the screen unchanged.
                    _uiState.postValue(GetStartedUiState.Error(result.reason))
                }
            }
        }
    }
}
