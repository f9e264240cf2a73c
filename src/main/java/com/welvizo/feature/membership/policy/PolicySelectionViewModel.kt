/*
 * Loads the member's policies on request and saves one chosen policy, with each flow exposed as
 * LiveData state. Posting to fetchMemberPolicies starts a load that emits Loading, then Content or
 * Error, and on success picks a default selection. selectPolicy replaces the held selection, and
 * both save methods post a policy to saveMemberPolicies, which drives savePolicyState. As
 * switchMap results, neither flow runs unless its LiveData is observed.
 */
package com.welvizo.feature.membership.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMemberPoliciesUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SaveSelectedPolicyUseCase
import javax.inject.Inject

class PolicySelectionViewModel @Inject constructor(
    private val getMemberPoliciesUseCase: GetMemberPoliciesUseCase,
    private val saveSelectedPolicy: SaveSelectedPolicyUseCase
) : ViewModel() {

    /**
     * Written by every successful load and by selectPolicy, read by the save methods; a reload
     * overwrites any user choice.
     */
    private var selectedPolicy: MemberInsurer? = null

    val fetchMemberPolicies = MutableLiveData<Unit>()
    private val saveMemberPolicies = MutableLiveData<MemberInsurer?>()

    val memberPolicies: LiveData<MemberPolicyState> = fetchMemberPolicies.switchMap {
        liveData {
            emit(MemberPolicyState.Loading)
            val respond = getMemberPoliciesUseCase()

            respond.onSuccess {
                // Prefer the current policy, otherwise fall back to the first one
                selectedPolicy = it.memberInsurers.let { memberPolicies ->
                    if (memberPolicies.isEmpty()) null else memberPolicies.firstOrNull { member -> member.isCurrent }
                        ?: memberPolicies.first()
                }

                // Emitted after selectedPolicy is set, so observers reacting to Content already
                // see the default selection.
                emit(MemberPolicyState.Content(it))
            }

            respond.onFailure {
                emit(
                    MemberPolicyState.Error(it) {
                        // The retry action reposts to the trigger, which reruns the whole load
                        // starting from Loading.
                        fetchMemberPolicies.postValue(Unit)
                    }
                )
            }
        }

    }

    val savePolicyState: LiveData<SaveStatus> = saveMemberPolicies.switchMap {
        liveData {
            if (it == null) {
                // Reached when nothing is selected, such as before a load succeeds or after it
                // returns an empty list.
                emit(SaveStatus.NoSelectedPolicy)
                return@liveData
            }
            saveSelectedPolicy(it)
            emit(SaveStatus.Success)
        }
    }

    fun selectPolicy(model: MemberInsurer) {
        selectedPolicy = model
    }

    fun saveSelectedPolicy() {
        saveMemberPolicies.postValue(selectedPolicy)
    }

    fun saveSelectedPolicy(policyId: String) {
        val policy =
            (memberPolicies.value as? MemberPolicyState.Content)?.memberPolicy?.memberInsurers?.firstOrNull {
                it.policyHolders.policyId == policyId
            }
        if (policy != null) {
            saveMemberPolicies.postValue(policy)
            return
        }

        saveMemberPolicies.postValue(selectedPolicy)
    }


    enum class SaveStatus {
        Success, NoSelectedPolicy
    }

}
