/*
 * Loads plan benefits from the repository, keeps them in memory and publishes screen state for the
 * benefit views. loadBenefits posts InProgress, then fetches on the io dispatcher.
 * handleBenefitResult replaces cachedModels with the result's models before posting a state, and
 * any failure becomes a BenefitError with a fixed message. Every method that reads or writes the
 * cache locks on it, because results arrive on the io dispatcher while UI calls come from other
 * threads. The update methods store a copy with isExpanded flipped; only updateCategory posts a
 * new state.
 */
package com.welvizo.feature.benefit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.benefit.BenefitFilterEnum
import com.welvizo.feature.benefit.BenefitFilterEnum.INPATIENT
import com.welvizo.feature.benefit.BenefitFilterEnum.OUTPATIENT
import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus
import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus.BenefitByTagSuccess
import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus.BenefitError
import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus.BenefitSuccess
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanCategoryModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.repository.ViewBenefitRepository
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ViewBenefitViewModel @Inject constructor(
    private val viewBenefitRepository: ViewBenefitRepository,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {
    /**
     * MutableLiveData of type [AdeptBenefitStatus]
     *
     */
    private val _benefitViewState: MutableLiveData<AdeptBenefitStatus> = MutableLiveData()


    /**
     * LiveData of type [AdeptBenefitStatus]
     *
     * This LiveData consumed in respective UI fragment
     */
    val benefitViewState: LiveData<AdeptBenefitStatus> = _benefitViewState.toSingleEvent()

    /**
     * After a result, this holds either categories or outpatient-then-inpatient benefits, never
     * both, because each success clears it first.
     */
    private val cachedModels: MutableList<BaseModel> = mutableListOf()

    fun loadBenefits() {
        // postValue is used so that this call and the coroutine's later posts work from any
        // thread.
        _benefitViewState.postValue(AdeptBenefitStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // On failure the original throwable is discarded and replaced by a fixed user-facing
            // message.
            viewBenefitRepository.loadBenefits().fold(
                onFailure = {
                    handleBenefitResult(BenefitError(Throwable("Something went wrong, please try again!")))
                },
                onSuccess = {
                    handleBenefitResult(it)
                }
            )
        }
    }

    /**
     * The new expanded value is the opposite of the passed model's flag, not of the cached one. If
     * no category with the same tag is cached, nothing changes and nothing is posted.
     */
    fun updateCategory(model: MemberIPPlanCategoryModel): Unit = synchronized(cachedModels) {

        val index = cachedModels.indexOfFirst {
            it is MemberIPPlanCategoryModel && it.viewBenefitTag == model.viewBenefitTag
        }
        if (index >= 0) {
            cachedModels[index] = model.copy(isExpanded = model.isExpanded.not())
            // Posts every cached category, so the UI receives the whole list with the one toggled
            // entry.
            _benefitViewState.postValue(cachedModels.filterIsInstance<MemberIPPlanCategoryModel>()
                .let { BenefitByTagSuccess(it) })
        }
    }

    /**
     * filterIsInstance builds a new list, so callers get a snapshot that later cache changes do
     * not alter; it is empty when the cache holds the other kind of model.
     */
    fun getFilteredBenefits(filter: BenefitFilterEnum): List<BaseModel> = synchronized(cachedModels) { when (filter) {
        INPATIENT -> cachedModels.filterIsInstance<MemberIPPlanBenefitModel>()
        OUTPATIENT -> cachedModels.filterIsInstance<MemberOPPlanBenefitModel>()
    } }

    private fun handleBenefitResult(state: AdeptBenefitStatus): Unit = synchronized(cachedModels) {
        when (state) {
            //handle api response BenefitByTagSuccess
            is BenefitByTagSuccess -> {
                // Clearing first keeps categories from mixing with benefits left by an earlier
                // BenefitSuccess.
                cachedModels.clear()
                cachedModels.addAll(state.categories)
                _benefitViewState.postValue(cachedModels.filterIsInstance<MemberIPPlanCategoryModel>()
                    .let { BenefitByTagSuccess(it) })
            }
            //handle api response BenefitSuccess
            is BenefitSuccess -> {
                cachedModels.clear()
                cachedModels.addAll(state.outPatientPlanBenefits)
                // Outpatient items go in before inpatient items; the filters select by type, not
                // position.
                cachedModels.addAll(state.inPatientPlanBenefits)
                _benefitViewState.postValue(state)
            }
            else -> {
                // Other states, such as errors, leave the cache untouched, so getFilteredBenefits
                // still returns the last loaded benefits.
                _benefitViewState.postValue(state)
            }
        }
    }

    /**
     * Matches by outpatient benefit id and posts no state; callers must read getFilteredBenefits
     * again to see the toggle.
     */
    fun updateOPPlanBenefitModel(model: MemberOPPlanBenefitModel): Unit = synchronized(cachedModels) {
        val index = cachedModels.indexOfFirst {
            it is MemberOPPlanBenefitModel && it.outPatientPlanBenefitId == model.outPatientPlanBenefitId
        }
        if (index >= 0) {
            cachedModels[index] = model.copy(isExpanded = model.isExpanded.not())
        }
    }

    /**
     * Same as the outpatient update, matching on the inpatient benefit id.
     */
    fun updateIPPlanBenefitModel(model: MemberIPPlanBenefitModel): Unit = synchronized(cachedModels) {
        val index = cachedModels.indexOfFirst {
            it is MemberIPPlanBenefitModel && it.inPatientPlanBenefitId == model.inPatientPlanBenefitId
        }
        if (index >= 0) {
            cachedModels[index] = model.copy(isExpanded = model.isExpanded.not())
        }
    }

    /**
     * method to get dependent name
     */
    fun getDependentName() = viewBenefitRepository.dependentName

    /**
     * Read from the repository on every call; nothing is cached here.
     */
    fun isDependentsAvailable() = viewBenefitRepository.isDependentsAvailable
}
