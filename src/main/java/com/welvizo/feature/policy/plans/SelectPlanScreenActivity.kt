/*
 * Android screen that lists the company policy plans passed in by the launching intent and sends
 * the user onward once one is picked. onCreate inflates the layout and sets up the header. It
 * starts observing the view model's UI state before attaching the adapter and handing the plans to
 * the view model. A tap on a plan goes through the adapter's handler to the view model, along with
 * a feature code read from the intent extras. The observer turns Loading, Content and Error into
 * progress and list updates, and turns OpenDashboard and OpenFeatureScreen into navigator calls.
 */
package com.welvizo.feature.policy.plans

import android.os.Bundle
import androidx.activity.viewModels
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.databinding.ActivityPolicyScreenV4Binding
import com.welvizo.feature.policy.plans.adapter.CompanyPolicyAdapter
import com.welvizo.feature.policy.plans.adapter.CompanyPolicyHandler
import com.welvizo.feature.policy.plans.model.SelectPolicyUiState
import com.welvizo.feature.policy.plans.viewmodel.SelectPolicyViewModel
import com.welvizo.lib.core.base.BaseActivityV4
import com.welvizo.lib.core.utils.CommonConstant
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.featureEnumValueOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectPlanScreenActivity : Hilt_SelectPlanScreenActivity() {

  @Inject lateinit var insurerNavigator: InsurerNavigator

  private lateinit var binding: ActivityPolicyScreenV4Binding

  private val viewModel: SelectPolicyViewModel by viewModels()

  /**
   * Built lazily, so the adapter and its click handler first exist when onCreate attaches them,
   * and the handler reads the intent only at click time.
   */
  private val companyPolicyAdapter by lazy {
    CompanyPolicyAdapter(
      object : CompanyPolicyHandler {
        override fun onCompanyPolicyClicked(model: CompanyPolicyModel) {
          // The feature to open after a plan is picked comes from the launching intent
          val featureEnum =
            (
              intent.extras?.getString(
                "DESTINATION_FEATURE_CODE"
              )
                ?: ""
            ).featureEnumValueOf()

          // If the extra is absent, an empty string is parsed. Whatever state this call produces
          // is handled by the observer in setupObservers.
          viewModel.handleSelectedPlan(model, featureEnum)
        }
      }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPolicyScreenV4Binding.inflate(layoutInflater)
    setContentView(binding.root)
    bindHeader()
    setupObservers()
    binding.rvPolicies.adapter = companyPolicyAdapter
    // A missing plans extra becomes an empty list, so the view model is still asked to load.
    val extras =
      intent.getParcelableArrayListExtra<CompanyPolicyModel>(
        "key_parcelable_plans"
      )
        ?: arrayListOf()
    viewModel.loadMembershipCompanyPolicyPlans(extras)
  }

  private fun setupObservers() {
    viewModel.selectPolicyUiState.observe(this) { uiState ->
      if (uiState is SelectPolicyUiState.Content) {
        // The list is submitted after the delay on the main thread, while hideProgress below runs
        // at once, so the progress indicator disappears before the rows appear.
        doOnCoroutinesOnMainThread(CommonConstant.UI_SMOOTH_DELAY_MS) {
          companyPolicyAdapter.submitList(uiState.companyPolicyModels)
        }
        hideProgress()
      } else if (uiState is SelectPolicyUiState.Error) {
        handleError(
          throwable = uiState.throwable,
          view = binding.root,
          onRetryAction = uiState.onRetryAction
        )
        hideProgress()
      } else if (uiState == SelectPolicyUiState.Loading) {
        showProgress()
      } else if (uiState == SelectPolicyUiState.OpenDashboard) {
        insurerNavigator.openDashboardScreen(this, true, false, false)
      } else if (uiState is SelectPolicyUiState.OpenFeatureScreen) {
        handleFeatureResult(uiState.feature)
      }
    }
  }

  private fun handleFeatureResult(feature: FeatureEnum) {
    when (feature) {
      FeatureEnum.E_CARD,
      FeatureEnum.E_CARD_ENABLE -> {
        // E_CARD and E_CARD_ENABLE both open the same e-card screen.
        insurerNavigator.openECardScreen(this, true)
      }
      FeatureEnum.VIEW_BENEFITS -> {
        insurerNavigator.openViewBenefitScreen(this, true)
      }
      FeatureEnum.SUBMIT_CLAIM -> {
        insurerNavigator.openSubmitClaimScreen(this, true)
      }
      FeatureEnum.CHECK_CLAIM_STATUS -> {
        insurerNavigator.openSearchClaimStatusScreen(this, true)
      }
      FeatureEnum.REGISTER_DEPENDENTS -> {
        insurerNavigator.openRegisterDependentScreen(this, true)
      }
      else -> {
        // Any feature not matched above falls back to the dashboard, with the same arguments as
        // the OpenDashboard state.
        insurerNavigator.openDashboardScreen(this, true, false, false)
      }
    }
  }

  private fun bindHeader() {
    binding.headerView.bind(
      getString(R.string.select_plan_title),
      onBackClick = { onBackPressed() }
    )
  }
}
