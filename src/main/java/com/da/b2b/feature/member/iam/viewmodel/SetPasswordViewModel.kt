/*
 * Sends a new password together with the session password to the update use case on the io
 * dispatcher, and reports the outcome through updatePassState. InProgress is posted first, before
 * the coroutine starts. The success status and the error status that follow both carry the
 * submitted password, so the observer gets it back however the call ends.
 */
package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.SetPasswordStatus
import com.da.nb2b.insurer.sdk.iam.domain.usecase.UpdatePassword
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetPasswordViewModel
@Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val updatePassword: UpdatePassword
) : ViewModel() {
    private val _updatePassState: MutableLiveData<SetPasswordStatus> = MutableLiveData()
    val updatePassState: LiveData<SetPasswordStatus> = _updatePassState.toSingleEvent()

    fun setPassword(password: String, sessionPassword: String) {
        _updatePassState.postValue(SetPasswordStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val result = updatePassword(password, sessionPassword)
            // The use case answers with either Success carrying data or Error carrying a reason.
            // Each maps to one status, so every call posts exactly one follow-up value after
            // InProgress.
            when (result) {
                is BaseStateResult.Success -> {
                    _updatePassState.postValue(
                        SetPasswordStatus.SetPasswordStatusSuccess(
                            result.data,
                            password
                        )
                    )
                }

                is BaseStateResult.Error -> {
                    _updatePassState.postValue(
                        SetPasswordStatus.SetPasswordStatusError(
                            result.reason,
                            password
                        )
                    )
                }
            }
        }
    }
}
