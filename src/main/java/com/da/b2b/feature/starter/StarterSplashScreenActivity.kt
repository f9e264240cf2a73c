/*
 * Runs the app's startup gate: after a short delay on each resume, the app checks for an update,
 * then whether the device is rooted, then whether a third-party keyboard is in use, and finally
 * asks SplashViewModel for the login state. Each step hands on to the next through callbacks or
 * dialog actions. A force-update dialog, a declined security warning, or a network wait stops or
 * pauses the chain. The view model's uiState, observed from onCreate, picks the target screen. A
 * Singular deeplink captured during SDK init can replace the intent's data for the V4 dashboard
 * route.
 */
package com.da.b2b.feature.starter

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.thirdparty.AppUpdate
import com.welvizo.lib.core.thirdparty.AppUpdateHandler
import com.welvizo.lib.core.thirdparty.AppUpdateStatus
import com.welvizo.lib.core.thirdparty.RootDetectHandler
import com.welvizo.lib.core.thirdparty.RootDetectStatusEnum
import com.welvizo.lib.core.thirdparty.RootDetector
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.isUsingDefaultKeyboard
import com.welvizo.lib.navigation.AdeptNavigator
import com.da.b2b.feature.starter.databinding.ActivityStarterSplashScreenBinding
import com.da.b2b.feature.starter.model.SplashUiState
import com.da.b2b.feature.starter.viewmodel.SplashViewModel
import com.da.lib.navigation.FeatureStarterNavigator
import com.da.lib.navigation.InsurerNavigator
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StarterSplashScreenActivity : Hilt_StarterSplashScreenActivity() {

    private lateinit var binding: ActivityStarterSplashScreenBinding
    /**
     * Created lazily by viewModels(), scoped to this activity, so it survives configuration
     * changes; first touched in setupObserver.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Set by the Singular link callback and used once by the OpenDashboardV4 route, which then
     * clears it.
     */
    private var deeplinkUri: Uri? = null

    /**
     * Holds the pending delay-then-check coroutine so that resume and pause can cancel it.
     */
    private var splashJob: Job? = null

    @Inject
    lateinit var appUpdate: AppUpdate

    @Inject
    lateinit var starterNavigator: FeatureStarterNavigator

    @Inject
    lateinit var v3Navigator: AdeptNavigator

    @Inject
    lateinit var v4Navigator: InsurerNavigator

    /**
     * Supplies the Singular key and secret; both must be non-blank for the SDK to start.
     */
    @Inject
    lateinit var insurerModel: InsurerModel

    @Inject
    lateinit var rootDetector: RootDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarterSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before any step can call checkLoginState, so no state emission is missed.
        setupObserver()
        // When either value is blank, Singular is skipped, deeplinkUri stays null and the V4
        // dashboard falls back to intent.data.
        if (insurerModel.singularSecret.isNotBlank() && insurerModel.singularApiKey.isNotBlank()) {
            Singular.init(applicationContext, singularConfig)
        }
        binding.tvVersion.text = getString(
            R.string.starter_login_version_text_format,
            splashViewModel.appConfigModel.appVersion
        )
    }

    override fun onResume() {
        super.onResume()
        // Cancels any earlier job so repeated resumes never run two checks at once.
        splashJob?.cancel()
        // Every resume starts the whole chain afresh after the delay, so returning from the Play
        // Store runs the update check again.
        splashJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(SPLASH_TIME_OUT)
            checkAppUpdate()
        }
    }

    override fun onPause() {
        // Leaving within the 3000 ms window cancels the check; the next resume waits the full
        // delay again.
        splashJob?.cancel()
        super.onPause()
    }

    /**
     * A getter, so each read builds a new SingularConfig; onCreate reads it once.
     */
    private val singularConfig: SingularConfig
        get() {
            val config = SingularConfig(insurerModel.singularApiKey, insurerModel.singularSecret)

            // The callback may fire after init; deeplinkUri only has an effect if it is set before
            // the OpenDashboardV4 state arrives.
            config.withSingularLink(intent) {
                val deeplink: String = it.getDeeplink()
                deeplinkUri = Uri.parse(deeplink)
                Log.d("StarterSplashScreenActivity", "handleLinkPath: $deeplinkUri")
            }

            return config
        }

    private fun checkAppUpdate() {
        appUpdate.checkAppUpdate(object : AppUpdateHandler {
            override fun onChecked(updateStatus: AppUpdateStatus, updateVersion: String) {
                when (updateStatus) {
                    // The force-update dialog has no negative action, so the chain stops here
                    // until a later resume.
                    AppUpdateStatus.FORCE_UPDATE -> showForceUpdateDialog()
                    AppUpdateStatus.RECOMMEND_UPDATE -> showRecommendUpdateDialog()
                    else -> checkRootDevice()
                }
            }
        })
    }

    /**
     * The dialog cannot be cancelled and offers only the update button, which blocks entry while
     * this status holds.
     */
    fun showForceUpdateDialog() {
        showFeatureDialog(
            getString(R.string.app_update_force_update_title),
            getString(R.string.app_update_force_update_message)
                .format(getString(R.string.app_name)),
            cancelable = false,
            positiveText = getString(R.string.app_update_btn_update),
            positiveAction = {
                appUpdate.openPlayStore(this)
            })
    }

    fun showRecommendUpdateDialog() {
        // "Not now" continues to the root check, while update opens the Play Store and leaves the
        // chain paused.
        showFeatureDialog(
            getString(R.string.app_update_recommend_update_title),
            getString(R.string.app_update_recommend_update_message)
                .format(getString(R.string.app_name)),
            cancelable = false,
            positiveText = getString(R.string.app_update_btn_update),
            negativeAction = {
                checkRootDevice()
            },
            negativeText = getString(R.string.app_update_btn_not_now),
            positiveAction = {
                appUpdate.openPlayStore(this)
            })
    }

    /**
     * Check whether the device is rooted; the result goes to detectHandler
     */
    private fun checkRootDevice() {
        // Returns at once; the outcome arrives later in detectHandler.onRootChecked.
        rootDetector.checkRootedDevice(detectHandler, this)
    }

    /**
     * Handle app behaviour per root status
     */
    private val detectHandler = object : RootDetectHandler {
        override fun onRootChecked(detectStatus: RootDetectStatusEnum) {
            when (detectStatus) {
                RootDetectStatusEnum.ROOTED -> {
                    // The qualified receiver makes the activity, not the handler object, the
                    // target of the dialog call.
                    this@StarterSplashScreenActivity.showFeatureDialog(
                        getString(R.string.common_security_warning),
                        getString(R.string.starter_rooted_device_error_message),
                        cancelable = false,
                        positiveText = getString(R.string.common_continue),
                        positiveAction = {
                            checkThirdPartyKeyboard()
                        },
                        negativeText = getString(R.string.starter_rooted_device_close_app),
                        negativeAction = {
                            finishAffinity()
                        }
                    )
                }
                RootDetectStatusEnum.ROOT_SAFE -> {
                    checkThirdPartyKeyboard()
                }
                RootDetectStatusEnum.UNKNOWN -> {
                    this@StarterSplashScreenActivity.showFeatureDialog(
                        getString(R.string.common_security_warning),
                        getString(R.string.starter_rooted_device_unspecified_error_message),
                        cancelable = false,
                        positiveText = getString(R.string.common_continue),
                        positiveAction = {
                            checkThirdPartyKeyboard()
                        },
                        negativeText = getString(R.string.starter_rooted_device_close_app),
                        negativeAction = {
                            finishAffinity()
                        }
                    )
                }
                // Waits until a connection is present, then runs the whole root check again.
                RootDetectStatusEnum.NETWORK_REQUIRE -> {
                    doOnConnectionAvailable(
                        {
                            checkRootDevice()
                        },
                        binding.root
                    )
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun setupObserver() {
        // Observed with the activity as lifecycle owner, so navigation only happens while the
        // activity is at least started.
        splashViewModel.uiState.observe(this) {
            when (it) {
                SplashUiState.OpenDashboardV3 -> {
                    v3Navigator.openDashboardScreen(
                        this,
                        isFinishSourceScreen = true,
                        clearTask = true
                    )
                }
                SplashUiState.OpenTermsConditionsV3 -> {
                    v3Navigator.openTermConditionScreen(
                        this,
                        isConfirmed = true,
                        finishSource = true
                    )
                }
                // Forwards the launch intent's raw data and extras, never the Singular deeplink;
                // an empty bundle replaces null extras.
                SplashUiState.OpenGetStarted -> {
                    starterNavigator.openStarterScreen(
                        this,
                        appLinkData = intent.data,
                        externalBundle = intent.extras ?: bundleOf(),
                    )
                }
                SplashUiState.OpenDashboardV4 -> {
                    v4Navigator.openDashboardScreen(
                        this,
                        isFinishSourceScreen = true,
                        shouldCheckBiometric = true,
                        clearTask = true,
                        appLinkData = deeplinkUri ?: intent.data,
                        externalBundle = intent.extras ?: bundleOf()
                    )
                    // Cleared after use so a later emission of this state cannot reopen the same
                    // link.
                    deeplinkUri = null
                }
                SplashUiState.OpenTermsConditionsV4 -> {
                    v4Navigator.openTermConditionScreen(
                        this,
                        shouldConfirm = true,
                        finishSource = true
                    )
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Check keyboard status and then the login state
     */
    private fun checkThirdPartyKeyboard() {
        // Both branches end in checkLoginState once a connection is available; only a non-default
        // keyboard needs the user to confirm first.
        if (isUsingDefaultKeyboard()) {
            doOnConnectionAvailable({
                splashViewModel.checkLoginState()
            }, binding.root)
        } else {
            showFeatureDialog(
                getString(R.string.common_security_warning),
                getString(R.string.starter_third_party_keyboard_warning_message),
                cancelable = false,
                positiveText = getString(R.string.common_continue),
                positiveAction = {
                    doOnConnectionAvailable({
                        splashViewModel.checkLoginState()
                    }, binding.root)
                },
                negativeText = getString(R.string.starter_rooted_device_close_app),
                negativeAction = {
                    finishAffinity()
                }
            )
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the update check starts on each resume.
         */
        private const val SPLASH_TIME_OUT: Long = 3000
    }
}
