/*
 * Loads a member's profile together with a panel flag for a profile screen and applies
 * notification-setting changes, reporting each step as a ProfileUiState through LiveData. Both
 * operations post Loading first, then work on the IO dispatcher and post Content or Error. The
 * last loaded or updated profile is kept in a private field, which the update path builds its new
 * profile from.
 */
package com.welvizo.feature.membership.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.feature.membership.profile.model.ProfileUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.CommonConstant
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMembershipSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.IsCurrentPolicyHasPanel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileViewModelV4 @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getMembershipDetailUseCase: GetMembershipDetailUseCase,
    private val updateMembershipSettingsUseCase: UpdateMembershipSettingsUseCase,
    private val isCurrentPolicyHasPanel: IsCurrentPolicyHasPanel,
    val localStorage: Nb2bLocalStorage
) : ViewModel() {

    private val _profileViewState = MutableLiveData<ProfileUiState>()
    /**
     * Observers read through toSingleEvent(), while every write goes to the private mutable field;
     * postValue is used because writes happen off the main thread.
     */
    val profileViewState: LiveData<ProfileUiState> = _profileViewState.toSingleEvent()

    /**
     * Cached profile from the last successful load or update; null until then, and exposed by
     * getProfileModel.
     */
    private var profile: MembershipModel? = null

    fun getProfileModel(): MembershipModel? = profile

    fun loadMemberProfile() {
        _profileViewState.postValue(ProfileUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            try {
                // Membership detail and panel check run concurrently as children of this
                // coroutine; the member id comes from the stored user holder.
                val profileDeferred = async {
                    getMembershipDetailUseCase(localStorage.getUserHolderModel().memberId)
                }

                val isPanelEnabledDeferred = async {
                    isCurrentPolicyHasPanel()
                }

                // Awaiting and unwrapping happen inside try, so a failure thrown by either call or
                // by asSuccess ends in the catch branch and no Content is posted.
                val profileData = profileDeferred.await().asSuccess().data
                val isPanelEnabled = isPanelEnabledDeferred.await().asSuccess().data

                val profileState = ProfileUiState.Content(profileData, isPanelEnabled)
                // The cache is set before the delay, so getProfileModel returns the new profile
                // slightly before observers see it.
                profile = profileState.membershipProfile
                delay(CommonConstant.UI_SMOOTH_DELAY_MS)
                _profileViewState.postValue(profileState)
            } catch (e: Exception) {
                delay(CommonConstant.UI_SMOOTH_DELAY_MS)
                // The retry lambda reruns loadMemberProfile, which posts Loading again.
                _profileViewState.postValue(ProfileUiState.Error(e) {
                    loadMemberProfile()
                })
            }
        }
    }

    fun updateEmailNotificationStatus(disabled: Boolean) {
        _profileViewState.postValue(ProfileUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // Unlike loading, failures here arrive as BaseStateResult.Error rather than
            // exceptions, and the error state carries no retry.
            when (val result = updateMembershipSettingsUseCase(disabled)) {
                is BaseStateResult.Success -> {
                    result.data.apply {
                        // This copy changes only isPanelClaimNotificationDisabled. It is posted and
                        // written back to the stored profile.
                        val profile = profile?.copy(
                            isPanelClaimNotificationDisabled = isPanelClaimNotificationDisabled
                        )
                        if (profile == null) {
                            val throwable = Throwable()
                            _profileViewState.postValue(ProfileUiState.Error(throwable))
                        } else {
                        // The local val shadows the field, so the qualified name is needed to
                        // update the cache.
                        this@ProfileViewModelV4.profile = profile
                        _profileViewState.postValue(ProfileUiState.Content(profile))
                        }
                    }
                }
                is BaseStateResult.Error -> {
                    _profileViewState.postValue(ProfileUiState.Error(result.reason))
                }
            }
        }
    }
}
