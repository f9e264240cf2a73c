/*
 * Loads instruction models off the main thread and keeps the last successful list in cachedModels.
 * It republishes that list each time a row is toggled, so that at most one entry is expanded.
 * Every posted list is a fresh copy, so later edits to the cache cannot alter a list that has
 * already been published.
 */
package com.welvizo.feature.instruction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.instruction.domain.model.AdeptInstructionState
import com.welvizo.insurer.sdk.instruction.domain.model.InstructionModel
import com.welvizo.insurer.sdk.instruction.domain.repository.InstructionRepository
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstructionViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val instructionRepository: InstructionRepository
) : ViewModel() {

    private val _instructionUiState: MutableLiveData<AdeptInstructionState> = MutableLiveData()
    val instructionUiState: LiveData<AdeptInstructionState> = _instructionUiState.toSingleEvent()

    /**
     * Updated only on Success and by updateCategory; a failed load leaves it unchanged.
     */
    private var cachedModels: MutableList<InstructionModel> = mutableListOf()

    fun loadInstructions() {
        viewModelScope.launch {
            val state = withContext(dispatcher.io) { instructionRepository.getInstructions() }

            when (state) {
                is AdeptInstructionState.Success -> {
                    cachedModels.clear()
                    cachedModels.addAll(state.data)
                    // toList() posts a snapshot, so a later clear() or addAll() cannot change a
                    // list the adapter already holds.
                    _instructionUiState.postValue(AdeptInstructionState.Success(cachedModels.toList()))
                }
                else -> {
                    // Non-success states are forwarded as they are, with no changes to the cache.
                    _instructionUiState.postValue(state)
                }
            }
        }
    }

    fun updateCategory(model: InstructionModel) {
        // Every entry is collapsed first. With A expanded and B clicked, A ends up collapsed and B
        // expanded.
        cachedModels = cachedModels.map {
            it.copy(isExpanded = false)
        }.toMutableList()

        cachedModels.indexOfFirst {
            // An entry is matched by parent ID together with name, not by object identity.
            it.parentMobileAppInstructionsID == model.parentMobileAppInstructionsID && it.name == model.name
        }.takeIf { it != -1 }?.let {
            // The new state is the inverse of the clicked model's flag. Clicking an already
            // expanded B therefore leaves every entry collapsed, and so does a model that matches
            // no entry.
            cachedModels[it] = model.copy(isExpanded = !model.isExpanded)
        }
        _instructionUiState.postValue(AdeptInstructionState.Success(cachedModels.toList()))
    }
}
