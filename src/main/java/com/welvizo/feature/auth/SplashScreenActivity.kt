/*
 * Shows a splash layout, waits three seconds, then runs a chain of device checks before asking
 * SplashViewModel which screen to open. The chain starts with root detection through the injected
 * RootDetector, whose result comes back to detectHandler. It moves on to a keyboard check and then
 * calls checkLoginState once a connection is available. Warning dialogs let the user either
 * continue the chain or close the app's task with finishAffinity. The view model's uiState,
 * observed from onCreate, then drives navigation to one of four screens.
 */
package com.welvizo.feature.auth

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welvizo.feature.auth.databinding.ActivitySplashScreenBinding
import com.welvizo.feature.auth.model.SplashUiState
import com.welvizo.feature.auth.viewmodel.SplashViewModel
import com.welvizo.lib.core.thirdparty.RootDetectHandler
import com.welvizo.lib.core.thirdparty.RootDetectStatusEnum
import com.welvizo.lib.core.thirdparty.RootDetector
import com.welvizo.lib.core.utils.isUsingDefaultKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    companion object {
        /**
         * Delay in milliseconds before the root check starts, so 3000 gives three seconds.
         */
        private const val SPLASH_TIME_OUT: Long = 3000
    }

    /**
     * Hilt assigns this during super.onCreate, and checkRootDevice only reads it after the delay.
     */
    @Inject
    lateinit var rootDetector: RootDetector
    private lateinit var binding: ActivitySplashScreenBinding
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Each result either continues to the keyboard check, retries detection, or asks the user
     * before continuing.
     */
    private val detectHandler = object : RootDetectHandler {
        override fun onRootChecked(detectStatus: RootDetectStatusEnum) {
            when (detectStatus) {
                RootDetectStatusEnum.ROOTED -> {
                    val message = getString(R.string.splash_rooted_device_error_message)
                    val positiveButton = getString(R.string.common_continue)
                    val negativeButton = getString(R.string.splash_rooted_device_close_app)
                    // Continue accepts the risk and goes on to the keyboard check, while close
                    // ends every activity in the task.
                    showWarningDialog(
                        message,
                        false,
                        onPositiveButtonClick = { checkThirdPartyKeyboard() },
                        onNegativeButtonClick = { finishAffinity() },
                        positiveButton = positiveButton,
                        negativeButton = negativeButton
                    )
                }

                RootDetectStatusEnum.NETWORK_REQUIRE -> {
                    // Detection is retried once a connection is available, so this handler can run
                    // more than once for one launch.
                    doOnConnectionAvailable {
                        checkRootDevice()
                    }
                }

                RootDetectStatusEnum.ROOT_SAFE -> { // Device is not rooted or root detection is successfully executed
                    checkThirdPartyKeyboard()
                }

                // Handled like ROOTED, with a different message for a result that could not be
                // classified.
                RootDetectStatusEnum.UNKNOWN -> {
                    val message = getString(R.string.splash_rooted_device_unspecified_error_message)
                    val positiveButton = getString(R.string.common_continue)
                    val negativeButton = getString(R.string.splash_rooted_device_close_app)
                    showWarningDialog(
                        message,
                        false,
                        onPositiveButtonClick = { checkThirdPartyKeyboard() },
                        onNegativeButtonClick = { finishAffinity() },
                        positiveButton = positiveButton,
                        negativeButton = negativeButton
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observer is bound to this activity's lifecycle and is in place before
        // checkLoginState can emit a state.
        setupObserver()

        // The job belongs to lifecycleScope, so destroying the activity during the delay cancels
        // it and no check runs.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(SPLASH_TIME_OUT)
            checkRootDevice()
        }
    }

    private fun setupObserver() {
        splashViewModel.uiState.observe(this) {
            // Any other state leaves the splash screen showing and navigates nowhere.
            when (it) {
                SplashUiState.OpenPreLogin -> {
                    navigator.openPreLoginScreen(this, true)
                }

                SplashUiState.OpenSelectPolicy -> {
                    navigator.openSelectPolicyScreen(this, true)
                }

                SplashUiState.OpenDashboard -> {
                    navigator.openDashboardScreen(this, true)
                }

                SplashUiState.OpenTermsConditions -> {
                    navigator.openTermConditionScreen(this, isConfirmed = true)
                }

                else -> {}
            }
        }
    }

    private fun checkRootDevice() {
        rootDetector.checkRootedDevice(detectHandler, this)
    }

    /**
     * Reached only after root detection passes or the user chooses to continue on a flagged
     * device.
     */
    private fun checkThirdPartyKeyboard() {
        // A default keyboard goes straight to the login check, and any other keyboard first shows
        // a warning. Both paths call checkLoginState only inside doOnConnectionAvailable.
        if (this.isUsingDefaultKeyboard()) {
            doOnConnectionAvailable {
                splashViewModel.checkLoginState()
            }
        } else {
            val message = getString(R.string.splash_third_party_keyboard_warning_message)
            val positiveButton = getString(R.string.common_continue)
            val negativeButton = getString(R.string.common_security_warning)
            val title = getString(R.string.splash_rooted_device_close_app)
            showWarningDialog(
                message,
                false,
                onPositiveButtonClick = {
                    doOnConnectionAvailable {
                        splashViewModel.checkLoginState()
                    }
                },
                onNegativeButtonClick = { finishAffinity() },
                positiveButton = positiveButton,
                negativeButton = title,
                title = negativeButton
            )
        }
    }
}
