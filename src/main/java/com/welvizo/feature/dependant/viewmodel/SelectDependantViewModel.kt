/*
 * Lists the dependants a user may switch to and, when one is picked, reloads policy details for
 * that dependant's policy member id on the IO dispatcher. The selectable list is read
 * synchronously from DependantUseCase. Selection posts InProgress, then either DashboardUseCase's
 * status or a PolicyDetailsError with a fixed message, to a single AdeptDashboardStatus LiveData.
 */
package com.welvizo.feature.dependant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.dashboard.domain.DashboardUseCase
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectDependantViewModel @Inject constructor(
    private val dependantUseCase: DependantUseCase,
    private val dashboardUseCase: DashboardUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val _dashboardStatusViewState = MutableLiveData<AdeptDashboardStatus>()
    val dashboardStatusViewState: LiveData<AdeptDashboardStatus> = _dashboardStatusViewState.toSingleEvent()

    /**
     * This runs on the caller's thread with no dispatcher switch. A null list from the use case
     * becomes an empty list, so callers never have to check for null.
     */
    fun getSelectableDependents(): List<MobileDependantDetailModel> {
        return dependantUseCase.getSelectableDependents().orEmpty()
    }

    fun selectDependant(model: MobileDependantDetailModel) {
        // InProgress is posted before launching. A result posted quickly from IO can overwrite it
        // before delivery, so observers may never see the loading state.
        _dashboardStatusViewState.postValue(AdeptDashboardStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // Only the member id changes; the rest of the stored request is reused.
            val result = dashboardUseCase.getPolicyDetails(
                dashboardUseCase.getPolicyDetailsRequest().copy(model.policyMemberId)
            ).getOrElse {
                // Any failure from getPolicyDetails becomes this status. The original exception is
                // not forwarded, so the cause is lost to the observer.
                AdeptDashboardStatus.PolicyDetailsError(Throwable("Something went wrong, please try again!"))
            }
            _dashboardStatusViewState.postValue(result)
        }
    }
}
