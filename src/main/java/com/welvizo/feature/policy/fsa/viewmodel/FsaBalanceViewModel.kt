/*
 * Keeps the fetch state and plan list for a screen that shows an FSA balance for one plan of the
 * user's selected policy. loadFsaBalances reads the policy's plans from local storage and marks
 * one as selected. It posts InProgress, then runs GetFSAInfo on the IO dispatcher and posts
 * Success or Error. Observers read fsaState, and the screen reads plans after each load.
 */
package com.welvizo.feature.policy.fsa.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipPlanModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetFSAInfo

import javax.inject.Inject

import kotlinx.coroutines.launch

class FsaBalanceViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val getFSAInfo: GetFSAInfo,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _fsaState: MutableLiveData<FetchFsaState> = MutableLiveData()
    val fsaState: LiveData<FetchFsaState> = _fsaState.toSingleEvent()

    /**
     * The plans of the selected policy; the one whose balance is shown is marked selected (the
     * active plan until another is chosen).
     */
    var plans: List<MembershipPlanModel> = emptyList()
        private set

    /**
     * With the default empty planId no plan is matched, unless one has an empty id, so the active
     * plan ends up selected.
     */
    fun loadFsaBalances(planId: String = "") {
        val policyPlans = localStorage.getUserHolderModel().selectedPolicy?.plans.orEmpty()
        val chosen = policyPlans.firstOrNull { it.id == planId }
        // If planId matches plan B while plan A is active, B is marked selected and A is not. With
        // no match each plan keeps selected equal to its isActive.
        plans = policyPlans.map { it.copy(selected = if (chosen != null) it == chosen else it.isActive) }
        _fsaState.postValue(FetchFsaState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // The start date is null when no plan matched the id, so the use case then runs with
            // no plan date.
            when (val result = getFSAInfo(chosen?.startDate)) {
                is BaseStateResult.Success -> _fsaState.postValue(FetchFsaState.Success(result.data))
                is BaseStateResult.Error -> _fsaState.postValue(FetchFsaState.Error(result.reason))
            }
        }
    }

    sealed class FetchFsaState {
        class Success(val value: FsaInfo) : FetchFsaState()
        class Error(val throwable: Throwable) : FetchFsaState()
        data object InProgress : FetchFsaState()
    }
}
