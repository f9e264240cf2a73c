/*
 * Shows benefit limits in a list with an optional all/panel filter. `onCreate` binds the header
 * and dependant views, attaches the adapter, registers observers and starts the first load. Item
 * clicks go back to the view model through `updateModel`. Each Content state is drawn according to
 * its selected filter: panel items are narrowed by matching tags, and disabled group or detail
 * rows are dropped before the list is submitted. When a dependent is selected, the header is
 * rebound and the limits are reloaded.
 */
package com.welvizo.feature.policy.benefit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.benefit.adapter.BenefitAdapterV4
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.benefit.viewmodel.BenefitUiState
import com.welvizo.feature.policy.benefit.viewmodel.ViewBenefitViewModelV4
import com.welvizo.feature.policy.databinding.ActivityViewBenefitsV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.ui.DoubleFilterView
import com.welvizo.lib.core.utils.emptyString
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ViewBenefitActivityV4 : Hilt_ViewBenefitActivityV4() {

	@Inject
	lateinit var insurerNavigator: InsurerNavigator

	private lateinit var binding: ActivityViewBenefitsV4Binding

	internal val viewModel: ViewBenefitViewModelV4 by viewModels()

	/**
	 * Clicks on group, detail and string models are forwarded to the view model. Any other model
	 * type falls through the `when` and is ignored.
	 */
	private val benefitAdapter: BenefitAdapterV4 by lazy {
		BenefitAdapterV4(object : BenefitViewHandlerV4 {
			override fun onModelClicked(model: BaseModel, pos: Int) {
				when (model) {
					is BenefitGroupLimitModel -> viewModel.updateModel(model)
					is BenefitDetailModel     -> viewModel.updateModel(model)
					is BaseStringModel        -> viewModel.updateModel(model)
				}
			}
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityViewBenefitsV4Binding.inflate(layoutInflater)
		setContentView(binding.root)

		setupHeader()

		binding.rvBenefits.adapter = benefitAdapter

		setupObservers()
		viewModel.loadBenefitLimits()
	}

	private fun setupHeader() {
		binding.headerView.bind(
			getString(R.string.nb2b_view_benefit_screen_title),
			onBackClick = { onBackPressed() }
		)

		// The name and icon state are read from local storage at bind time, so calling
		// `setupHeader` again picks up a newly selected dependent.
		binding.dependantView.bind(
			dependentName = viewModel.localStorage.getUserHolderModel().selectedGivenName,
			iconEnable = viewModel.localStorage.getUserHolderModel().hasDependent(),
			onIconClick = {
				insurerNavigator.openSelectDependentScreen(
					sourceScreen = this,
					false,
					extraMap = mapOf("DESTINATION_FEATURE_CODE" to FeatureEnum.VIEW_BENEFITS.featureCode)
				)
			},
			false
		)
	}

	private fun setupObservers() {
		// Only an explicit true triggers a refresh. False and null leave the screen as it is.
		dependentInteractor.observe(this) { isSuccess ->
			if (isSuccess == true) {
				setupHeader()
				viewModel.loadBenefitLimits()
			}
		}

		viewModel.benefitViewState.observe(this) { state ->
			when (state) {
				is BenefitUiState.Content -> {
					// The filter is bound only on the first content state, so later updates keep
					// its current selection instead of rebinding it.
					if (state.isInit) {
						// on first content, show the filter only when panel benefits exist
						val showFilter = getPanelBenefitList(state.panelBenefits).isNotEmpty()
						binding.filterView.isVisible = showFilter
						if (showFilter) {
							binding.filterView.bind(
								filterModeEnum = DoubleFilterView.FilterModeEnum.BOTH_ENABLE,
								onFirstBtnClick = { viewModel.updateFilter(BenefitFilterEnumV4.ALL) },
								onLastBtnClick = { viewModel.updateFilter(BenefitFilterEnumV4.PANEL) })
						}
					}
					hideProgress()
					when (state.selectedFilter) {
						BenefitFilterEnumV4.ALL   -> {
							// The empty message is decided before disabled rows are removed, from
							// the full list.
							binding.tvNoBenefitFound.isVisible = state.allBenefits.isEmpty()
							benefitAdapter.submitList(collapseItem(state.allBenefits))
						}

						BenefitFilterEnumV4.PANEL -> {
							val items = getPanelBenefitList(state.panelBenefits)
							binding.tvNoBenefitFound.isVisible = items.isEmpty()
							benefitAdapter.submitList(collapseItem(items))
						}

						else                      -> Unit
					}
				}

				is BenefitUiState.Error   -> {
					hideProgress()
					// The retry action repeats the full load.
					handleError(state.throwable, binding.root) { viewModel.loadBenefitLimits() }
					binding.tvNoBenefitFound.isVisible = true
				}

				BenefitUiState.Loading    -> {
					binding.tvNoBenefitFound.isVisible = false
					showProgress()
				}
			}
		}
	}

	/**
	 * Works in two passes. First it keeps panel groups, panel details and all string models, and
	 * collects their non-empty tags. Then it keeps only the items whose tag or `codeValue` is
	 * among those tags. Example: a panel group tagged A plus string models with code values A and
	 * B gives tags [A]. The string model B is dropped. A panel item with an empty tag adds no tag
	 * and is also dropped.
	 */
	private fun getPanelBenefitList(groupAndBenefitList: List<BaseModel>): List<BaseModel> {
		val items = groupAndBenefitList.filter { isPanelItem(it) }
		val tags = items.map { item ->
			when (item) {
				is BenefitGroupLimitModel -> item.tag
				is BenefitDetailModel     -> item.tag
				else                      -> emptyString()
			}
		}.filter { it.isNotEmpty() }

		return items.filter { item ->
			item is BaseStringModel && tags.contains(item.codeValue) ||
					item is BenefitDetailModel && tags.contains(item.tag) ||
					item is BenefitGroupLimitModel && tags.contains(item.tag)
		}
	}

	/**
	 * String models always pass this check. Whether they stay depends on the tag match in
	 * `getPanelBenefitList`.
	 */
	private fun isPanelItem(model: BaseModel): Boolean {
		return model is BenefitGroupLimitModel && model.isPanel ||
				model is BenefitDetailModel && model.isPanel ||
				model is BaseStringModel
	}

	private fun collapseItem(items: List<BaseModel>): List<BaseModel> {
		// Group and detail models are removed only when `isDisable` is true. Every other model
		// type passes through unchanged.
		return items.filter { (it !is BenefitGroupLimitModel || !it.isDisable) && (it !is BenefitDetailModel || !it.isDisable) }
	}
}
