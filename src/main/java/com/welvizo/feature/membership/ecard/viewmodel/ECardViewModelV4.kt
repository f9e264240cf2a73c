/*
 * Loads the member's e-card and publishes it to the view as ECardUiState values through a
 * LiveData. loadECardData first checks the SavedStateHandle under one key and, unless forced,
 * emits the stored card without any request. Otherwise it emits Loading, runs GetECardUseCase on
 * the IO dispatcher, stores a successful result back into the saved state, and emits Content after
 * a short delay. A failure emits Error, whose retry calls loadECardData(true). supportPhoneNumber
 * is read straight from the contact use case on each access.
 */
package com.welvizo.feature.membership.ecard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.CommonConstant
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetECardUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ECardViewModelV4 @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getECardUseCase: GetECardUseCase,
    private val getInsurerContactUseCase: GetInsurerContactUseCase,
    val localStorage: Nb2bLocalStorage,
    val insurerModel: InsurerModel,
    private val saveState: SavedStateHandle
) : ViewModel() {
    companion object {
        private const val KEY_ECARD_DATA = "ecard_data"
    }

    private val _eCardUiState = MutableLiveData<ECardUiState>()
    val eCardUiState: LiveData<ECardUiState> = _eCardUiState.toSingleEvent()

    /**
     * forceLoad true skips the saved copy, and retries always pass true, so a failed attempt goes
     * to the network again.
     */
    fun loadECardData(forceLoad: Boolean = false) {
        val savedModel = saveState.get<EcardModel>(KEY_ECARD_DATA)
        if (savedModel != null && !forceLoad) {
            _eCardUiState.postValue(ECardUiState.Content(savedModel))
            return
        }
        _eCardUiState.postValue(ECardUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = getECardUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    val ecardInfo = result.data
                    // Saved before the delay, so the card is kept in saved state even if the view
                    // is gone when Content posts.
                    saveState[KEY_ECARD_DATA] = ecardInfo
                    delay(CommonConstant.UI_SMOOTH_DELAY_MS)
                    _eCardUiState.postValue(ECardUiState.Content(ecardInfo))
                }

                is BaseStateResult.Error -> {
                    _eCardUiState.postValue(ECardUiState.Error(result.reason) {
                        loadECardData(
                            true
                        )
                    })
                }
            }
        }
    }

    val supportPhoneNumber: String
        get() = getInsurerContactUseCase.supportPhoneNumber
}
