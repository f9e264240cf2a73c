/*
 * Runs the dashboard screen: it shows the member's policy header, feature tiles in a two-column
 * grid, a side drawer of settings menus and a notification badge, all driven by
 * DashboardViewModel's uiState LiveData. onCreate wires the adapters and listeners, then
 * loadPolicyInfo binds the stored policy header, rebuilds the drawer toggle and asks the view
 * model for policy details. A PolicyDetailsSuccess state then binds dependant info, panel menus,
 * tiles and the unread count, and only after that starts the broadcast check. Push-message extras
 * from the launching or a new intent are routed to claim or LOG screens, and each resume rechecks
 * the biometric lock and the badge.
 */
package com.welvizo.feature.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.welvizo.feature.dashboard.adapter.DashboardFeatureAdapter
import com.welvizo.feature.dashboard.adapter.DashboardSideMenuAdapter
import com.welvizo.feature.dashboard.adapter.listener.DashboardSideMenuViewHandler
import com.welvizo.feature.dashboard.adapter.listener.MenuPagerViewHandler
import com.welvizo.feature.dashboard.adapter.listener.MenuPagerViewHandlerImpl
import com.welvizo.feature.dashboard.databinding.ActivityDashboardScreenBinding
import com.welvizo.feature.dashboard.viewmodel.DashboardViewModel
import com.welvizo.feature.membership.notification.enum_.NotificationTypeEnum
import com.welvizo.feature.membership.notification.enum_.notificationTypeEnumValueOf
import com.welvizo.feature.notification.push.NotificationOpenedHandler
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobilePolicyMemberModel
import com.welvizo.insurer.sdk.dashboard.domain.model.PolicyDetailsHolderModel
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseUpdateActivity
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.notifications.clearNumberBadgeNotification
import com.welvizo.lib.core.notifications.isBadgeNotificationVisible
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DashboardScreenActivity : Hilt_DashboardScreenActivity(false) {

    /**
     * Assigned in onCreate; the lazy members that read it (gridLayoutManager) and every click
     * handler must only run after that.
     */
    private lateinit var binding: ActivityDashboardScreenBinding
    internal val dashboardViewModel by viewModels<DashboardViewModel>()
    /**
     * Set by the first back press and cleared 2000 ms later, so a second press inside that window
     * exits the app.
     */
    private var shouldFinished = false
    /**
     * Set to true in checkLockScreen when the lock prompt is shown; nothing in this class sets it
     * back, so the prompt is started at most once per activity instance.
     */
    private var isVerifyingBiometric = false

    /**
     * Last count sent to the launcher badge; it starts null so the first nonzero count always
     * differs from it.
     */
    private var launcherBadgeCount: Int? = null

    /**
     * Kept so the previous toggle's drawer listener can be removed when setupDrawerNavigation runs
     * again; without that each policy reload would add one more listener.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    private val menuPagerViewHandler: MenuPagerViewHandler by lazy {
        MenuPagerViewHandlerImpl(this, navigator)
    }

    /**
     * One handler serves both the tile grid and the side menu. If the drawer is open it is closed
     * and the action waits DELAY_SMOOTHER_UI (250 ms), so the next screen opens after the close
     * animation; with the drawer closed the delay is 0.
     */
    private val dashboardMenuViewHandler =
        object : DashboardSideMenuViewHandler {
            override fun onAppMenuClicked(appFeatureModel: MobileAppMenuConfigurationModel) {
                val drawerClosingDelay = if (binding.drawerLayout.isOpen) {
                    binding.drawerLayout.close()
                    DELAY_SMOOTHER_UI
                } else {
                    0L
                }
                doOnCoroutinesOnMainThread(
                    delayInMillis = drawerClosingDelay,
                    delayAction = {
                        OpenPdfAction(this@DashboardScreenActivity, appFeatureModel)()
                    }
                )
            }

            // Same delay rule as for menu entries, but runs FeatureModelClickAction for the tapped
            // tile.
            override fun onFeatureModelClicked(appFeatureModel: InsuredMemberMAppFeatureModel) {
                val drawerClosingDelay = if (binding.drawerLayout.isOpen) {
                    binding.drawerLayout.close()
                    DELAY_SMOOTHER_UI
                } else {
                    0L
                }
                doOnCoroutinesOnMainThread(
                    delayInMillis = drawerClosingDelay,
                    delayAction = {
                        FeatureModelClickAction(appFeatureModel, this@DashboardScreenActivity)()
                    }
                )
            }
        }

    private val appFeatureAdapter: DashboardFeatureAdapter by lazy {
        DashboardFeatureAdapter(dashboardMenuViewHandler)
    }

    private val appSideMenuAdapter: DashboardSideMenuAdapter by lazy {
        DashboardSideMenuAdapter(dashboardMenuViewHandler)
    }

    private val gridLayoutManager: GridLayoutManager by lazy {
        // MAX_COLUMN gives two spans per row; the span lookup that lets some items take both spans
        // is set in onCreate.
        GridLayoutManager(binding.root.context, MAX_COLUMN)
    }

    /**
     * A screen launched through this returns RESULT_OK to trigger a full reload through
     * loadPolicyInfo; any other result code is ignored.
     */
    internal val policyResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                loadPolicyInfo()
            }
        }

    /**
     * Handles the return from the feature OTP screen opened in the OTP observer; only RESULT_OK
     * with a FEATURE_NAME extra equal to the video consultation feature name opens the
     * consultation dialog.
     */
    private val otpResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val featureName = it.data?.getStringExtra("FEATURE_NAME") ?: ""
                if (featureName == AdeptFeatureEnum.VIDEO_CONSULTATION.featureName) {
                    openVideoConsultant()
                }
            }
        }

    /**
     * Reads the theme attribute once; true only when it resolves to View.VISIBLE. It decides
     * whether the header background stays shown when there are no panel menus.
     */
    private val isDashboardEmptyHeaderVisible by lazy {
        getVisibilityFromAttr(R.attr.dashboardEmptyVisibility) == View.VISIBLE
    }

    override fun getAppName(): String = dashboardViewModel.insurerModel.insurerAppName

    override fun getSupportFlexibleUpdate(): Boolean =
        dashboardViewModel.insurerModel.flexibleUpdateSupport

    /**
     * The update button stays hidden until the base class reports an available update; tapping it
     * shows the update dialog.
     */
    override fun onUpdateAvailable() {
        binding.btnUpdateApp.setOnClickListener {
            showUpdateDialog()
        }
        binding.btnUpdateApp.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rcMemberFeatures.adapter = appFeatureAdapter
        // With MAX_COLUMN = 2 a span of 2 fills the row and a span of 1 takes half of it. For
        // example, a type-2 item at position 0 takes both columns, and the next two regular tiles
        // share the following row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items of view type 2 fill the whole row
                if (appFeatureAdapter.getItemViewType(position) == 2) {
                    return DOUBLE_GRID_SPOTS
                }
                return SINGLE_GRID_SPOT
            }
        }
        binding.rcMemberFeatures.layoutManager = gridLayoutManager
        binding.rcSideAppMenu.adapter = appSideMenuAdapter
        // Observers are registered before loadPolicyInfo issues the first policy request.
        setupListeners()
        setupObservers()
        loadPolicyInfo()
        // Lets the view model decide from the launch extras whether checkLockScreen, which runs in
        // onResume after onCreate, should prompt.
        dashboardViewModel.shouldVerifyBiometric(intent.extras)
        setUpSwitchBiometricLogin()
        // Covers a push that created this screen; onNewIntent covers one arriving while the screen
        // already exists.
        openPushedMessage(intent)
    }

    /**
     * The new intent is passed straight to openPushedMessage; this override does not replace the
     * activity's stored intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openPushedMessage(intent)
    }

    /**
     * A push message the member opened (NotificationOpenedHandler brings the dashboard forward with
     * it) goes where the notification list takes that type of message: a claim message to its
     * claim, a LOG message to the LOG list.
     */
    private fun openPushedMessage(intent: Intent?) {
        val message = intent?.getBundleExtra(NotificationOpenedHandler.EXTRA_EXTERNAL_DATA) ?: return
        // Read once, so coming back to this screen does not open the message again.
        intent.removeExtra(NotificationOpenedHandler.EXTRA_EXTERNAL_DATA)
        // getInt returns 0 when the key is absent, and the claim branch requires id > 0, so a
        // message without an id opens nothing.
        val id = message.getInt(NotificationOpenedHandler.KEY_ID)
        // A missing title becomes an empty string before lookup; every type not listed below falls
        // into the empty else branch and is ignored.
        when (notificationTypeEnumValueOf(message.getString(NotificationOpenedHandler.KEY_TITLE).orEmpty())) {
            NotificationTypeEnum.CLAIM_SUBMITTED,
            NotificationTypeEnum.CLAIM_UPDATE,
            NotificationTypeEnum.SUBMIT_CLAIM,
            NotificationTypeEnum.CLAIM_REMINDER,
            NotificationTypeEnum.SETTLEMENT_EMAIL,
            NotificationTypeEnum.REJECTED_EMAIL -> if (id > 0) {
                // The dashboard stays in the back stack (isFinishSource = false), and the extras
                // tell the claim screen which claim to show and to go on to the claim list.
                navigator.openClaimDetailScreen(
                    sourceScreen = this,
                    extraMap = mapOf(
                        "KEY_CLAIM_ID" to id,
                        "KEY_CLAIM_IS_INPATIENT" to message.getBoolean(NotificationOpenedHandler.KEY_IS_INPATIENT),
                        "NEXT_NAVIGATE_DESTINATION" to "CLAIM_LIST"
                    ),
                    isFinishSource = false
                )
            }
            NotificationTypeEnum.LOG_APPROVED,
            NotificationTypeEnum.LOG_SUBMITTED -> navigator.openRequestLogScreen(this, finishSource = false)
            else -> {}
        }
    }

    /**
     * Runs on every return to the screen: the lock check may prompt, and the unread count may have
     * changed on another screen.
     */
    override fun onResume() {
        super.onResume()
        checkLockScreen()
        updateNotificationBadge()
    }

    override fun getSnackView(): View = binding.flToolbarContent

    /**
     * Back first closes an open drawer; otherwise the first press shows a hint and arms
     * shouldFinished, and a second press within 2000 ms calls finishAffinity.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (shouldFinished) {
            finishAffinity()
            return
        }
        shouldFinished = true
        showToast(R.string.dashboard_click_back_to_exit_message)
        doOnCoroutinesOnMainThread(2000L) {
            shouldFinished = false
        }
    }

    /**
     * The bell and both counters open the same notification screen, keeping the dashboard beneath
     * it.
     */
    private fun setupListeners() {
        binding.btnNotification.setOnClickListener {
            navigator.openNotificationScreen(this, isFinishSource = false)
        }

        binding.tvNotificationCount.setOnClickListener {
            navigator.openNotificationScreen(this, isFinishSource = false)
        }

        binding.tvNotificationCountRight.setOnClickListener {
            navigator.openNotificationScreen(this, isFinishSource = false)
        }

        // Uses the same close-drawer-then-delay pattern as the menu handler before opening the
        // profile.
        binding.btnMenuMemberProfile.setOnClickListener {
            val closeMenuDelay = if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                DELAY_SMOOTHER_UI
            } else {
                0L
            }
            doOnCoroutinesOnMainThread(
                delayInMillis = closeMenuDelay,
                delayAction = {
                    OpenProfileAction(this)()
                }
            )
        }
        // Logout only runs after the warning dialog is confirmed; its outcome comes back as
        // LogoutSuccess or LogoutError in uiState.
        binding.btnLogout.setOnClickListener {
            showWarningDialog(
                getString(R.string.dashboard_logout_message),
                true,
                getString(R.string.ic_logout_sign),
                getString(R.string.dashboard_logout_title),
                getString(R.string.dashboard_logout_title)
            ) {
                dashboardViewModel.doLogout()
            }
        }
    }

    private fun setupObservers() {
        // Acts only when the value is true, reloads the dashboard, then calls updateConsumed so
        // the same event does not trigger another reload.
        dependentInteractor.observe(this) { isConsumed ->
            if (isConsumed != true) return@observe
            loadPolicyInfo()
            dependentInteractor.updateConsumed()
        }
        dashboardViewModel.uiState.observe(this) {
            when (it) {
                AdeptDashboardStatus.InProgress -> {
                    showProgress()
                }

                is AdeptDashboardStatus.PolicyDetailsError -> {
                    hideProgress()
                    // The retry action offered with the error repeats the whole load, not just the
                    // request.
                    handleError(it.throwable) {
                        loadPolicyInfo()
                    }
                }

                is AdeptDashboardStatus.PolicyDetailsSuccess -> {
                    hideProgress()
                    // Order matters: bindPanelTopMenus sets vHeaderBackground's invisibility, and
                    // bindAppFeatures reads it to choose the spacer size, so panel menus must be
                    // bound before features.
                    bindDependantInfo(it.policyDetail.mobileDependantDetails)
                    bindPanelTopMenus(it.policyDetail)
                    bindAppFeatures(it.policyDetail)
                    bindNotification(it.policyDetail.mobilePolicyMember)
                    // The broadcast check is only started after policy details load successfully.
                    dashboardViewModel.checkBroadcastMessage()
                }

                is AdeptDashboardStatus.BroadcastMessageSuccess -> {
                    // The dialog appears only for a non-empty list; dismissing it records the
                    // dismissal and then opens the notification screen.
                    if (it.broadcastMessages.isNotEmpty()) {
                        DashboardBroadcastDialog.show(
                            fragmentManager = supportFragmentManager,
                            broadcastMessages = it.broadcastMessages,
                            onDismissClicked = {
                                UpdateBroadcastDismissedAction(this).invoke()
                                navigator.openNotificationScreen(this, isFinishSource = false)
                            }
                        )
                    }
                }

                is AdeptDashboardStatus.BroadcastMessageError -> Unit

                is AdeptDashboardStatus.LogoutError -> {
                    hideProgress()
                    handleError(it.throwable) {
                        dashboardViewModel.doLogout()
                    }
                }

                AdeptDashboardStatus.LogoutSuccess -> {
                    hideProgress()
                    // After logout the starter screen is opened; no other cleanup runs here.
                    navigator.openStarterScreen(this)
                }

                is AdeptDashboardStatus.PolicyDetailNoActive -> {
                    hideProgress()
                    showNoActivePolicyUi()
                    // The header is filled from the member name and email carried by this state,
                    // since no policy detail is available.
                    bindDependantWhenNoActivePolicy(it)
                }
            }
        }
        // OTP errors are shown without a retry action; a resend success opens the OTP screen with
        // otpResultLauncher, so its result returns to the launcher declared above.
        dashboardViewModel.uiOtpState.observe(this) {
            when (it) {
                AdeptOtpStatus.InProgress -> {
                    showProgress()
                }

                is AdeptOtpStatus.OtpResendError -> {
                    hideProgress()
                    handleError(it.throwable)
                }

                is AdeptOtpStatus.OtpError -> {
                    hideProgress()
                    handleError(it.throwable)
                }

                is AdeptOtpStatus.OtpResendSuccess -> {
                    hideProgress()
                    val extras = mapOf(
                        "menu" to "FeatureOTP",
                        "OTP_KEY" to it.key,
                        "message" to it.message,
                        "FEATURE_NAME" to it.featureName
                    )
                    navigator.openFeatureOtpScreen(this, false, extras, otpResultLauncher)
                }

                else -> Unit
            }
        }
    }

    /**
     * The initial and dependantView are set only when the trimmed name has text; a blank name
     * leaves both as they were. The header background is hidden unless the theme attribute asks
     * for it.
     */
    private fun bindDependantWhenNoActivePolicy(it: AdeptDashboardStatus.PolicyDetailNoActive) {
        binding.tvDependantEmail.text = it.memberEmail
        binding.tvDependantName.text = it.memberName
        if (it.memberName.trim().isNotEmpty()) {
            binding.btnShortDependantName.text = it.memberName.trim().firstOrNull().toString()
            binding.dependantView.bind(it.memberName, false, showWelcomeUi = true)
        }
        binding.vHeaderBackground.isInvisible = isDashboardEmptyHeaderVisible.not()
    }

    private fun bindNotification(mobilePolicyMember: MobilePolicyMemberModel) {
        // Stores the member's messagesSent as the unread count, then redraws from the stored value
        // so onResume and this path show the same number.
        dashboardViewModel.notificationUseCase.saveUnreadNotificationCount(mobilePolicyMember.messagesSent)
        updateNotificationBadge()
    }

    /**
     * The right counter's text is capped by toNotificationBadgeText. Counters are hidden with
     * alpha, not visibility, so they keep their layout space. With zero both are transparent;
     * otherwise the right counter shows if it is visible in the layout, else the left one is made
     * opaque.
     */
    private fun updateNotificationBadge() {
        val notificationCount = dashboardViewModel.notificationUseCase.getNotificationCount()
        binding.tvNotificationCountRight.text = notificationCount.toNotificationBadgeText()
        if (notificationCount == 0) {
            binding.tvNotificationCount.alpha = INVISIBLE_ALPHA
            binding.tvNotificationCountRight.alpha = INVISIBLE_ALPHA
        } else {
            if (binding.tvNotificationCountRight.isVisible) {
                binding.tvNotificationCount.alpha = INVISIBLE_ALPHA
                binding.tvNotificationCountRight.alpha = VISIBLE_ALPHA
            } else {
                binding.tvNotificationCount.alpha = VISIBLE_ALPHA
            }
        }
        // A zero count clears the launcher badge and returns before any badge update.
        if (notificationCount == 0) {
            clearNumberBadgeNotification()
            return
        }
        // The launcher badge is refreshed when no badge is showing or the count differs from the
        // last one sent. For example, last sent 3 with a badge showing: a count of 3 is skipped
        // and 5 is sent.
        if (!isBadgeNotificationVisible()) {
            navigator.notifyNotificationBadgeLauncher(
                this,
                notificationCount = notificationCount
            )
            launcherBadgeCount = notificationCount
        } else if (launcherBadgeCount != notificationCount) {
            navigator.notifyNotificationBadgeLauncher(
                this,
                notificationCount = notificationCount
            )
            launcherBadgeCount = notificationCount
        }
    }

    /**
     * The pager is hidden when there are no panel menus or when shouldHideClinicTile is false;
     * that means it is hidden whenever the single clinic tile is shown instead.
     */
    private fun bindPanelTopMenus(policyDetails: PolicyDetailsHolderModel) {
        binding.menuPagerIndicatorView.bind(
            policyDetails.mobileDashboardPanelMenus,
            menuPagerViewHandler
        )
        val shouldHidePanelMenus = policyDetails.mobileDashboardPanelMenus.isEmpty() ||
            shouldHideClinicTile(policyDetails).not()
        binding.menuPagerIndicatorView.isVisible = shouldHidePanelMenus.not()
        // The header background is made invisible only when the pager is hidden and the theme does
        // not ask for the empty-state header.
        binding.vHeaderBackground.isInvisible = shouldHidePanelMenus &&
            isDashboardEmptyHeaderVisible.not()
    }

    private fun bindAppFeatures(policyDetails: PolicyDetailsHolderModel) {
        // Only features flagged for the dashboard become tiles; the clinic tile is then dropped
        // whenever shouldHideClinicTile says the panel pager covers it.
        val enableFeatures = policyDetails.insuredMemberMAppFeatures
            .filter { it.appFeatureEnum.showInDashBoard }.toMutableList()
        if (shouldHideClinicTile(policyDetails)) {
            enableFeatures.removeIf { it.appFeatureEnum == AppFeatureEnum.PANEL_CLINIC }
        }
        // Two leading spacers go before the tiles, sized 24 when the header background is
        // invisible and 40 when it shows.
        if (binding.vHeaderBackground.isInvisible) {
            appFeatureAdapter.submitList(
                mutableListOf<BaseModel>(SpacerModel(24), SpacerModel(24))
                    .apply {
                        addAll(enableFeatures)
                    }
            )
        } else {
            appFeatureAdapter.submitList(
                mutableListOf<BaseModel>(SpacerModel(40), SpacerModel(40))
                    .apply {
                        addAll(enableFeatures)
                    }
            )
        }
        // Each new list scrolls the grid back to its first item.
        binding.rcMemberFeatures.smoothScrollToPosition(0)
        // Branches run in order: an active member with tiles shows the grid, an inactive member
        // gets the no-active-policy message, and an active member without tiles gets the
        // no-feature message.
        if (policyDetails.mobilePolicyMember.memberIsActive && enableFeatures.isNotEmpty()) {
            binding.rcMemberFeatures.isVisible = true
            binding.tvNoActivePolicy.isVisible = false
        } else if (policyDetails.mobilePolicyMember.memberIsActive.not()) {
            showNoActivePolicyUi()
        } else if (enableFeatures.isEmpty()) {
            binding.rcMemberFeatures.isVisible = false
            binding.tvNoActivePolicy.isVisible = true
            binding.tvNoActivePolicy.text = getString(R.string.dashboard_no_feature_mapped)
        } else if (enableFeatures.size == 1 && enableFeatures.any { it.appFeatureEnum == AppFeatureEnum.E_CARD_DISABLE }) {
            binding.tvNoActivePolicy.isVisible = true
            binding.tvNoActivePolicy.text = getString(R.string.dashboard_no_feature_mapped)
        }
        // This runs after the branches above and sets the grid's visibility again: gone for an
        // inactive member unless the insurer code equals the one compared here, otherwise visible.
        if (policyDetails.mobilePolicyMember.memberIsActive.not() &&
            dashboardViewModel.insurerModel.insurerCode != "ntuc"
        ) {
            binding.rcMemberFeatures.isGone = true
        } else {
            binding.rcMemberFeatures.isVisible = true
        }

        // add data to side menu
        val validSettingMenus = mutableListOf<BaseModel>()
        // register dependants
        policyDetails.insuredMemberMAppFeatures.find { it.appFeatureEnum == AppFeatureEnum.REGISTER_DEPENDENTS_SETTING || it.appFeatureEnum == AppFeatureEnum.REGISTER_DEPENDENTS || it.appFeatureEnum == AppFeatureEnum.REGISTER_DEPENDANT }
            ?.let { validSettingMenus.add(it) }
        // instructions
        policyDetails.insuredMemberMAppFeatures.find { it.appFeatureEnum == AppFeatureEnum.INSTRUCTIONS }
            ?.let { validSettingMenus.add(it) }
        // menus from the mobile app menu configuration
        validSettingMenus.addAll(policyDetails.mobileAppMenuConfigurations)
        appSideMenuAdapter.submitList(validSettingMenus)
    }

    /**
     * True when there is no PANEL_CLINIC feature, it is unavailable, there are two or more panel
     * menus, or the single panel menu has more than one valid item. It is false only with an
     * available clinic feature and either no panel menu or one with at most one valid item.
     */
    private fun shouldHideClinicTile(policyDetails: PolicyDetailsHolderModel): Boolean {
        val panelMenuFeature =
            policyDetails.insuredMemberMAppFeatures.find { it.appFeatureEnum == AppFeatureEnum.PANEL_CLINIC }
                ?: return true
        if (panelMenuFeature.isFeatureAvailable.not()) {
            return true
        }
        if (policyDetails.mobileDashboardPanelMenus.size > 1) {
            return true
        }
        if (policyDetails.mobileDashboardPanelMenus.size == 1) {
            val panelMenu = policyDetails.mobileDashboardPanelMenus.first()
            if (panelMenu.hasMultipleValidItems()) {
                return true
            }
        }
        return false
    }

    /**
     * Items that are both disabled and equal to DEFAULT_EMPTY_MENU do not count. For example, one
     * real item plus one disabled empty item gives a count of 1, so the result is false.
     */
    private fun MenuCollectionModel.hasMultipleValidItems(): Boolean =
        items.filterNot { (it.isEnable.not() && it == MenuModel.DEFAULT_EMPTY_MENU) }.size > 1

    /**
     * Hides the feature grid and shows the no-active-policy message in its place.
     */
    private fun showNoActivePolicyUi() {
        binding.rcMemberFeatures.isVisible = false
        binding.tvNoActivePolicy.isVisible = true
        binding.tvNoActivePolicy.text = getString(R.string.dashboard_no_active_policy)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar's home button opens the drawer from the start edge.
        if (item.itemId == android.R.id.home) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from onCreate, from policyResultLauncher, from the dependent observer and from error
     * retry. It binds the stored header and drawer first, then requests details from the server.
     */
    private fun loadPolicyInfo() {
        bindSelectedPolicyInfo()
        setupDrawerNavigation()
        dashboardViewModel.getPolicyDetails()
    }

    /**
     * The drawer indicator is turned off so the custom home icon stays, and the toolbar click
     * listener opens or closes the drawer itself.
     */
    private fun setupDrawerNavigation() {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_dashboard_navigatation)
        }
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.dashboard_navigation_drawer_open,
            R.string.dashboard_navigation_drawer_close
        )
        toggle.isDrawerIndicatorEnabled = false
        toggle.setToolbarNavigationClickListener {
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        toggle.syncState()
        // The previous toggle's listener is removed before the new one is added, so repeated
        // reloads leave only one toggle listening.
        drawerToggle?.let { binding.drawerLayout.removeDrawerListener(it) }
        binding.drawerLayout.addDrawerListener(toggle)
        drawerToggle = toggle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Shows the app version from the insurer model at the bottom of the drawer.
        binding.tvAppVersion.text = getString(
            R.string.dashboard_version_format,
            dashboardViewModel.insurerModel.insurerAppVersion
        )
    }

    /**
     * The stored selected policy holder takes priority; the dependant detail is used only when
     * none is stored, and with neither the header texts stay as they were.
     */
    private fun bindSelectedPolicyInfo(dependantDetail: MobileDependantDetailModel? = null) {
        val userPolicyHolder = dashboardViewModel.authUseCase.getSelectedPolicyHolder()
        if (userPolicyHolder != null) {
            binding.tvCompanyName.text = userPolicyHolder.companyName
            binding.tvPolicyName.text = userPolicyHolder.policyName
        } else if (dependantDetail != null) {
            binding.tvCompanyName.text = dependantDetail.companyName
            binding.tvPolicyName.text = dependantDetail.policyName
        }
        // The policy switcher is enabled, and the button shown, only when the account has several
        // policies. Each call replaces both click listeners rather than adding more.
        val isMultiplePolicies = dashboardViewModel.authUseCase.isMultiplePolicies()
        binding.btnSelectPolicy.isEnabled = isMultiplePolicies
        binding.btnSelectPolicy.isVisible = isMultiplePolicies
        binding.btnSelectPolicy.setOnClickListener {
            val closeMenuDelay = if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                DELAY_SMOOTHER_UI
            } else {
                0L
            }
            doOnCoroutinesOnMainThread(
                delayInMillis = closeMenuDelay,
                delayAction = {
                    OpenPolicySelectionAction(this)()
                }
            )
        }
        binding.clPolicy.isEnabled = isMultiplePolicies
        binding.clPolicy.setOnClickListener {
            val closeMenuDelay = if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
                DELAY_SMOOTHER_UI
            } else {
                0L
            }
            doOnCoroutinesOnMainThread(
                delayInMillis = closeMenuDelay,
                delayAction = {
                    OpenPolicySelectionAction(this)()
                }
            )
        }
    }

    /**
     * With details present the first entry fills the header and name fields, and its initial is
     * the first character of the trimmed name or empty. Without details the values come from
     * dependantUseCase instead.
     */
    private fun bindDependantInfo(dependantDetail: List<MobileDependantDetailModel>) {
        if (dependantDetail.isNotEmpty()) {
            dependantDetail.first().apply {
                bindSelectedPolicyInfo(this)
                binding.tvDependantName.text = this.memberName
                binding.tvDependantEmail.text = this.primaryEmail
                binding.btnShortDependantName.text = memberName.trim().firstOrNull()?.toString().orEmpty()
            }
        } else {
            dashboardViewModel.dependantUseCase.apply {
                binding.tvDependantName.text = getDependentName()
                binding.tvDependantEmail.text = getDependentEmail()
                if (getDependentName().trim().isEmpty()) {
                    binding.btnShortDependantName.text = ""
                } else {
                    binding.btnShortDependantName.text = getDependentName().trim().first().toString()
                }
            }
        }
        // dependantView always takes its name and availability from dependantUseCase, even when
        // the list above was non-empty. Its click opens dependant selection with the dashboard
        // redirection key and the policy member id.
        dashboardViewModel.dependantUseCase.apply {
            val extraMap = mapOf(
                "redirection" to DASHBOARD_REDIRECT,
                "policyMemberID" to getPolicyMemberId()
            )
            binding.dependantView.bind(
                getDependentName(),
                isDependentsAvailable(),
                {
                    navigator.openDependentSelectionScreen(
                        this@DashboardScreenActivity,
                        false,
                        extraMap
                    )
                },
                true
            )
        }
    }

    /**
     * Asks for confirmation first; "yes" opens a fixed web address through ACTION_VIEW in another
     * app, and "no" only closes the dialog.
     */
    internal fun openVideoConsultant() {
        showFeatureDialog(
            getString(R.string.app_video_consultation_title),
            getString(
                R.string.app_video_consultation_message,
                dashboardViewModel.insurerModel.insurerAppName
            ),
            positiveText = getString(R.string.common_yes),
            positiveAction = {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://doctoranywhere.page.link/qbvQ")
                    )
                )
            },
            negativeText = getString(R.string.common_no)
        )
    }

    /**
     * Prompts only when the view model asks for it and no prompt is already running. The device
     * must support biometrics, biometric login must be set up, and it must be set up for the
     * current user's email; otherwise the request is cleared so later resumes do not retry.
     */
    private fun checkLockScreen() {
        if (dashboardViewModel.shouldShowBiometric && isVerifyingBiometric.not()) {
            val userEmail = dashboardViewModel.dependantUseCase.getDependentEmail()
            val isSetupForCurrentUser =
                dashboardViewModel.biometricAuthenticator.isBiometricSetupForCurrentUser(
                    userEmail
                )
            if (dashboardViewModel.biometricAuthenticator.isSupportedBiometricDevice() &&
                dashboardViewModel.biometricAuthenticator.isBiometricLoginSetup() &&
                isSetupForCurrentUser
            ) {
                isVerifyingBiometric = true
                showBiometricAuthentication(isAuthenticateMode = true)
            } else {
                dashboardViewModel.updateShouldShowBiometric(false)
            }
        }
    }

    /**
     * The listener is removed before isChecked is set, so the programmatic change does not call
     * handleBiometricsSwitchChange. The switch is checked only when biometric login is enabled and
     * set up for this user.
     */
    private fun setUpSwitchBiometricLogin() {
        val userEmail = dashboardViewModel.dependantUseCase.getDependentEmail()
        val isSetupForCurrentUser =
            dashboardViewModel.biometricAuthenticator.isBiometricSetupForCurrentUser(userEmail)
        val isSupportedDevice =
            dashboardViewModel.biometricAuthenticator.isSupportedBiometricDevice()
        if (isSupportedDevice) {
            binding.swBiometrics.apply {
                isVisible = true
                setOnCheckedChangeListener(null)
                isChecked = dashboardViewModel.biometricAuthenticator
                    .isBiometricLoginEnabled() && isSetupForCurrentUser
                setOnCheckedChangeListener { _, isChecked ->
                    handleBiometricsSwitchChange(isChecked, isSetupForCurrentUser)
                }
            }
            binding.vSeparatorBiometrics.isVisible = true
        } else {
            binding.swBiometrics.isGone = true
            binding.vSeparatorBiometrics.isGone = true
        }
    }

    /**
     * Authenticate mode is used for the lock check and enable mode for the switch. A successful
     * enable stores the enabled status and redraws the switch, and a successful verify clears the
     * view model's request.
     */
    private fun showBiometricAuthentication(isAuthenticateMode: Boolean) {
        navigator.showBiometricAuthentication(
            source = this,
            fragmentManager = supportFragmentManager,
            isAuthenticateMode = isAuthenticateMode,
            onEnableSuccess = {
                dashboardViewModel.biometricAuthenticator
                    .updateBiometricLoginStatus(isEnabled = true)
                setUpSwitchBiometricLogin()
            },
            onVerifySuccess = {
                dashboardViewModel.updateShouldShowBiometric(false)
            }
        )
    }

    /**
     * Turning the switch on prompts to enable when setup exists for this user, otherwise it opens
     * the setup flow; turning it off stores the disabled status. Either way the switch is then
     * redrawn from the authenticator state, not kept at the tapped value.
     */
    private fun handleBiometricsSwitchChange(isChecked: Boolean, isSetupCurrentUser: Boolean) {
        if (isChecked) {
            if (dashboardViewModel.biometricAuthenticator.isBiometricLoginSetup() &&
                isSetupCurrentUser
            ) {
                showBiometricAuthentication(isAuthenticateMode = false)
            } else {
                dashboardViewModel.biometricAuthenticator.openSetupBiometricLogin(
                    this,
                    "DashboardScreenSource"
                )
            }
        } else {
            dashboardViewModel.biometricAuthenticator
                .updateBiometricLoginStatus(isEnabled = false)
        }
        setUpSwitchBiometricLogin()
    }

    /**
     * Counts of LIMIT_COUNT_BADGE or more show the fixed cap text: 150 shows "99+", 42 shows "42".
     */
    private fun Int.toNotificationBadgeText() =
        if (this >= LIMIT_COUNT_BADGE) LIMIT_COUNT_BADGE_TEXT else this.toString()

    internal companion object {
        // Sent as the "redirection" extra to the dependant selection screen.
        const val DASHBOARD_REDIRECT = "dashboard"
        // Close delay in milliseconds before drawer-triggered actions run.
        private const val DELAY_SMOOTHER_UI = 250L
        private const val MAX_COLUMN = 2
        private const val LIMIT_COUNT_BADGE = 100
        private const val LIMIT_COUNT_BADGE_TEXT = "99+"
        private const val VISIBLE_ALPHA = 1f
        private const val INVISIBLE_ALPHA = 0f
        private const val SINGLE_GRID_SPOT = 1
        private const val DOUBLE_GRID_SPOTS = 2
    }
}
