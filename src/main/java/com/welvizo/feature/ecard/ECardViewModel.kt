/*
 * Loads the selected e-card's details through ECardUseCase on the IO dispatcher and publishes the
 * loading state and the result on one LiveData. Request inputs come from CommonStorage, and only
 * the latest request may publish its result.
 */
package com.welvizo.feature.ecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailRequestModel
import com.welvizo.insurer.sdk.ecard.domain.usecase.ECardUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ECardViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val eCardUseCase: ECardUseCase,
    private val commonStorage: CommonStorage, val insurerModel: InsurerModel
): ViewModel() {

    private val _detailViewState = MutableLiveData<AdeptEcardStatus>()
    /**
     * Observers see the stream through toSingleEvent, not the mutable source.
     */
    val detailViewState: LiveData<AdeptEcardStatus> = _detailViewState.toSingleEvent()

    /**
     * The most recent detail request; it is null until the first call.
     */
    private var detailJob: Job? = null

    // Retrieve details of selected e-card
    fun getECardDetail() {
        // Loading is posted before the old job is cancelled, so observers get it even when a
        // request is replaced.
        _detailViewState.postValue(AdeptEcardStatus.Loading)
        // Cancelling stops an older, slower response from overwriting a newer one.
        detailJob?.cancel()
        detailJob = viewModelScope.launch(dispatcher.io) {
            // Dependent id and policy-holder selection are read when the coroutine runs, not when
            // this is called; each call replaces any earlier request.
            val result = eCardUseCase.getECardDetail(
                    ECardDetailRequestModel(
                        commonStorage.dependentId,
                        commonStorage.policyHolderSelected
                    )
                )
            // Throws if the job was cancelled during the call, so a replaced request never posts
            // its result.
            ensureActive()
            _detailViewState.postValue(result)
        }
    }

    // Check if OP plan is active
    fun getOPPlanActive(): Boolean {
        // Read straight from storage on each call, with nothing cached here.
        return commonStorage.OPPlanActive
    }
}
