/*
 * Loads instructions through GetInstructionUseCase and publishes the loading, content or error
 * state as LiveData. A successful load fills cachedModels, and updateCategory then rewrites that
 * list so one instruction is expanded. Error states carry loadInstructions itself as their retry
 * action.
 */
package com.welvizo.feature.policy.instruction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.feature.policy.instruction.model.InstructionUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInstructionUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class InstructionViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getInstructionUseCase: GetInstructionUseCase
) : ViewModel() {

    private val _instructionUiState = MutableLiveData<InstructionUiState>()
    val instructionUiState: LiveData<InstructionUiState> =
        _instructionUiState.toSingleEvent()

    /**
     * Holds the latest list of models, and every later Content state is built from it.
     */
    private var cachedModels: MutableList<InstructionModel> = mutableListOf()

    fun loadInstructions() {
        _instructionUiState.postValue(InstructionUiState.Loading)
        // The use case runs on the io dispatcher, which is why the outcome is posted with
        // postValue rather than set directly.
        viewModelScope.launch(dispatcher.io) {
            when (val result = getInstructionUseCase()) {
                is BaseStateResult.Error -> _instructionUiState.postValue(
                    InstructionUiState.Error(
                        result.reason,
                        ::loadInstructions
                    )
                )

                is BaseStateResult.Success -> {
                    cachedModels.clear()
                    cachedModels.addAll(result.data)
                    _instructionUiState.postValue(InstructionUiState.Content(cachedModels))
                }
            }
        }
    }

    // Expands the instruction with the given code and collapses all others
    fun updateCategory(model: InstructionModel) {
        // Codes are matched ignoring case, so clicking B in A, B, C gives B expanded and A and C
        // collapsed, and clicking an item that is already expanded keeps it expanded.
        cachedModels = cachedModels.map {
            it.copy(isExpanded = it.code.equals(model.code, true))
        }.toMutableList()
        _instructionUiState.postValue(InstructionUiState.Content(cachedModels))
    }
}
