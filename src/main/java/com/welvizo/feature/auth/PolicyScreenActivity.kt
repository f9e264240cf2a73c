/*
 * Shows a list of policies or member policy details for the user to pick, then acts on the pick
 * according to a mode read from the launching intent. The mode sets the header title, which
 * PolicyViewModel list is loaded and shown, and what the next action does: open the dashboard,
 * return RESULT_OK, request registration or request username retrieval. Taps on list items go to
 * the view model and the list is resubmitted; when the continue button is hidden, a tap also
 * starts the next action. Registration and username retrieval report back through view model state
 * observed here, which drives progress, errors, the OTP screen or a confirmation dialog.
 */
package com.welvizo.feature.auth

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.welvizo.feature.auth.adapter.PolicyAdapter
import com.welvizo.feature.auth.adapter.PolicyHandler
import com.welvizo.feature.auth.databinding.ActivityPolicyScreenBinding
import com.welvizo.feature.auth.viewmodel.PolicyViewModel
import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDashboardNavigator
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyScreenActivity : Hilt_PolicyScreenActivity() {
    lateinit var binding: ActivityPolicyScreenBinding

    internal val loginPolicyViewModel: PolicyViewModel by viewModels()
    /**
     * Created lazily on first use. Both callbacks store the tapped item in the view model and
     * resubmit the list so the new selection is rendered; with no visible continue button, the tap
     * itself moves on by handing handleNextAction to doOnCoroutinesOnMainThread with 250.
     */
    private val policyAdapter by lazy {
        PolicyAdapter(object : PolicyHandler {
            override fun onPolicyClicked(model: PolicyHolderModel) {
                loginPolicyViewModel.updateSelectedPolicy(model)
                bindPolicyList()
                if (binding.btnContinue.isVisible.not()) {
                    doOnCoroutinesOnMainThread(250) { handleNextAction() }
                }
            }

            override fun onMemberPolicyDetailClicked(model: MemberPolicyDetailModel) {
                loginPolicyViewModel.updateMemberPolicyDetail(model)
                bindPolicyList()
                if (binding.btnContinue.isVisible.not()) {
                    doOnCoroutinesOnMainThread(250) { handleNextAction() }
                }
            }
        })
    }

    /**
     * Used when the intent carries no mode or one that matches no enum name.
     */
    private var selectPolicyMode: SelectPolicyModeEnum = SelectPolicyModeEnum.POLICY_HOLDER_LOGIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is compared with each enum name ignoring case, so "policy_number_register"
        // gives POLICY_NUMBER_REGISTER, while an unknown text such as "foo" finds nothing and
        // leaves the field unchanged. This must run before bindHeader and setupUi, which both
        // branch on the mode.
        intent.extras?.getString("SelectPolicyMode").orDefault("POLICY_HOLDER_LOGIN")
            .let { SelectPolicyModeEnum.values().find { enum -> enum.name.equals(it, true) } }
            ?.let { selectPolicyMode = it }
        // The binding has to be set before any of the calls below touch a view.
        binding = ActivityPolicyScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindHeader()
        setupUi()
        setupObservers()
    }

    private fun setupObservers() {
        loginPolicyViewModel.registerUiState.observe(this) { state ->
            when {
                state == AdeptRegisterState.InProgress -> showProgress()
                state is AdeptRegisterState.RegisterError -> {
                    hideProgress()
                    handleError(state.throwable)
                }

                state is AdeptRegisterState.VerifyRegisterOTP -> {
                    hideProgress()
                    navigator.openOtpScreen(
                        source = this,
                        finishSource = false,
                        extraMap = state.otpMap
                    )
                }

                // No action for this state, and no branch exists for other states, so they are
                // ignored.
                state is AdeptRegisterState.SelectPolicy -> {}
            }
        }

        loginPolicyViewModel.forgotUserUiState.observe(this) { state ->
            when {
                state == AdeptForgotUserState.InProgress -> showProgress()
                state is AdeptForgotUserState.RetrieveUsernameError -> {
                    hideProgress()
                    handleError(state.throwable)
                }

                state is AdeptForgotUserState.RetrieveUsernameSuccess -> {
                    hideProgress()
                    // The login screen opens only after the user dismisses the dialog.
                    showAlertDialog(state.message, getString(R.string.common_ok)) {
                        navigator.openLoginScreen(this, true, true)
                    }
                }
            }
        }
    }

    private fun setupUi() {
        // While the button is shown, the list gets 26dp of top padding and 80dp of bottom padding.
        if (binding.btnContinue.isVisible) binding.rvPolicies.setPadding(
            0, 26.dpToPx(), 0, 80.dpToPx()
        )
        // This layout widens the button to full width with 16dp margins, lets the container fill
        // the height, gives the list a 90dp bottom margin and replaces the 80dp bottom padding set
        // above with 26dp.
        if (loginPolicyViewModel.isSpecialUi()) {
            binding.btnContinue.apply {
                updateLayoutParams<FrameLayout.LayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    val margin = 16.dpToPx()
                    setMargins(margin, margin, margin, margin)
                }
            }
            binding.flContainer.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            binding.rvPolicies.apply {
                updateLayoutParams<FrameLayout.LayoutParams> {
                    bottomMargin = 90.dpToPx()
                }
            }
            binding.rvPolicies.setPadding(0, 26.dpToPx(), 0, 26.dpToPx())
        }
        // The lists these calls return are discarded here; bindPolicyList below calls them again
        // and submits the results.
        when (selectPolicyMode) {
            SelectPolicyModeEnum.POLICY_HOLDER_LOGIN, SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD -> {
                loginPolicyViewModel.loadPolicies()
            }

            SelectPolicyModeEnum.POLICY_NUMBER_REGISTER -> {
                loginPolicyViewModel.loadMemberPolicyDetail()
            }

            SelectPolicyModeEnum.POLICY_NUMBER_RETRIEVE_USERNAME -> {
                loginPolicyViewModel.loadMemberPolicyDetail()
                // Only here we need to change button text
                binding.btnContinue.setText(R.string.common_submit)
            }
        }
        // Clicks and automatic advances from the adapter both go through the same mode dispatch.
        binding.btnContinue.setOnClickListener { handleNextAction() }
        binding.rvPolicies.adapter = policyAdapter
        bindPolicyList()
    }

    private fun bindHeader() {
        val title = when (selectPolicyMode) {
            SelectPolicyModeEnum.POLICY_HOLDER_LOGIN, SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD -> {
                getString(R.string.policy_holder_title)
            }

            SelectPolicyModeEnum.POLICY_NUMBER_REGISTER, SelectPolicyModeEnum.POLICY_NUMBER_RETRIEVE_USERNAME -> {
                getString(R.string.policy_holder_number_title)
            }
        }
        binding.headerView.bind(
            title = title,
            rightIcon = null,
            onBackClick = { finish() },
            onRightIconClick = null,
            false
        )
    }

    /**
     * Just update the list of policies
     */
    internal fun bindPolicyList() {
        // The else branch serves both POLICY_NUMBER modes, which show member policy details.
        when (selectPolicyMode) {
            SelectPolicyModeEnum.POLICY_HOLDER_LOGIN, SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD -> {
                policyAdapter.submitList(loginPolicyViewModel.loadPolicies())
            }

            else -> policyAdapter.submitList(loginPolicyViewModel.loadMemberPolicyDetail())
        }
    }

    /**
     * Each mode maps to exactly one handler; none of them runs unless the matching selection
     * exists in the view model.
     */
    internal fun handleNextAction() {
        when (selectPolicyMode) {
            SelectPolicyModeEnum.POLICY_HOLDER_LOGIN -> handleLoginNext()
            SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD -> handleDashboardNext()
            SelectPolicyModeEnum.POLICY_NUMBER_REGISTER -> handleRegisterNext()
            SelectPolicyModeEnum.POLICY_NUMBER_RETRIEVE_USERNAME -> handleRetrieveUsername()
        }
    }

    /**
     * Unlike login, this mode does not navigate; it stores the selection and hands RESULT_OK back
     * to whoever started this screen.
     */
    private fun handleDashboardNext() {
        if (loginPolicyViewModel.isPolicySelected()) {
            doOnConnectionAvailable {
                loginPolicyViewModel.storeSelectedPolicy()
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else handleError(Throwable(getString(R.string.policy_holder_select_login_message)))
    }

    /**
     * With no selection, an error is shown before any connection check.
     */
    private fun handleLoginNext() {
        if (loginPolicyViewModel.isPolicySelected()) {
            doOnConnectionAvailable {
                loginPolicyViewModel.storeSelectedPolicy()
                navigator.openDashboardScreen(
                    sourceScreen = this,
                    isFinishSourceScreen = true,
                    shouldCheckBiometric = false
                )
            }
        } else handleError(Throwable(getString(R.string.policy_holder_select_login_message)))
    }

    private fun handleRegisterNext() {
        if (loginPolicyViewModel.isMemberPolicyDetailSelected()) {
            doOnConnectionAvailable {
                // The whole intent extras bundle goes to the view model; if the intent has no
                // extras, no request is made. The outcome arrives through registerUiState, which
                // opens the OTP screen on success.
                intent.extras?.let(loginPolicyViewModel::requestRegisterPolicy)
            }
        } else handleError(Throwable(getString(R.string.policy_holder_select_register_message)))
    }

    private fun handleRetrieveUsername() {
        if (loginPolicyViewModel.isMemberPolicyDetailSelected()) {
            doOnConnectionAvailable {
                // The outcome arrives through forgotUserUiState, which shows the returned message
                // and then opens the login screen.
                intent.extras?.let(loginPolicyViewModel::requestRetrieveUsernamePolicy)
            }
        } else {
            // A non-empty description passed by the caller replaces the default message; a missing
            // extra becomes an empty string and falls back to the default.
            val message = intent.extras?.getString("CustomDescription").orEmpty()
            if (message.isEmpty())
                handleError(Throwable(getString(R.string.policy_holder_select_register_message)))
            else handleError(Throwable(message))
        }

    }
}
