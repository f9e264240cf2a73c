/*
 * Runs the app's startup checks in a fixed order, then routes to the first screen. After a delay,
 * the injected root detector reports a status to a handler. A safe result goes straight on to a
 * keyboard check. Warning dialogs let the user continue or close the app. Every path that reaches
 * the login check goes through doOnConnectionAvailable. SplashViewModel then publishes a
 * SplashUiState, and the observer turns that state into a navigator call.
 */
package com.da.b2b.feature.member.iam

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.thirdparty.RootDetectHandler
import com.welvizo.lib.core.thirdparty.RootDetectStatusEnum
import com.welvizo.lib.core.thirdparty.RootDetector
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.isUsingDefaultKeyboard
import com.da.b2b.feature.member.iam.databinding.ActivitySplashScreenV4Binding
import com.da.b2b.feature.member.iam.model.SplashUiState
import com.da.b2b.feature.member.iam.viewmodel.SplashViewModel
import com.da.lib.navigation.InsurerNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    private lateinit var binding: ActivitySplashScreenV4Binding

    private val splashViewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    @Inject
    lateinit var rootDetector: RootDetector

    override fun getAnalyticScreenName(): String {
        return "SplashScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupObserver runs here, before the delayed check starts, so the observer is already
        // attached when checkLoginState can first be called.
        binding = ActivitySplashScreenV4Binding.inflate(layoutInflater).apply {
            setContentView(root)
            setupObserver()
        }

        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // the root check never starts for a closed splash screen.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(SPLASH_TIME_OUT)
            checkRootDevice()
        }
    }

    /**
     * Maps each root status to the next step. ROOTED and UNKNOWN show the same non-cancelable
     * dialog with different messages. Continue moves on to the keyboard check. Close calls
     * finishAffinity, which finishes this activity and the activities below it in the task that
     * share its affinity.
     */
    private val detectHandler = object : RootDetectHandler {
        override fun onRootChecked(detectStatus: RootDetectStatusEnum) {
            when (detectStatus) {
                RootDetectStatusEnum.ROOT_SAFE -> checkThirdPartyKeyboard()
                RootDetectStatusEnum.ROOTED -> {
                    showFeatureDialog(
                        title = getString(R.string.common_security_warning),
                        message = getString(R.string.iam_splash_rooted_device_error_message),
                        cancelable = false,
                        positiveText = getString(R.string.common_continue),
                        positiveAction = {
                            checkThirdPartyKeyboard()
                        },
                        negativeText = getString(R.string.iam_splash_rooted_device_close_app),
                        negativeAction = {
                            finishAffinity()
                        }
                    )
                }

                // The chain restarts from checkRootDevice rather than moving ahead, so a
                // network-dependent result is checked again before the keyboard step.
                RootDetectStatusEnum.NETWORK_REQUIRE -> {
                    doOnConnectionAvailable({
                        checkRootDevice()
                    }, view = binding.root)
                }

                RootDetectStatusEnum.UNKNOWN -> {
                    showFeatureDialog(
                        title = getString(R.string.common_security_warning),
                        message = getString(R.string.iam_splash_rooted_device_unspecified_error_message),
                        cancelable = false,
                        positiveText = getString(R.string.common_continue),
                        positiveAction = {
                            checkThirdPartyKeyboard()
                        },
                        negativeText = getString(R.string.iam_splash_rooted_device_close_app),
                        negativeAction = {
                            finishAffinity()
                        }
                    )
                }

                else -> {
                    // Nothing to do here
                }
            }
        }
    }

    /**
     * The result comes back asynchronously through detectHandler.onRootChecked, not as a return
     * value.
     */
    private fun checkRootDevice() {
        rootDetector.checkRootedDevice(detectHandler, this)
    }

    /**
     * This is the only caller of checkLoginState. A default keyboard skips the dialog, while a
     * third-party keyboard needs the user to confirm first.
     */
    private fun checkThirdPartyKeyboard() {
        if (isUsingDefaultKeyboard()) {
            doOnConnectionAvailable({
                splashViewModel.checkLoginState()
            }, view = binding.root)
        } else {
            showFeatureDialog(
                title = getString(R.string.common_security_warning),
                message = getString(R.string.iam_splash_third_party_keyboard_warning_message),
                cancelable = false,
                positiveText = getString(R.string.common_continue),
                positiveAction = {
                    doOnConnectionAvailable({
                        splashViewModel.checkLoginState()
                    }, view = binding.root)
                },
                negativeText = getString(R.string.iam_splash_rooted_device_close_app),
                negativeAction = {
                    finishAffinity()
                }
            )
        }
    }

    private fun setupObserver() {
        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // it is at least started.
        splashViewModel.uiState.observe(this) {
            when (it) {
                // clearTask and isFinishSourceScreen remove the splash screen, so Back from the
                // dashboard does not return here.
                SplashUiState.OpenDashboard -> {
                    insurerNavigator.openDashboardScreen(
                        this,
                        isFinishSourceScreen = true,
                        shouldCheckBiometric = true,
                        clearTask = true
                    )
                }

                SplashUiState.OpenPreLogin -> {
                    insurerNavigator.openPreLoginScreen(
                        this,
                        finishSource = true
                    )
                }

                // finishSource is false only for terms, which keeps the splash screen under the
                // terms screen.
                SplashUiState.OpenTermsConditions -> {
                    insurerNavigator.openTermConditionScreen(
                        this,
                        shouldConfirm = true,
                        finishSource = false
                    )
                }

                else -> {
                    // NOP
                }
            }
        }
    }

    companion object {
        /**
         * The value is in milliseconds, so there is a 3-second pause before the root check begins.
         */
        private const val SPLASH_TIME_OUT = 3000L
    }
}
