/*
 * Loads claims page by page into one growing in-memory list and searches that list locally.
 * Progress, errors and filtered results all go out through one AdeptClaimStatus LiveData.
 * searchClaims fetches the next page under a mutex, appends it, records the server total and then
 * calls filterClaims. refreshLoadClaims resets the list and total so the next search starts at
 * offset zero.
 */
package com.welvizo.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimFilterSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimSearchError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimSearchSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimSearchSuccessV2
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ClaimListViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val claimUseCase: ClaimUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _uiState: MutableLiveData<AdeptClaimStatus> = MutableLiveData()
    val uiState: LiveData<AdeptClaimStatus> = _uiState.toSingleEvent()

    /**
     * Server-reported total from the latest successful page, zero until one arrives.
     */
    private var totalClaimModelCount = 0
    private val loadedClaimModelList = mutableListOf<BaseModel>()

    /**
     * Serializes page loads so two quick searchClaims calls can't read the same offset and fetch
     * the same page twice.
     */
    private val loadMutex = Mutex()

    fun refreshLoadClaims() {
        totalClaimModelCount = 0
        loadedClaimModelList.clear()
    }

    /**
     * For example, a total of 25 with 20 loaded gives true, and after a final page of 5, 25 < 25
     * gives false. Right after a refresh both are zero, so it is false.
     */
    fun ableLoadMore(): Boolean {
        return loadedClaimModelList.size < totalClaimModelCount
    }

    fun searchClaims(query: String) {

        _uiState.postValue(AdeptClaimStatus.InProgress)
        viewModelScope.launch {
            loadMutex.withLock {
                // The offset is the count already loaded, so after two pages of 10 the next
                // request starts at 20.
                val offset = loadedClaimModelList.size
                // Fetches the next page of all claims; the query is applied locally afterwards
                val result = withContext(dispatcher.io) {
                    claimUseCase.searchClaims("", offset, 10)
                }
                val exception = Throwable("Something went wrong, please try again!")
                // On failure the real error is replaced by a fixed message, and the list and total
                // stay unchanged.
                val data = result.getOrElse {
                    ClaimSearchError(
                        exception,
                        loadedClaimModelList.size
                    )
                }

                if (data is ClaimSearchSuccessV2) {
                    loadedClaimModelList += data.claims
                    totalClaimModelCount = data.totalClaims
                    // Waits DEFAULT_DELAY_SMOOTH_RESULT (200 ms) before filtering, while still
                    // holding the mutex.
                    delay(DEFAULT_DELAY_SMOOTH_RESULT)
                    filterClaims(query)
                } else if (data is ClaimSearchSuccess) {
                    loadedClaimModelList += data.claims
                    totalClaimModelCount = data.totalClaims
                    delay(DEFAULT_DELAY_SMOOTH_RESULT)
                    filterClaims(query)
                } else {
                    // Any other status is posted as it is, with no filtering.
                    _uiState.postValue(data)
                }
            }
        }
    }

    /**
     * Filters only claims already loaded, not the server; postValue allows calling from any
     * thread.
     */
    fun filterClaims(query: String) {
        if (query.isEmpty()) {
            // toList posts a copy, so later appends don't change a list observers already hold.
            _uiState.postValue(ClaimFilterSuccess(loadedClaimModelList.toList()))
        } else if (loadedClaimModelList.any { it is ClaimModel }) {
            val newList = loadedClaimModelList.filterIsInstance<ClaimModel>().filter {
                // For example, the query "den" matches a claimType of "Dental".
                it.claimCode.contains(query, ignoreCase = true)
                        || it.claimType.contains(query, ignoreCase = true)
                        || it.serviceProviderName.contains(query, ignoreCase = true)
                        || it.visibleClaimStatus.contains(query, ignoreCase = true)
                        || it.benefitDescription.contains(query, ignoreCase = true)

            }
            _uiState.postValue(ClaimFilterSuccess(newList))
        } else {
            // ClaimModelV2 entries are matched on three fields, with no claim code or claim type.
            val newList = loadedClaimModelList.filterIsInstance<ClaimModelV2>().filter {
                it.serviceProviderName.contains(query, ignoreCase = true)
                        || it.visibleClaimStatus.contains(query, ignoreCase = true)
                        || it.benefitDescription.contains(query, ignoreCase = true)
            }
            _uiState.postValue(ClaimFilterSuccess(newList))
        }
    }


    companion object {
        private const val DEFAULT_DELAY_SMOOTH_RESULT = 200L
    }
}
