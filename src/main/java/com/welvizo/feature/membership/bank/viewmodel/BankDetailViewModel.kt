/*
 * Loads the bank list, tracks the member's chosen bank and submits bank details, reporting
 * progress through uiState. Each remote call posts Loading, runs its use case on the io
 * dispatcher, then posts a success state or an Error carrying a retry lambda that repeats the same
 * call. loadBankNamesList must fill cachedBanks before selection methods find anything.
 */
package com.welvizo.feature.membership.bank.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.membership.bank.viewmodel.model.BankDetailUiState
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMemberBankDetailUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.BankModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetBankListUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class BankDetailViewModel @Inject constructor(
    private val insurerModel: InsurerModel,
    private val getBankListUseCase: GetBankListUseCase,
    private val updateMemberBankDetailUseCase: UpdateMemberBankDetailUseCase,
    private val getInsurerContact: GetInsurerContactUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {
    private val _uiState = MutableLiveData<BankDetailUiState>()
    val uiState: LiveData<BankDetailUiState> = _uiState.toSingleEvent()

    /**
     * Volatile so that a list reassigned on the io thread is seen by callers on other threads. The
     * field is always replaced, never mutated in place.
     */
    @Volatile
    private var cachedBanks = mutableListOf<BankModel>()
    /**
     * Returns a fresh copy, so callers cannot change the cache.
     */
    fun getBankList(): List<BankModel> = cachedBanks.toMutableList()

    fun loadBankNamesList() {
        // postValue is used because the result arrives off the main thread. If several values are
        // posted before the main thread runs, only the last is delivered.
        _uiState.postValue(BankDetailUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = getBankListUseCase()) {
                is BaseStateResult.Success -> {
                    // Replaces the whole cache, discarding any selection made earlier.
                    cachedBanks = result.data.toMutableList()
                    _uiState.postValue(BankDetailUiState.ListBankLoaded)
                }
                is BaseStateResult.Error ->
                    _uiState.postValue(
                        BankDetailUiState.Error(
                            throwable = result.reason,
                        ) { loadBankNamesList() },
                    )
            }
        }
    }

    // Marks only the bank with the matching id as selected.
    fun setSelectedBankModel(bankModel: BankModel) {
        // Builds a new list, leaving lists handed out earlier unchanged. With ids 1, 2, 3 and id 2
        // chosen, only bank 2 ends up selected. An unknown id clears every selection.
        cachedBanks = cachedBanks.map { it.copy(isSelected = it.id == bankModel.id) }.toMutableList()
    }

    fun getSelectedBankModel(): BankModel? {
        return cachedBanks.firstOrNull { it.isSelected }
    }

    fun getBankContactEmail(): String {
        return getInsurerContact.supportContactEmail
    }

    /**
     * The retry lambda resubmits the same detailModel unchanged.
     */
    fun updateMemberBankDetail(detailModel: MemberBankDetailModel) {
        _uiState.postValue(BankDetailUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = updateMemberBankDetailUseCase(detailModel)) {
                is BaseStateResult.Success ->
                    _uiState.postValue(BankDetailUiState.BankDetailUpdated)
                is BaseStateResult.Error ->
                    _uiState.postValue(
                        BankDetailUiState.Error(
                            throwable = result.reason,
                        ) { updateMemberBankDetail(detailModel) },
                    )
            }
        }
    }
}
