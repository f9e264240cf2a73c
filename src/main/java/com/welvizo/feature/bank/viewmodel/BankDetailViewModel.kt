/*
 * Fetches the bank names list on the IO dispatcher, keeps a copy on success, and tracks which bank
 * the user picked. The selection methods only work on banks cached by an earlier successful load,
 * and the cache is always replaced whole rather than edited in place.
 */
package com.welvizo.feature.bank.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.bank.domain.model.AdeptBankStatus
import com.welvizo.insurer.sdk.bank.domain.model.BankModel
import com.welvizo.insurer.sdk.bank.domain.usecase.BankUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class BankDetailViewModel @Inject constructor(
    val insurerModel: InsurerModel,
    private val bankUseCase: BankUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {
    private val _uiState = MutableLiveData<AdeptBankStatus>()
    val uiState = _uiState.toSingleEvent()

    /**
     * Written from the IO coroutine and read from callers; volatile makes each new list reference
     * visible across threads.
     */
    @Volatile
    private var cachedBanks = mutableListOf<BankModel>()
    /**
     * Returns a copy, so callers cannot change the cache.
     */
    fun getBankList() = cachedBanks.toMutableList()

    fun loadBankNamesList() {
        _uiState.postValue(AdeptBankStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val bankListResult = bankUseCase.getBankNamesList()

            val state = bankListResult.getOrElse {
                AdeptBankStatus.BankListError(Throwable("Something went wrong, please try again!"))
            }.let { state ->
                if (state is AdeptBankStatus.BankListSuccess) {
                    // Only a success replaces the cache; an error keeps the earlier list.
                    cachedBanks = state.banks.toMutableList()
                }
                state
            }

            _uiState.postValue(state)
        }
    }

    fun setSelectedBankModel(bankModel: BankModel) {
        // Matches by id, so for ids 1, 2, 3 selecting 2 gives false, true, false; an id not in the
        // list clears every selection.
        cachedBanks = cachedBanks.map { it ->
            it.copy(isSelected = it.id == bankModel.id)
        }.toMutableList()
    }

    /**
     * Null when the cache is empty or no bank has been selected.
     */
    fun getSelectedBankModel() = cachedBanks.firstOrNull {
        it.isSelected
    }

    fun getBankContactEmail(): String {
        return bankUseCase.bankContactEmail
    }
}
