/*
 * Loads balances for a plan on the IO dispatcher and publishes them through a single-event
 * LiveData. Observers are sent InProgress first, then either the status returned by the use case
 * or a GetBalancesError carrying a fixed message.
 */
package com.welvizo.feature.balance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus
import com.welvizo.insurer.sdk.balance.domain.usecase.BalanceUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class FsaBalanceViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _fsaViewState = MutableLiveData<AdeptBalanceStatus>()
    val fsaViewState = _fsaViewState.toSingleEvent()

    fun loadFsaBalances(planId: String = "") {
        // Posted before the coroutine starts, so a loading state is queued before any result;
        // postValue may merge values, so a fast result can replace it unseen.
        _fsaViewState.postValue(AdeptBalanceStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            _fsaViewState.postValue(
                balanceUseCase.getBalances(planId).getOrElse {
                    AdeptBalanceStatus.GetBalancesError(Throwable("Something went wrong, please try again!"))
                }
            )
        }
    }
}
