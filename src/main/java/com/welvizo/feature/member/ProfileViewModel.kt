/*
 * Loads the member profile and updates its panel claim notification setting on the IO dispatcher,
 * posting InProgress first and then the use case's state to a single-event LiveData. A successful
 * load stores the profile model. The update reads createdBy and modifiedBy from that stored model
 * and, on success, copies it with the new disabled flag. Before any load both values go out as
 * empty strings.
 */
package com.welvizo.feature.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.profile.domain.model.AdeptProfileState
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel
import com.welvizo.insurer.sdk.profile.domain.usecase.MemberProfileUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val profileMemberUseCase: MemberProfileUseCase,
) : ViewModel() {

    // Private mutable models
    private val _profileViewState = MutableLiveData<AdeptProfileState>()
    // Public observer
    val profileViewState: LiveData<AdeptProfileState> = _profileViewState.toSingleEvent()

    // Encapsulated state
    @Volatile
    private var profile: MemberProfileModel? = null
    private val profileMutex = Mutex()
    val profileModel: MemberProfileModel? get() = profile

    fun loadMemberProfile() {
        _profileViewState.postValue(AdeptProfileState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val state = profileMemberUseCase.getMemberProfile()
            // Keep the loaded profile on success
            if (state is AdeptProfileState.MemberProfileSuccess) {
                profileMutex.withLock { profile = state.profileModel }
            }
            _profileViewState.postValue(state)
        }
    }

    fun updateEmailNotificationStatus(disabled: Boolean) {
        _profileViewState.postValue(AdeptProfileState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // Missing profile fields are sent as empty strings
            val currentCreatedBy = profile?.createdBy.orEmpty()
            val currentModifiedBy = profile?.modifiedBy.orEmpty()
            val state = profileMemberUseCase.updateEmailNotificationStatus(
                disabled,
                currentCreatedBy,
                currentModifiedBy
            )
            if (state is AdeptProfileState.UpdatePanelNotificationSuccess) {
                profileMutex.withLock {
                    // With no loaded profile, profile stays null and the returned disable value is
                    // not kept.
                    profile = profile?.copy(isPanelClaimNotificationDisabled = state.disable)
                }
            }
            // Every state from the use case is posted as returned, so error states reach observers
            // unchanged.
            _profileViewState.postValue(state)
        }
    }
}
