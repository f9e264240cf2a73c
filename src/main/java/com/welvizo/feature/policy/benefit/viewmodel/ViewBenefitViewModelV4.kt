/*
 * Loads a plan's benefit limits and policy tags in parallel and flattens them into two cached
 * lists, one for all benefits and one for panel benefits, where each tag is a header followed by
 * that tag's benefits. It posts both lists to the screen. Later toggles edit whichever cache the
 * current filter selects, then repost copies. loadBenefitLimits must finish first; until then the
 * update methods have nothing to match.
 */
package com.welvizo.feature.policy.benefit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.policy.benefit.BenefitFilterEnumV4
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.OrderedTag
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPlanBenefitUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPolicyTagsUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewBenefitViewModelV4 @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val getPlanBenefitUseCase: GetPlanBenefitUseCase,
    private val getPolicyTagsUseCase: GetPolicyTagsUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {

    companion object {
        /**
         * Pause in milliseconds before the first content is posted after a successful load.
         */
        const val SMOOTH_DELAY_DEFAULT = 300L
    }

    private val _benefitViewState = MutableLiveData<BenefitUiState>()
    val benefitViewState: LiveData<BenefitUiState> = _benefitViewState.toSingleEvent()

    /**
     * Flat lists of a BaseStringModel header followed by that tag's benefits. The ALL filter edits
     * the first list; any other filter edits the second.
     */
    private val cachedAllBenefits = mutableListOf<BaseModel>()
    private val cachedPanelBenefits = mutableListOf<BaseModel>()

    private var selectedFilter = BenefitFilterEnumV4.ALL

    /**
     * Orders single benefits by order, then by displayName. For example, (2,"A"), (1,"B"), (1,"A")
     * becomes (1,"A"), (1,"B"), (2,"A").
     */
    private val benefitSort: Comparator<BenefitGroupLimitModel> =
        compareBy<BenefitGroupLimitModel> { it.order }.thenBy { it.displayName }

    fun loadBenefitLimits() {
        _benefitViewState.postValue(BenefitUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // Either async branch can set this flag. A failing branch also posts its own Error, so
            // two failures post two Error states.
            var hasError = false
            val orderedTagsDeferred = async {
                when (val result = getPolicyTagsUseCase()) {
                    is BaseStateResult.Success -> {
                        val tags = result.data
                        // A fixed tag is appended last, so benefits whose tag equals its name form
                        // a final section.
                        tags + OrderedTag(
                            "Other-Benefits",
                            "Other Benefits",
                        )
                    }

                    is BaseStateResult.Error -> {
                        hasError = true
                        _benefitViewState.postValue(BenefitUiState.Error(result.reason))
                        emptyList()
                    }
                }
            }
            val benefitLimitModelDeferred = async {
                when (val result = getPlanBenefitUseCase()) {
                    is BaseStateResult.Success -> {
                        result.data
                    }

                    is BaseStateResult.Error -> {
                        hasError = true
                        _benefitViewState.postValue(BenefitUiState.Error(result.reason))
                        BenefitLimitModel(emptyList(), emptyList())
                    }
                }
            }

            // Both results are awaited before the flag is read, so a failure in either call is
            // seen here.
            val benefits = benefitLimitModelDeferred.await()
            val orderedTags = orderedTagsDeferred.await()
            // After an error the caches keep their previous contents and no Content is posted.
            if (hasError) return@launch

            val groupedBenefits =
                benefits.benefitGroupLimits.groupBy { it.tag }
            val groupedPanelBenefits = benefits.panelBenefitGroupLimits.groupBy { it.tag }
            // Benefits whose tag matches no ordered tag's name are left out of the result.
            val planBenefitPairs = addTagForBenefitList(orderedTags, groupedBenefits)
            val planPanelBenefitPairs = addTagForBenefitList(orderedTags, groupedPanelBenefits)
            cachedAllBenefits.clear()
            cachedAllBenefits.addAll(planBenefitPairs)
            cachedPanelBenefits.clear()
            cachedPanelBenefits.addAll(planPanelBenefitPairs)
            delay(SMOOTH_DELAY_DEFAULT)
            showPlanBenefit(true)
        }
    }

    /**
     * Walks the tags in order. For each tag with benefits, it adds a header (codeValue = value,
     * stringValue = name) and then the benefits. Tags with none add nothing, so tags [A, B] with
     * benefits only under B give [headerB, b1, b2].
     */
    private fun addTagForBenefitList(
        orderedTags: List<OrderedTag>,
        benefits: Map<String, List<BenefitGroupLimitModel>>,
    ): List<BaseModel> {
        val output = mutableListOf<BaseModel>()
        orderedTags.forEach { orderedTag ->
            val planBenefitList = mutableListOf<BaseModel>()
            val planBenefit = getBenefitByTag(orderedTag, benefits)
            if (planBenefit.isNotEmpty()) {
                planBenefitList.add(
                    BaseStringModel(
                        codeValue = orderedTag.value,
                        stringValue = orderedTag.name,
                    ),
                )
                planBenefitList.addAll(planBenefit)
            }
            output.addAll(planBenefitList)
        }
        return output
    }

    private fun getBenefitByTag(
        tag: OrderedTag,
        benefits: Map<String, List<BenefitGroupLimitModel>>,
    ): List<BaseModel> {
        // Sorted single benefits first, followed by the group benefits
        return benefits[tag.name].orEmpty().let { benefits ->
            if (benefits.isEmpty()) return@let null
            // Only single benefits are sorted. Group benefits keep their input order and come
            // after them.
            val normal = benefits.filter { !it.isGroup }.sortedWith(benefitSort)
            val group = benefits.filter { it.isGroup }
            normal + group
        }.orEmpty()
    }

    /**
     * Matches on comparable in the active cache only and replaces the first hit. The new selected
     * value is the inverse of the passed item's flag, not the cached one. With no match, nothing
     * is posted.
     */
    fun updateModel(benefitGroupItem: BenefitGroupLimitModel) {
        getCacheValue().indexOfFirst {
            it.comparable == benefitGroupItem.comparable
        }.takeIf { it >= 0 }?.let { index ->
            getCacheValue().set(index, benefitGroupItem.copy(selected = !benefitGroupItem.selected))
            showPlanBenefit()
        }
    }

    fun updateModel(benefitGroupItem: BenefitDetailModel) {
        getCacheValue().indexOfFirst {
            it.comparable == benefitGroupItem.comparable
        }.takeIf { it >= 0 }?.let { index ->
            getCacheValue().set(index, benefitGroupItem.copy(selected = !benefitGroupItem.selected))
            showPlanBenefit()
        }
    }

    /**
     * For a header, flips its isChecked and sets isDisable on every benefit with that tag to the
     * inverse of the header's old isChecked. Checking an unchecked header (false to true)
     * therefore disables its benefits. Entries are replaced by index with set, so the list size
     * never changes while iterating.
     */
    fun updateModel(planName: BaseStringModel) {
        getCacheValue().forEachIndexed { index, baseModel ->
            if (baseModel is BaseStringModel && baseModel.codeValue == planName.codeValue) {
                getCacheValue().set(index, baseModel.copy(isChecked = !planName.isChecked))
            } else if (baseModel is BenefitDetailModel && baseModel.tag == planName.codeValue) {
                getCacheValue().set(
                    index,
                    baseModel.copy(isDisable = !planName.isChecked),
                )
            } else if (baseModel is BenefitGroupLimitModel && baseModel.tag == planName.codeValue) {
                getCacheValue().set(
                    index,
                    baseModel.copy(isDisable = !planName.isChecked),
                )
            }
        }
        // Posts even when no header or benefit matched.
        showPlanBenefit()
    }

    fun updateFilter(filter: BenefitFilterEnumV4) {
        // Both lists are always posted, so the filter only decides which cache later updateModel
        // calls edit.
        selectedFilter = filter
        showPlanBenefit()
    }

    private fun showPlanBenefit(isInit: Boolean = false) {
        // Sends copies, so later set calls on the caches do not change lists already handed to
        // observers.
        _benefitViewState.postValue(
            BenefitUiState.Content(
                allBenefits = cachedAllBenefits.toMutableList(),
                panelBenefits = cachedPanelBenefits.toMutableList(),
                selectedFilter = selectedFilter,
                isInit,
            ),
        )
    }

    private fun getCacheValue(): MutableList<BaseModel> {
        return if (selectedFilter == BenefitFilterEnumV4.ALL) {
            cachedAllBenefits
        } else {
            cachedPanelBenefits
        }
    }
}
