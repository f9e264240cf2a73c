/*
 * Backs the policy selection, registration and username-retrieval screens for policy members.
 * Policy holders and member policy details are fetched from AuthUseCase once, cached in lists, and
 * their selection flags are kept by swapping in copied lists. The register and retrieve-username
 * requests read form values from a Bundle, run on the io dispatcher, and post InProgress and then
 * a result state through LiveData wrapped with toSingleEvent. Both requests use the member detail
 * marked selected, so updateMemberPolicyDetail must run first, just as updateSelectedPolicy must
 * run before storeSelectedPolicy.
 */
package com.welvizo.feature.auth.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpOption
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.auth.domain.usecase.ForgotUserUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PolicyViewModel @Inject internal constructor(
    private val sdk: AdeptInsurerSdk,
    private val authUseCase: AuthUseCase,
    private val forgotUserUseCase: ForgotUserUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _registerUiState = MutableLiveData<AdeptRegisterState>()
    val registerUiState: LiveData<AdeptRegisterState> = _registerUiState.toSingleEvent()

    private val _forgotUserUiState = MutableLiveData<AdeptForgotUserState>()
    val forgotUserUiState: LiveData<AdeptForgotUserState> = _forgotUserUiState.toSingleEvent()

    /**
     * An empty list means not yet loaded, so if the use case returns nothing, every load call
     * fetches again.
     */
    private var cachedPolicies = mutableListOf<PolicyHolderModel>()
    private var cachedMemberPolicyDetailList = mutableListOf<MemberPolicyDetailModel>()

    // Insurer-specific UI variant
    fun isSpecialUi() = sdk.getInsurerModel().insurerCode == "alz"

    fun loadPolicies(): List<PolicyHolderModel> {
        if (cachedPolicies.isEmpty())
            cachedPolicies.addAll(authUseCase.getPolicyHolders())
        // Hands out a new list, so callers cannot change the cache directly.
        return cachedPolicies.toMutableList()
    }

    // Marks only the policy matching the given one as selected
    fun updateSelectedPolicy(policy: PolicyHolderModel) {
        // A policy counts as selected only when policyID, policyHolderID and policyMemberID all
        // match. Every other entry is cleared, so picking a new policy drops the old choice.
        cachedPolicies = cachedPolicies.map {
            it.copy(
                isSelected = policy.policyID == it.policyID && policy.policyHolderID == it.policyHolderID && policy.policyMemberID == it.policyMemberID
            )
        }.toMutableList()
    }

    /**
     * Callers can check this before storeSelectedPolicy, whose first call throws
     * NoSuchElementException when nothing is selected.
     */
    fun isPolicySelected(): Boolean = cachedPolicies.any { it.isSelected }

    fun storeSelectedPolicy() {
        authUseCase.setSelectedPolicyHolder(cachedPolicies.first { it.isSelected })
    }

    /**
     * Uses the same load-once caching as loadPolicies. This list supplies the policyMemberID for
     * both requests below.
     */
    fun loadMemberPolicyDetail(): List<MemberPolicyDetailModel> {
        if (cachedMemberPolicyDetailList.isEmpty())
            cachedMemberPolicyDetailList.addAll(authUseCase.getMemberPolicyDetails())
        return cachedMemberPolicyDetailList.toMutableList()
    }

    fun updateMemberPolicyDetail(memberDetail: MemberPolicyDetailModel) {
        // Matches on comparable alone, and clears the flag on every other detail.
        cachedMemberPolicyDetailList = cachedMemberPolicyDetailList.map {
            it.copy(
                isSelected = it.comparable == memberDetail.comparable
            )
        }.toMutableList()
    }

    fun isMemberPolicyDetailSelected(): Boolean = cachedMemberPolicyDetailList.any { it.isSelected }

    fun requestRegisterPolicy(bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            // A missing key becomes an empty string, which matches no option name.
            val otpOption = bundle.getString("SelectedOTPOption").orEmpty()
            // The option name is matched case-insensitively. A missing or unknown value gives
            // null, which leaves both otpViaEmail and otpViaSMS false.
            val selectedOTPOption =
                AdeptOtpOption.values().firstOrNull { it.name.equals(otpOption, true) }

            // postValue is used because this runs on the io dispatcher and not the main thread.
            _registerUiState.postValue(AdeptRegisterState.InProgress)

            // The policyMemberID comes from the selected member detail. If none is selected, first
            // throws before the use case is called, and InProgress stays the last posted state.
            val result = authUseCase.signUpPolicyMember(
                registerModel = RegisterModel(
                    bundle.getString("NRIC").orEmpty(),
                    bundle.getString("DOB").orEmpty(),
                    bundle.getString("EMAIL_ID").orEmpty(),
                    bundle.getString("HAND_PHONE_NO").orEmpty(),
                    otpViaEmail = selectedOTPOption == AdeptOtpOption.EMAIL || selectedOTPOption == AdeptOtpOption.BOTH,
                    otpViaSMS = selectedOTPOption == AdeptOtpOption.SMS || selectedOTPOption == AdeptOtpOption.BOTH,
                    countryCode = bundle.getString("COUNTRY_CODE").orEmpty(),
                    policyMemberID = cachedMemberPolicyDetailList.first { it.isSelected }.policyMemberID.toString()
                )
            )

            // On success the returned register state is posted unchanged.
            if (result.isSuccess)
                _registerUiState.postValue(result.getOrDefault(AdeptRegisterState.RegisterError(
                    Throwable(
                        "Something went wrong, please try again!"
                    )
                )))
            else if (result.isFailure)
                // On failure the use case's own exception is wrapped in RegisterError, so the
                // screen sees the real cause.
                result.exceptionOrNull()?.let {
                    _registerUiState.postValue(AdeptRegisterState.RegisterError(it))
                }
        }
    }

    fun requestRetrieveUsernamePolicy(bundle: Bundle) {
        viewModelScope.launch(dispatcher.io) {
            _forgotUserUiState.postValue(AdeptForgotUserState.InProgress)

            // Takes its policyMemberID from the selected detail in the same way as registration,
            // so the same selection is needed first.
            val result = forgotUserUseCase.retrievePolicyMemberUserName(
                dob = bundle.getString("DOB").orEmpty(),
                phoneNumber = bundle.getString("HAND_PHONE_NO").orEmpty(),
                countryCode = bundle.getString("COUNTRY_CODE").orEmpty(),
                policyMemberID = cachedMemberPolicyDetailList.first { it.isSelected }.policyMemberID.toString()
            )

            // Unlike registration, a failure throws away the exception and posts a fixed generic
            // RetrieveUsernameError message.
            _forgotUserUiState.postValue(result.getOrDefault(AdeptForgotUserState.RetrieveUsernameError(
                Throwable(
                    "Something went wrong, please try again!"
                )
            )))
        }
    }
}
