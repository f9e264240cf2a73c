/*
 * Runs the member dashboard: a two-column grid of feature cards, a side drawer menu, a provider
 * menu pager and a policy header, each driven by a LiveData state from DashboardViewModelV4.
 * onCreate inflates the views, then sets up the drawer, listeners and observers before it asks the
 * view model for membership details, so no early state is missed. When features arrive, the grid
 * and side menu are bound first, and only then are pending deeplink and notification extras read
 * from the intent and removed, so each runs once. Notifications can route through policy selection
 * screens, whose results return through the registered result launchers. Many branches depend on
 * isSupportedMultiInsurer, which is true for any insurer code other than INSURER_CODE_GEL.
 */
package com.welvizo.feature.policy.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.dashboard.adapter.DashboardFeatureAdapterV4
import com.welvizo.feature.policy.dashboard.adapter.DashboardSideMenuAdapterV4
import com.welvizo.feature.policy.dashboard.adapter.listener.MenuFeatureViewHandlerImpl
import com.welvizo.feature.policy.dashboard.adapter.listener.MenuFeatureViewHandlerV4
import com.welvizo.feature.policy.dashboard.adapter.listener.MenuPagerViewHandlerV4Impl
import com.welvizo.feature.policy.dashboard.adapter.listener.ProviderViewHandlerV4
import com.welvizo.feature.policy.dashboard.model.ECardUiState
import com.welvizo.feature.policy.dashboard.model.FeatureUiState
import com.welvizo.feature.policy.dashboard.model.LogoutUiState
import com.welvizo.feature.policy.dashboard.model.MembershipUiState
import com.welvizo.feature.policy.dashboard.model.NotificationUiState
import com.welvizo.feature.policy.dashboard.model.PolicyUiState
import com.welvizo.feature.policy.dashboard.model.ProviderTypeUiState
import com.welvizo.feature.policy.dashboard.model.StatusNotification
import com.welvizo.feature.policy.dashboard.model.SwitchPolicyState
import com.welvizo.feature.policy.dashboard.model.UserHolderUiState
import com.welvizo.feature.policy.dashboard.viewmodel.DashboardViewModelV4
import com.welvizo.feature.policy.databinding.ActivityDashboardScreenV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.welvizo.lib.core.utils.showToast
import com.welvizo.lib.core.utils.isLaunchFromHistory
import com.welvizo.lib.core.utils.isMultipleElements
import com.welvizo.lib.core.utils.isSingleElement
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.lib.navigation.FeatureStarterNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureType
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Taps in the feature grid and side menu both go through menuFeatureViewHandlerV4, and the video
 * consultation bottom sheet reports back through the OnItemListener callbacks near the end of the
 * class.
 */
@AndroidEntryPoint
class DashboardScreenActivityV4 : Hilt_DashboardScreenActivityV4(),
    BottomSheetVideoConsultation.OnItemListener {
    /**
     * Assigned in onCreate. gridLayoutManager and the view-based properties read it, so none of
     * them may be touched before onCreate runs.
     */
    internal lateinit var binding: ActivityDashboardScreenV4Binding

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    @Inject
    lateinit var starterNavigator: FeatureStarterNavigator

    /**
     * Set to true when the biometric prompt is shown and never reset in this class, so
     * checkLockScreen shows the prompt at most once per activity instance.
     */
    private var isVerifyingBiometric = false
    /**
     * Double-back-to-exit flag. It stays true for 2000 ms after the first back press, and a second
     * press within that window calls finishAffinity.
     */
    private var shouldFinished = false

    /**
     * Scoped to this activity by viewModels(), so it keeps its states across configuration changes
     * and the observers receive the latest values again.
     */
    internal val dashboardViewModel: DashboardViewModelV4 by viewModels()

    /**
     * Lazy, so it is built on first use, after injection has filled insurerNavigator. It is passed
     * to the provider menu pager in bindPanelTopMenus.
     */
    private val providerViewHandler: ProviderViewHandlerV4 by lazy {
        MenuPagerViewHandlerV4Impl(this, insurerNavigator, dashboardViewModel)
    }
    /**
     * One instance is shared by the feature grid adapter, the side menu adapter and
     * handleDeeplink, so a deeplink triggers exactly the same path as a user tap. It also gets a
     * MenuDrawerCloseAction built on this activity.
     */
    private val menuFeatureViewHandlerV4: MenuFeatureViewHandlerV4 by lazy {
        MenuFeatureViewHandlerImpl(
            this,
            insurerNavigator,
            MenuDrawerCloseAction(this),
            dashboardViewModel
        )
    }
    /**
     * Public and lazy. Its currentList is also read and rewritten by handleDeeplink and the e-card
     * observer, and those rely on bindAppFeatures having submitted the feature list first.
     */
    val appFeatureAdapter: DashboardFeatureAdapterV4 by lazy {
        DashboardFeatureAdapterV4(
            menuFeatureViewHandlerV4
        )
    }
    private val appSideMenuAdapter: DashboardSideMenuAdapterV4 by lazy {
        DashboardSideMenuAdapterV4(menuFeatureViewHandlerV4)
    }
    /**
     * MAX_COLUMN gives two columns. onCreate sets the span lookup that decides how many of them
     * each item takes.
     */
    private val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(binding.root.context, MAX_COLUMN)
    }

    /**
     * Reads the theme attribute once. onCreate and bindPanelTopMenus both use it when they decide
     * whether the header background stays visible without providers.
     */
    private val isDashboardEmptyHeaderVisible: Boolean by lazy {
        getVisibilityFromAttr(R.attr.dashboardEmptyVisibility) == View.VISIBLE
    }

    /**
     * Holds the last notification that needed policy selection. It is set on
     * SwitchPolicyState.Process, read when selectPolicyResult returns OK, and its policyId is
     * passed to the policy selection screen.
     */
    private var _statusNotification: StatusNotification = StatusNotification.defaultInit()

    /**
     * Result of a policy selection opened for a claim notification or by the selected-policy
     * observer. OK opens the claim detail for the stored notification. Cancel sets hasNoPolicy to
     * false, so the selected-policy observer stops reopening selection and loads membership
     * instead.
     */
    private val selectPolicyResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    hasNoPolicy = true
                    openClaimDetailScreen(_statusNotification)
                }

                RESULT_CANCELED -> hasNoPolicy = false
            }
        }

    /**
     * Gates the automatic opening of policy selection in the getSelectedPolicyState observer. It
     * is reset to true when observers are set up in multi-insurer mode and when a selection
     * returns OK.
     */
    private var hasNoPolicy = true

    /**
     * Policy selection opened for a log notification. Only OK is handled, and it opens the log
     * list. A cancel does nothing.
     */
    private val selectPolicyFromLogNotificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    openLogScreenList()
                }
            }
        }

    /**
     * Requests the runtime notification permission. Either outcome only shows a toast, and nothing
     * else in the class depends on the answer.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(this, "Notifications permission granted", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(
                    this, "App can't post notifications without grant permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


    companion object {

        /**
         * Keys read from the EXTRA_EXTERNAL_DATA bundle by getNotificationInfo. A missing key
         * becomes an empty field.
         */
        private const val EXTRA_NOTIFICATION_POLICY_ID = "policy_id"
        private const val EXTRA_NOTIFICATION_ID = "claim_id"
        private const val EXTRA_NOTIFICATION_CATEGORY = "category"
        private const val NOTIFICATION_CATEGORY_CLAIM_VALUE = "CLAIM"
        private const val NOTIFICATION_CATEGORY_LOG_VALUE = "LOG"
        private const val INSURER_CODE_GEL = "gel"
        /**
         * Milliseconds to wait after closing the drawer before openSelectPolicyScreenFromLeftMenu
         * navigates.
         */
        private const val DELAY_SMOOTHER_UI = 250L
        private const val MAX_COLUMN = 2
        /**
         * Span sizes in the two-column grid. Items of view type 2 take DOUBLE_GRID_SPOTS, so they
         * fill a row alone. All other items take one column, so two of them share a row.
         */
        private const val DOUBLE_GRID_SPOTS = 2
        private const val SINGLE_GRID_SPOT = 1

    }

    /**
     * Exposes the flRoot container to code outside the activity. The membership error handler uses
     * the same view.
     */
    val rootView: View
        get() = binding.flRoot

    /**
     * Android does not replace the activity's intent here, so it is set to the new one: the
     * deeplink handling that runs after the membership reload reads `intent`.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Reloads membership for the new intent. Deeplinks are read only once feature content is
        // bound, which happens after this reload.
        dashboardViewModel.getMembershipDetails()
        // Handles notification extras right away. The feature observer calls handleNotification
        // again, but getNotificationInfo has already removed the bundle by then, so the second
        // pass finds nothing and forwards nothing.
        handleNotification(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter must be set before the span lookup below is used, because getSpanSize asks
        // it for the view type at each position.
        binding.rcMemberFeatures.adapter = appFeatureAdapter
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items of view type 2 take the whole row
                return when (appFeatureAdapter.getItemViewType(position)) {
                    2 -> DOUBLE_GRID_SPOTS
                    else -> SINGLE_GRID_SPOT
                }
            }
        }
        binding.rcMemberFeatures.layoutManager = gridLayoutManager
        binding.rcSideAppMenu.adapter = appSideMenuAdapter
        // Initial header state from the theme. bindPanelTopMenus recomputes it once the provider
        // state arrives, and bindAppFeatures reads it to choose the spacer size.
        binding.vHeaderBackground.visibility =
            if (isDashboardEmptyHeaderVisible) View.VISIBLE else View.INVISIBLE

        setupDrawerNavigation()
        setupListeners()
        // Observers are registered before any load is requested below, so the LiveData emissions
        // from the first requests are received.
        setupObservers()

        dashboardViewModel.shouldVerifyBiometric(intent.extras)

        // In multi-insurer mode, membership is not loaded here. The getSelectedPolicyState
        // observer loads it once a policy is selected.
        if (isSupportedMultiInsurer().not()) {
            dashboardViewModel.getMembershipDetails()
        }
        askNotificationPermission()
    }

    override fun getAnalyticScreenName(): String {
        return "HomeScreen"
    }

    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // check. The request runs only while the permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Reads the Uri stored under the "deeplink" extra, unless isLaunchFromHistory() is true, and
     * drops the first character of its encoded path. For example, "/member/e-card" becomes
     * "member/e-card", which maps to E_CARD. The matching FeatureModel from the grid is then
     * clicked through menuFeatureViewHandlerV4, as if the user had tapped it. If that feature is
     * not in the grid, nothing opens. The extra is removed on every path, so a deeplink is acted
     * on once.
     */
    private fun handleDeeplink() {
        val uriLink = intent.takeIf { it.hasExtra("deeplink") }?.takeIf { !it.isLaunchFromHistory() }
            ?.getParcelableExtra<Uri>("deeplink")
        val linkPath = uriLink?.encodedPath?.drop(1)

        if (linkPath != null) {
            intent.removeExtra("deeplink")
            // Clears the intent's data together with the extra, so a later read of intent.data,
            // such as the logout navigation, no longer sees the link.
            intent.data = null
            val targetFeatureEnum = when (linkPath) {
                "wtw-submitclaim", "member/claim/add" -> FeatureEnum.SUBMIT_CLAIM
                "wtw-ecard", "member/e-card" -> FeatureEnum.E_CARD
                "wtw-submitlog", "member/log/request-log" -> FeatureEnum.REQUEST_LOG
                else -> {
                    intent.removeExtra("deeplink")
                    return
                }
            }

            // The grid list also holds SpacerModel items, so the type check is needed before
            // comparing featureEnum. The first match wins.
            val featureModel =
                appFeatureAdapter.currentList.firstOrNull { it is FeatureModel && it.featureEnum == targetFeatureEnum }

            if (featureModel != null) {
                menuFeatureViewHandlerV4.onFeatureModelClicked(featureModel as FeatureModel)
            }
        }
        intent.removeExtra("deeplink")
    }

    private fun getNotificationCategoryExtra(): String {
        val notificationCategoryBundle = intent?.takeIf { it.hasExtra("EXTRA_EXTERNAL_DATA") }
            ?.takeIf { !it.isLaunchFromHistory() }?.getBundleExtra("EXTRA_EXTERNAL_DATA")
        return if (notificationCategoryBundle?.containsKey(EXTRA_NOTIFICATION_CATEGORY) == true) {
            notificationCategoryBundle.getString(
                EXTRA_NOTIFICATION_CATEGORY
            ) ?: emptyString()
        } else emptyString()
    }

    /**
     * Forwards the notification only when both category and policyId are non-empty. For example, a
     * bundle with category "CLAIM" but no policy_id yields an empty policyId and is dropped.
     */
    private fun handleNotification(intent: Intent?) {
        val notificationBundle = intent?.takeIf { it.hasExtra("EXTRA_EXTERNAL_DATA") }
            ?.takeIf { !it.isLaunchFromHistory() }?.getBundleExtra("EXTRA_EXTERNAL_DATA")
        getNotificationInfo(notificationBundle).takeIf {
            (it.category.isNotEmpty() && it.policyId.isNotEmpty())
        }?.let {
            dashboardViewModel.processNotificationInfo(it)
        }
    }

    /**
     * Builds a StatusNotification from the bundle, turning a missing key or a null value into an
     * empty string. A null bundle gives StatusNotification.defaultInit(). The also block is called
     * on the possibly null result, so EXTRA_EXTERNAL_DATA is removed from the activity's intent on
     * every call.
     */
    private fun getNotificationInfo(notificationBundle: Bundle?): StatusNotification {
        return notificationBundle?.let {
            StatusNotification(
                policyId = if (it.containsKey(EXTRA_NOTIFICATION_POLICY_ID)) it.getString(
                    EXTRA_NOTIFICATION_POLICY_ID
                )
                    ?: "" else emptyString(),
                id = if (it.containsKey(EXTRA_NOTIFICATION_ID)) it.getString(EXTRA_NOTIFICATION_ID)
                    ?: "" else emptyString(),
                category = if (it.containsKey(EXTRA_NOTIFICATION_CATEGORY)) it.getString(
                    EXTRA_NOTIFICATION_CATEGORY
                ) ?: "" else emptyString(),
            )
        }.also { intent?.removeExtra("EXTRA_EXTERNAL_DATA") }
            ?: StatusNotification.defaultInit()
    }

    private fun openLogScreenList() {
        insurerNavigator.openLogListScreen(this,false)
    }

    /**
     * Does nothing without a claim id. When the view model requires OTP, it opens the OTP register
     * screen with the claim UUID and the source screen, and for the INSURER_CODE_GEL insurer it
     * also adds FEATURE_NAME with the check-claim-status feature code. Otherwise it opens the
     * claim detail screen directly with the UUID.
     */
    private fun openClaimDetailScreen(statusNotification: StatusNotification) {
        if (statusNotification.id.isNotEmpty()) {
            if (dashboardViewModel.shouldShowOtpScreen()) {
                val extras = mutableMapOf<String, String>(
                    "KEY_CLAIM_UUID" to statusNotification.id,
                    "KEY_SOURCE_SCREEN" to "notification_screen"
                )
                if (dashboardViewModel.insurerModel.insurerCode.equals(
                        INSURER_CODE_GEL,
                        true
                    )
                ) {
                    extras["FEATURE_NAME"] = FeatureEnum.CHECK_CLAIM_STATUS
                        .featureCode
                }
                insurerNavigator.openFeatureRegisterOTPScreen(
                    sourceScreen = this,
                    extraMap = extras
                )
            } else {
                insurerNavigator
                    .openClaimDetailScreen(
                        this,
                        mapOf("KEY_CLAIM_UUID" to statusNotification.id),
                        null,
                        false,
                        null
                    )

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but isVerifyingBiometric and the view model flag keep the prompt
        // from showing more than once.
        checkLockScreen()
        // The notification badge is refreshed here only in single-insurer mode and only once a
        // member id is stored. Multi-insurer mode refreshes it when membership content arrives.
        if (dashboardViewModel.localStorage.getUserHolderModel().memberId.isNotEmpty() && isSupportedMultiInsurer().not()) {
            dashboardViewModel.loadNotificationsCount()
        }
        if (isSupportedMultiInsurer()) {
            // In multi-insurer mode, posts to getSelectedPolicyEvent on each resume.
            dashboardViewModel.getSelectedPolicyEvent.postValue(Unit)
        }
    }

    /**
     * An open drawer takes the back press first. Otherwise the first press arms shouldFinished and
     * shows a toast. For example, presses at 0 ms and 1500 ms exit the app, while presses at 0 ms
     * and 2500 ms only arm the flag again.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (shouldFinished) {
                finishAffinity()
                return
            }
            shouldFinished = true
            showToast(R.string.nb2b_dashboard_click_back_to_exit_message)
            doOnCoroutinesOnMainThread(delayTimeMillis = 2000L) { shouldFinished = false }
        }
    }

    private fun setupListeners() {
        // The icon and both count badges lead to the same screen, which is opened by
        // openNotificationScreen.
        binding.btnNotification.setOnClickListener {
            openNotificationScreen()
        }
        binding.tvNotificationCount.setOnClickListener {
            openNotificationScreen()
        }
        binding.tvNotificationCountRight.setOnClickListener {
            openNotificationScreen()
        }
        // setupSettingsFeature sets another debounce listener on this button once features are
        // bound, adding the delete-account and OTP flags to the settings extras.
        binding.btnSettings.setDebounceListener {
            insurerNavigator.openSettingsScreen(this, finishSource = false)
        }
        // Closes the drawer before showing the confirmation dialog. The positive action calls
        // logoutCurrentUser, and the progress and navigation that follow come from logoutState.
        binding.btnLogout.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
            }
            showFeatureDialog(
                message = getString(R.string.nb2b_dashboard_logout_message),
                cancelable = true,
                positiveText = getString(R.string.nb2b_dashboard_logout_title),
                positiveAction = { dashboardViewModel.logoutCurrentUser() },
                negativeText = getString(R.string.common_cancel)
            )
        }
    }

    private fun openNotificationScreen() {
        firebaseAnalytics.logEvent("TapNotifications", bundleOf())
        insurerNavigator.openNotificationScreen(sourceScreen = this, false)
    }

    /**
     * Observer order follows registration. Dependent, membership, e-card and decommission states
     * come first, then policy, feature, provider, logout, selected-policy and switch-policy
     * states.
     */
    private fun setupObservers() {
        setupUserHolderObserver()
        setupMembershipObservers()
        setupECardObserver()
        setupDecommissionObserver()

        dashboardViewModel.policyState.observe(this) {
            handlePolicyState(it)
        }
        dashboardViewModel.featureState.observe(this) {
            when (it) {
                is FeatureUiState.Content -> {
                    hideProgress()
                    bindAppFeatures(it)
                    handleDeeplink()
                    handleNotification(intent)
                }

                is FeatureUiState.Error -> {
                    hideProgress()
                    // On feature error, the side menu and provider pager are emptied, so entries
                    // from an earlier load do not stay visible. Retry runs the state's own action.
                    appSideMenuAdapter.submitList(emptyList())
                    bindPanelTopMenus(emptyList())
                    handleError(
                        throwable = it.throwable,
                        binding.root,
                        onRetryAction = { it.onRetryAction?.invoke() }
                    )
                }
            }
        }
        dashboardViewModel.providerState.observe(this) {
            when (it) {
                is ProviderTypeUiState.Content -> {
                    // Content does not hide progress. Only Error and NoContent do here, and the
                    // feature and membership states also hide it.
                    bindPanelTopMenus(it.providerTypes)
                }

                is ProviderTypeUiState.Error -> {
                    hideProgress()
                    bindPanelTopMenus(emptyList())
                    handleError(
                        throwable = it.throwable,
                        binding.root,
                        onRetryAction = { it.onRetryAction?.invoke() }
                    )
                }

                ProviderTypeUiState.NoContent -> {
                    bindPanelTopMenus(emptyList())
                    hideProgress()
                }
            }
        }
        setupLogoutObserver()
        // Only in multi-insurer mode. An empty selected policy opens policy selection while
        // hasNoPolicy is true, passing the last notification's policyId. After a cancelled
        // selection, hasNoPolicy is false, so an empty selection falls through to the else branch
        // instead. There it checks biometrics again and loads membership.
        if (isSupportedMultiInsurer()) {
            hasNoPolicy = true
            dashboardViewModel.getSelectedPolicyState.observe(this) { selectedPolicy ->
                if (selectedPolicy.isEmpty() && hasNoPolicy) {
                    insurerNavigator.openPolicySelectionScreen(
                        sourceScreen = this,
                        policyId = _statusNotification.policyId,
                        activityResult = selectPolicyResult
                    )
                } else {
                    dashboardViewModel.shouldVerifyBiometric(intent.extras)
                    dashboardViewModel.getMembershipDetails()
                }
            }
        }
        dashboardViewModel.getSwitchPolicyState.observe(this) {
            when (it) {
                is SwitchPolicyState.NoProcess -> {
                    // NoProcess needs no policy switch: a log notification opens the log list and
                    // a claim notification opens the claim detail directly.
                    if (StatusNotification.isLogNotification(it.value)) {
                        openLogScreenList()
                    } else if (StatusNotification.isClaimNotification(it.value)) {
                        openClaimDetailScreen(it.statusNotification)
                    }
                }

                is SwitchPolicyState.Process -> {
                    // The notification is stored so that selectPolicyResult can open its claim
                    // after the user picks a policy.
                    _statusNotification = it.statusNotification
                    // Single-insurer mode opens the claim detail without policy selection.
                    // Multi-insurer mode routes through policy selection with the launcher that
                    // matches the category. A category that is neither log nor claim does nothing.
                    if (isSupportedMultiInsurer().not()) {
                        openClaimDetailScreen(it.value)
                    } else if (StatusNotification.isLogNotification(it.value)) {
                        insurerNavigator.openPolicySelectionScreen(
                            sourceScreen = this,
                            policyId = it.value.policyId,
                            activityResult = selectPolicyFromLogNotificationResult
                        )
                    } else if (StatusNotification.isClaimNotification(it.value)) {
                        insurerNavigator.openPolicySelectionScreen(
                            sourceScreen = this,
                            policyId = it.value.policyId,
                            activityResult = selectPolicyResult
                        )
                    }
                }
            }


        }
    }

    private fun setupMembershipObservers() {

        // Membership Content refreshes the notification count, sets up policy switching and saves
        // the messaging token. Error shows the drawer instead of the onboarding view, clears the
        // side menu and retries by reloading membership.
        dashboardViewModel.membershipState.observe(this) {
            when (it) {
                is MembershipUiState.Content -> {
                    dashboardViewModel.loadNotificationsCount()
                    handleMembershipContent(it)
                    saveFireBaseMessageToken()
                }

                is MembershipUiState.Error -> {
                    hideProgress()
                    binding.viewOnboardSelectPlan.setVisibility(View.GONE)
                    binding.drawerLayout.setVisibility(View.VISIBLE)
                    appSideMenuAdapter.submitList(emptyList())
                    handleError(
                        throwable = it.throwable,
                        binding.flRoot,
                        onRetryAction = { dashboardViewModel.getMembershipDetails() }
                    )
                }

                MembershipUiState.Loading -> {
                    showProgress()
                }
            }
        }
        dashboardViewModel.notificationState.observe(this) {
            when (it) {
                is NotificationUiState.Content -> {
                    // The badge shows only when count > 0. For example, a count of 0 hides it.
                    // tvNotificationCountRight is not changed here.
                    binding.tvNotificationCount.setVisibility(
                        if (it.count > 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                }

                is NotificationUiState.Error -> {
                    handleError(it.throwable, binding.root, onRetryAction = { it.onRetryAction?.invoke() })
                }
            }
        }
    }

    private fun saveFireBaseMessageToken() {
        dashboardViewModel.saveFirebaseToken()
    }

    private fun setupDecommissionObserver() {
        // The observed value is a pair. Only its second part configures the dialog, and the whole
        // pair goes to DecommissionLinkAction. No dialog appears when showDecommissionMessage is
        // false.
        dashboardViewModel.uiDecommissionState.observe(this) {
            if (it.second.showDecommissionMessage) {
                // The action button opens the message's app link. When the dialog is forced, the
                // close action is hidden and the negative label is empty.
                showFeatureDialog(
                    cancelable = !it.second.force,
                    title = it.second.dialogHeader,
                    message = it.second.dialogMessage,
                    positiveText = it.second.cta,
                    positiveAction = DecommissionLinkAction(it, this),
                    negativeText = if (it.second.force) {
                        ""
                    } else {
                        it.second.cancelButton
                    },
                    negativeAction = {}
                )
            }
        }
    }

    private fun setupECardObserver() {
        // Only items already in the adapter's current list are touched. A state that arrives
        // before bindAppFeatures finds no E_CARD item and submits the list unchanged. Each branch
        // submits a new list, so the adapter can diff it.
        dashboardViewModel.eCardState.observe(this) { eCardState ->
            when (eCardState) {
                is ECardUiState.Content -> {
                    // The E_CARD item is replaced in place, keeping its grid position. Content
                    // swaps in the loaded card model, while Error and Loading only change
                    // status to "error" or "loading".
                    val result = appFeatureAdapter.currentList.toMutableList().map {
                        if (it is FeatureModel && it.featureEnum == FeatureEnum.E_CARD) {
                            eCardState.eCard
                        } else {
                            it
                        }
                    }
                    appFeatureAdapter.submitList(result)
                }

                is ECardUiState.Error -> {
                    val result = appFeatureAdapter.currentList.toMutableList().map {
                        if (it is FeatureModel && it.featureEnum == FeatureEnum.E_CARD) {
                            it.copy(status = "error")
                        } else {
                            it
                        }
                    }
                    appFeatureAdapter.submitList(result)
                    // The error is reported after the card is marked "error", and retry runs the
                    // state's onRetryAction.
                    handleError(
                        throwable = eCardState.throwable,
                        binding.root,
                        onRetryAction = eCardState.onRetryAction
                    )
                }

                is ECardUiState.Loading -> {
                    val result = appFeatureAdapter.currentList.toMutableList().map {
                        if (it is FeatureModel && it.featureEnum == FeatureEnum.E_CARD) {
                            it.copy(status = "loading")
                        } else {
                            it
                        }
                    }
                    appFeatureAdapter.submitList(result)
                }
            }
        }
    }

    private fun setupUserHolderObserver() {
        // The flag is marked consumed before membership is reloaded, so the same true value does
        // not trigger another reload when it is observed again.
        dependentInteractor.observe(this) {
            if (it == true) {
                dependentInteractor.updateConsumed()
                dashboardViewModel.getMembershipDetails()
            }
        }
        dashboardViewModel.userHolderState.observe(this) {
            when (it) {
                is UserHolderUiState.Content -> {
                    binding.dependantView.bind(
                        dependentName = it.userHolder.selectedGivenName,
                        iconEnable = it.userHolder.hasDependent(),
                        onIconClick = OpenDependentScreenAction(this),
                        showWelcomeUi = true
                    )
                    // The full name and the short-name button both come from selectedGivenName.
                    // The button shows only the first character of the trimmed name, for example "
                    // Ana" gives "A".
                    binding.tvFullName.text = it.userHolder.selectedGivenName
                    binding.btnShortName.text = it.userHolder.selectedGivenName
                        .trim().firstOrNull().toString()
                    binding.tvContactEmail.text = it.userHolder.selectedEmail
                }

                is UserHolderUiState.Error -> {
                    handleError(it.throwable, binding.root, onRetryAction = it.onRetryAction)
                }
            }
        }
    }

    private fun setupLogoutObserver() {
        dashboardViewModel.logoutState.observe(this) {
            // Both Error and Success go to the starter screen, so a failed logout still leaves the
            // dashboard. intent.data is forwarded, and handleDeeplink may already have cleared it.
            when (it) {
                is LogoutUiState.Error -> {
                    hideProgress()
                    starterNavigator.openStarterScreen(this, intent.data)
                }

                LogoutUiState.InProgress -> {
                    showProgress()
                }

                LogoutUiState.Success -> {
                    hideProgress()
                    starterNavigator.openStarterScreen(this, intent.data)
                }
            }
        }
    }

    /**
     * Visibility is set first for every state: SelectPolicy shows the onboarding plan view and
     * hides the drawer, and any other state does the reverse. The when block then fills the header
     * for the specific state.
     */
    private fun handlePolicyState(state: PolicyUiState) {
        val isSelectedPolicyView = state is PolicyUiState.SelectPolicy
        if (isSelectedPolicyView) {
            binding.viewOnboardSelectPlan.setVisibility(View.VISIBLE)
            binding.drawerLayout.setVisibility(View.GONE)
        } else {
            binding.viewOnboardSelectPlan.setVisibility(View.GONE)
            binding.drawerLayout.setVisibility(View.VISIBLE)
        }
        when (state) {
            PolicyUiState.Loading -> {
                showProgress()
            }

            is PolicyUiState.SelectedPolicy -> {
                binding.tvCompanyName.text = state.policyModel.companyName
                // Formats the policy as "name (external id)". For example, "Gold" with "P-01"
                // shows "Gold (P-01)".
                binding.tvPolicyNameCode.text =
                    "${state.policyModel.policyName} (${state.policyModel.policyExternalId})"
                binding.tvCompanyName.visibility = View.VISIBLE
                binding.flNoteContainer.visibility = View.GONE
                // An inactive selected policy replaces the grid with the no-active-policy message.
                // An active one leaves the grid to bindAppFeatures.
                if (state.policyModel.policyActive.not()) {
                    val errorText = getString(R.string.nb2b_dashboard_no_active_policy)
                    showUiStateMessage(errorText)
                    hideProgress()
                }
            }

            PolicyUiState.NoPolicy -> {
                binding.tvCompanyName.text = getString(R.string.nb2b_dashboard_no_policy)
                binding.tvPolicyNameCode.text = ""
                binding.tvCompanyName.visibility = View.GONE
                showUiStateMessage(getString(R.string.nb2b_dashboard_no_policy))
                hideProgress()
            }

            is PolicyUiState.SelectPolicy -> {
                hideProgress()
                binding.viewOnboardSelectPlan.setVisibility(View.VISIBLE)
                binding.drawerLayout.setVisibility(View.GONE)

                // "Get started" stores the chosen plan through the view model's use case and then
                // reloads membership, which leads to the next policy state.
                binding.viewOnboardSelectPlan.bind(
                    state.policyModels,
                    doOnGetStartedClicked = { model: CompanyPolicyModel ->
                        dashboardViewModel.storeSelectedPlanUseCase.invoke(model)
                        dashboardViewModel.getMembershipDetails()
                    }
                )
            }

            is PolicyUiState.InActivePolicy -> {
                binding.tvCompanyName.text = state.policyModel.companyName
                binding.tvPolicyNameCode.text =
                    "${state.policyModel.policyName} (${state.policyModel.policyExternalId})"

                binding.tvCompanyName.visibility = View.VISIBLE
                // Unlike SelectedPolicy, the inactive state keeps the grid and adds the
                // collapsible note with the policy dates.
                bindNote(state.policyModel.startDate, state.policyModel.endDate)
            }
        }
    }

    /**
     * Empties the side menu and hides the grid so that only the message shows. A later feature
     * Content can show them again.
     */
    private fun showUiStateMessage(errorText: String) {
        appSideMenuAdapter.submitList(emptyList())
        binding.rcMemberFeatures.visibility = View.GONE
        binding.tvUiStateMessage.visibility = View.VISIBLE
        binding.tvUiStateMessage.text = errorText
    }

    /**
     * Policy switching is enabled only when there is more than one policy: insurerPolicies in
     * multi-insurer mode, combinedPolicies otherwise. For example, a single policy disables
     * clPolicy and hides btnSelectPolicy. The click listeners are set on every emission
     * regardless.
     */
    private fun handleMembershipContent(state: MembershipUiState.Content) {
        with(
            if (isSupportedMultiInsurer()) {
                state.membershipModel.insurerPolicies.isMultipleElements()
            } else {
                state.membershipModel.combinedPolicies.isMultipleElements()
            }
        ) {
            binding.btnSelectPolicy.isEnabled = this
            binding.btnSelectPolicy.visibility = if (this) View.VISIBLE else View.GONE
            binding.clPolicy.isEnabled = this
        }
        binding.clPolicy.setOnClickListener {
            openSelectPolicyScreenFromLeftMenu()
        }
        binding.btnSelectPolicy.setOnClickListener {
            openSelectPolicyScreenFromLeftMenu()
        }
    }

    private fun openSelectPolicyScreenFromLeftMenu() {
        // When the drawer is open, it is closed and navigation waits 250 ms. When it is closed,
        // the delay is 0. The analytics event is logged right away, before navigation.
        val closeDelay = if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.close()
            DELAY_SMOOTHER_UI
        } else {
            0L
        }
        doOnCoroutinesOnMainThread(closeDelay) {
            insurerNavigator.openSelectPolicyScreen(this, false)
        }
        firebaseAnalytics.logEvent("TapProfilePolicySwitcher", bundleOf())
    }

    /**
     * Hides the pager and its title when there are no providers. The header background becomes
     * INVISIBLE only when providers are empty and the theme does not ask for it. For example, no
     * providers with the theme attribute VISIBLE keeps it VISIBLE.
     */
    private fun bindPanelTopMenus(providers: List<MenuCollectionModel>) {
        binding.menuPagerIndicatorView.bind(
            models = providers,
            menuPagerViewHandler = providerViewHandler
        )
        binding.menuPagerIndicatorView.visibility =
            if (providers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.providerMenuTitle.visibility =
            if (providers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.vHeaderBackground.visibility =
            if (providers.isEmpty() && !isDashboardEmptyHeaderVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The grid receives every non-MENU feature except SETTING, sorted by displayOrder, with E_CARD
     * moved to the front. When loadECardInDashboard is set, the card is inserted with status
     * "loading" and its classification load starts, and the e-card observer then replaces it in
     * place.
     */
    private fun bindAppFeatures(state: FeatureUiState.Content) {
        val featureModelList = state.features.asSequence()
            .filter { it.type != FeatureType.MENU }
            .filterNot { it.featureEnum == FeatureEnum.SETTING }
            .sortedBy { it.displayOrder }
            .toMutableList()

        val eCardFeature =
            featureModelList.firstOrNull { it.featureEnum == FeatureEnum.E_CARD }
        if (eCardFeature != null) {
            featureModelList.remove(eCardFeature)
            if (dashboardViewModel.appConfigModel.loadECardInDashboard) {
                featureModelList.add(
                    0,
                    eCardFeature.copy(status = "loading")
                )
                dashboardViewModel.loadECardClassification(eCardFeature)
            } else {
                featureModelList.add(0, eCardFeature)
            }
        }

        // Two SpacerModel items precede the features: value 24 when the header background is
        // INVISIBLE, 40 otherwise. The result depends on whether the provider state has already
        // updated the header.
        if (binding.vHeaderBackground.visibility == View.INVISIBLE) {
            val mutableList = mutableListOf<BaseModel>(
                SpacerModel(24),
                SpacerModel(24)
            )
            mutableList.addAll(featureModelList)
            appFeatureAdapter.submitList(mutableList)
        } else {
            val mutableList = mutableListOf<BaseModel>(
                SpacerModel(40),
                SpacerModel(40)
            )
            mutableList.addAll(featureModelList)
            appFeatureAdapter.submitList(mutableList)
        }
        binding.rcMemberFeatures.smoothScrollToPosition(0)
        // Visibility is based on the features alone, so a list holding only the two spacers hides
        // the grid.
        binding.rcMemberFeatures.visibility =
            if (featureModelList.isNotEmpty()) View.VISIBLE else View.GONE
        // The empty-state message also shows when E_CARD is the only feature. For example,
        // [E_CARD] gives eCardFeature != null and a single element, so the message appears while
        // the grid stays visible with just the card.
        if (featureModelList.isNotEmpty() && (eCardFeature == null || !featureModelList.isSingleElement())) {
            binding.tvUiStateMessage.visibility = View.GONE
        } else {
            binding.tvUiStateMessage.text =
                getString(R.string.nb2b_dashboard_screen_no_feature_mapped)
            binding.tvUiStateMessage.visibility = View.VISIBLE
        }

        // The side menu takes MENU features except SETTING and BANK_DETAILS, sorted by
        // displayOrder, followed by the file menus. A DELETE_ACCOUNT item is taken out of the list
        // and instead makes the settings button and its separator visible.
        val sideMenus: MutableList<BaseModel> = state.features
            .filter { it.type == FeatureType.MENU }
            .filter { it.featureEnum != FeatureEnum.SETTING && it.featureEnum != FeatureEnum.BANK_DETAILS }
            .sortedBy { it.displayOrder }
            .toMutableList<BaseModel>()
        sideMenus.addAll(state.fileMenus)
        val deleteFeature = sideMenus.firstOrNull {
            it is FeatureModel && it.featureEnum == FeatureEnum.DELETE_ACCOUNT
        }
        if (deleteFeature != null) {
            sideMenus.remove(deleteFeature)
            binding.btnSettings.visibility = View.VISIBLE
            binding.vSeparatorSettings.visibility = View.VISIBLE
        }
        setupSettingsFeature(deleteFeature)

        appSideMenuAdapter.submitList(sideMenus)
    }

    /**
     * For the INSURER_CODE_GEL insurer without DELETE_ACCOUNT, settings are hidden. In every other
     * case the button opens settings with two flags. For example, a multi-insurer setup without
     * the delete feature passes DELETE_ACCOUNT_ENABLE false and OTP_SETTING true. Visibility is
     * not changed in that branch.
     */
    private fun setupSettingsFeature(deleteFeature: BaseModel?) {
        if (deleteFeature == null &&
            dashboardViewModel.insurerModel.insurerCode.equals(INSURER_CODE_GEL, true)
        ) {
            binding.btnSettings.visibility = View.GONE
            binding.vSeparatorSettings.visibility = View.GONE
        } else {
            binding.btnSettings.setDebounceListener {
                insurerNavigator
                    .openSettingsScreen(
                        this,
                        extraMap = mapOf(
                            "DELETE_ACCOUNT_ENABLE" to (deleteFeature != null),
                            "OTP_SETTING" to isSupportedMultiInsurer()
                        ),
                        false
                    )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar home button opens the drawer from the start edge. Other items fall back to
        // the default handling.
        return if (item.itemId == android.R.id.home) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupDrawerNavigation() {
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_dashboard_navigatation)
        binding.toolbar.title = ""

        setSupportActionBar(binding.toolbar)

        // The drawer indicator is disabled, so the toolbar keeps the custom home icon, and the
        // navigation click listener opens or closes the drawer itself.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            com.welvizo.feature.policy.R.string.nb2b_dashboard_navigation_drawer_open,
            com.welvizo.feature.policy.R.string.nb2b_dashboard_navigation_drawer_close
        )

        toggle.isDrawerIndicatorEnabled = false
        toggle.toolbarNavigationClickListener = View.OnClickListener {
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        toggle.syncState()
        binding.drawerLayout.addDrawerListener(toggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Shows the app version from the view model's app config in the drawer footer.
        binding.tvAppVersion.text = getString(
            com.welvizo.feature.policy.R.string.nb2b_dashboard_version_format,
            dashboardViewModel.appConfigModel.appVersion
        )
    }

    /**
     * Called from the feature handlers. The sheet reports back through onProcessListener,
     * onWarningLinkListener and onCancelListener.
     */
    internal fun openVideoConsultant(featureModel: FeatureModel) {
        BottomSheetVideoConsultation.of(
            featureModel = featureModel,
            dashboardViewModel.hasVcEntryPoint
        ).show(
            supportFragmentManager,
            "BottomSheetVideoConsultationFragment"
        )
    }

    /**
     * Prompts only while the view model asks for biometrics and no prompt is already shown. Device
     * support, login setup and setup for the stored username are all required. If any of them is
     * missing, the flag is cleared so later resumes skip these checks.
     */
    private fun checkLockScreen() {
        if (dashboardViewModel.shouldShowBiometric && !isVerifyingBiometric) {
            val shouldAllowBiometric =
                dashboardViewModel.biometricAuthenticator.isBiometricSetupForCurrentUser(
                    dashboardViewModel.localStorage.getUserHolderModel().username
                )
            if (dashboardViewModel.biometricAuthenticator.isSupportedBiometricDevice &&
                dashboardViewModel.biometricAuthenticator.isBiometricLoginSetup &&
                shouldAllowBiometric
            ) {
                isVerifyingBiometric = true
                showBiometricAuthentication(isAuthenticateMode = true)
            } else {
                dashboardViewModel.updateShouldShowBiometric(false)
            }
        }
    }

    private fun showBiometricAuthentication(isAuthenticateMode: Boolean) {

        // Verify success clears the view model flag. Enable success records that biometric login
        // is on.
        insurerNavigator.showBiometricAuthentication(
            source = this,
            fragmentManager = supportFragmentManager,
            isAuthenticateMode = isAuthenticateMode,
            onEnableSuccess = {
                dashboardViewModel.biometricAuthenticator.updateBiometricLoginStatus(true)
            },
            onVerifySuccess = {
                dashboardViewModel.updateShouldShowBiometric(false)
            }
        )
    }

    /**
     * Shows the inactive-policy note with the start and end dates. The collapse button's listener
     * is set again on each call, and it flips the text's visibility and icon on each tap.
     */
    private fun bindNote(startDate: String, endDate: String) {
        binding.flNoteContainer.visibility = View.VISIBLE
        binding.tvNoteDescription.text =
            getString(R.string.mes_inactive_policy, startDate, endDate)
        binding.btnCollapseExpand.setOnClickListener {
            // Toggle visibility of the note text
            binding.tvNoteDescription.visibility =
                if (binding.tvNoteDescription.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // Change the icon based on visibility
            val icon = if (binding.tvNoteDescription.visibility == View.VISIBLE) {
                R.drawable.ic_down_while_lable_12dp
            } else {
                R.drawable.ic_up_white_lable_12dp
            }
            binding.btnCollapseExpand.setIconResource(icon)
        }
    }

    /**
     * The comparison ignores case, so "GEL" and "gel" both give false. Any other code, including
     * an empty one, gives true.
     */
    private fun isSupportedMultiInsurer() =
        !dashboardViewModel.insurerModel.insurerCode.equals(INSURER_CODE_GEL, true)

    /**
     * Both video consultation features open a fixed external web address. Any other feature opens
     * its own link in a viewer, and an empty link does nothing.
     */
    override fun onProcessListener(featureModel: FeatureModel) {
        when (featureModel.featureEnum) {
            FeatureEnum.VIDEO_CONSULTATION, FeatureEnum.CHILD_VIDEO_CONSULTATION -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/GP"))
                startActivity(intent)
            }

            else -> {
                if (featureModel.link.isNotEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(featureModel.link)
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the same fixed external web address that the video consultation features use.
     */
    override fun onWarningLinkListener() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://link.example/GP")
            )
        )
    }

    override fun onCancelListener() {
    }

    fun processToOpenSubmitClaimScreen() {
        // With multiple policies, the user confirms first. The positive action opens claim submission,
        // and the negative action opens policy selection.
        if (dashboardViewModel.getPolicyInfo().isMultipleElements()) {
            showMultiPolicyConfirmationDialog()
        } else {
            openSubmitClaimScreen()
        }
    }

    /**
     * Opened with finishSource false, so the dashboard stays on the back stack.
     */
    private fun openSubmitClaimScreen() {
        insurerNavigator.openSubmitClaimScreen(
            this,
            finishSource = false
        )
    }

    /**
     * Confirmation dialog for multiple policies. Its strings come from resources and its actions
     * are set in the call below.
     */
    private fun showMultiPolicyConfirmationDialog() {
        val dialogHeader = getString(R.string.phoenix_claim_submission_alert_info_title)
        val dialogMessage = getString(R.string.multi_policy_confirmation_message_content)
        val posInfo = getString(R.string.dashboard_feature_submit_claim)
        val negInfo = getString(R.string.view_policy)
        showFeatureDialog(
            cancelable = true,
            title = dialogHeader,
            message = dialogMessage,
            positiveText = posInfo,
            positiveAction = { openSubmitClaimScreen() },
            negativeText = negInfo,
            negativeAction =
            {
                insurerNavigator.openSelectPolicyScreen(this, false)
            }
        )
    }
}
