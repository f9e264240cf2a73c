/*
 * Shows a full-screen, transparent lock dialog that runs the biometric prompt once its background
 * view has been laid out. A successful prompt asks the view model to decrypt the stored user
 * credential. The dialog observes the view model's lock state and passes each success or failure
 * to the caller's callback. On success the dialog closes. On failure, or on a prompt error, it
 * stays open and shows a retry icon. Callers create it through the companion `show`, which sets
 * whether it can be cancelled.
 */
package com.welvizo.feature.auth

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welvizo.feature.auth.databinding.DialogBiometricLockedScreenBinding
import com.welvizo.feature.auth.model.LockScreenViewState
import com.welvizo.feature.auth.model.LockedScreenVerifyState
import com.welvizo.feature.auth.viewmodel.LockScreenViewModel
import com.welvizo.lib.core.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * isAuthenticateMode switches between unlocking and enabling biometrics and changes the texts and
 * cancelability. onVerifyResult receives each SUCCESS, ENABLE_SUCCESS or FAILED outcome.
 */
@AndroidEntryPoint
class BiometricLockedScreenDialog(
    val isAuthenticateMode: Boolean = true,
    val onVerifyResult: (LockedScreenVerifyState) -> Unit = {}
) : Hilt_BiometricLockedScreenDialog() {
    // Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
    // throws a NullPointerException.
    private var _binding: DialogBiometricLockedScreenBinding? = null
    private val binding get() = _binding!!

    private val lockScreenViewModel: LockScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its callback; the screen shows a fresh lock.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBiometricLockedScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is formatted with the insurer app name held by the view model's authenticator.
        binding.tvBiometricLockedTitle.text = getString(
            R.string.biometrics_locked_screen_title,
            lockScreenViewModel.biometricAuthenticator.insurerModel.insurerAppName
        )

        // The fragment has been rendered on the screen. Show the biometric dialog.
        with(binding.viewBackground) {
            // If the view is already laid out with no layout pending, the prompt opens at once.
            // Otherwise it opens on the first layout change.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                showBiometricPromptForDecryption()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so later relayouts do not open the
                        // prompt again.
                        v?.removeOnLayoutChangeListener(this)
                        showBiometricPromptForDecryption()
                    }
                })
            }
        }

        // The biometric authentication is failed. Restart the biometric prompt.
        binding.biometricsLoginImg.setOnClickListener {
            // The retry icon is visible only after showLockedUI, so a tap here follows a failed or
            // cancelled attempt.
            showBiometricPromptForDecryption()
        }

        setupObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the default title bar, so the layout covers the whole window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Let the window draw the system bar backgrounds.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Ensure that the dialog fills the entire
        // screen and the background is transparent.
        dialog?.apply {
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Decide what to do based on the condition.
     */
    private fun setupObserver() {
        // Only Result states are acted on; any other state, and any other verify state, is
        // ignored.
        lockScreenViewModel.lockViewState.observe(this) { viewState ->
            if (viewState is LockScreenViewState.Result) {
                when (viewState.verifyState) {
                    // Decryption successful.
                    LockedScreenVerifyState.SUCCESS,
                    LockedScreenVerifyState.ENABLE_SUCCESS -> {
                        // The dialog is dismissed before the callback runs, so the caller sees a
                        // closed lock.
                        dismiss()
                        onVerifyResult(viewState.verifyState)
                    }
                    // Decryption failed.
                    LockedScreenVerifyState.FAILED -> {
                        // A failure leaves the dialog open; the callback runs first and then the
                        // retry UI is shown.
                        onVerifyResult(LockedScreenVerifyState.FAILED)
                        // Show the locked UI so the user can retry.
                        showLockedUI()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Display the biometric dialog to select the credential.
     */
    private fun showBiometricPromptForDecryption() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        val biometricManager = lockScreenViewModel.biometricAuthenticator

        // The success callback ignores the authentication result and triggers decryption in the
        // current mode. The error callback toasts the message and shows the retry UI.
        val biometricPrompt = biometricManager.createBiometricPrompt(
            activity,
            { _ ->
                lockScreenViewModel.decryptUserCredentialFromStorage(isAuthenticateMode)
            },
            { _, errMsg ->
                activity.showToast(errMsg)
                showLockedUI()
            }
        )

        val promptInfo = biometricManager.createPromptInfo(activity, false)
        biometricPrompt.authenticate(promptInfo)
    }

    // This reveals the title, subtitle and retry icon. In enable mode it replaces the title set in
    // onViewCreated with the enable-specific texts.
    internal fun showLockedUI() {
        binding.tvBiometricLockedTitle.isVisible = true
        binding.tvBiometricLockedSubtitle.isVisible = true
        binding.biometricsLoginImg.isVisible = true

        if (!isAuthenticateMode) {
            binding.tvBiometricLockedTitle.text = getString(R.string.biometrics_enable_locked_screen_title)
            binding.tvBiometricLockedSubtitle.text = getString(R.string.biometrics_enable_locked_screen_subtitle)
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "BiometricLockedScreenDialog"

        fun show(
            fragmentManager: FragmentManager,
            isAuthenticateMode: Boolean = true,
            onVerifySuccess: (LockedScreenVerifyState) -> Unit
        ): BiometricLockedScreenDialog {
            val dialog = BiometricLockedScreenDialog(
                isAuthenticateMode,
                onVerifySuccess
            )
            // Cancelable only when enabling. For example, isAuthenticateMode = true gives
            // isCancelable = false, so back or an outside tap cannot skip the lock.
            dialog.isCancelable = !isAuthenticateMode
            fragmentManager.also {
                // All dialogs share one tag, so a caller can find the shown dialog by it.
                dialog.show(it, FRAGMENT_TAG)
            }
            return dialog
        }
    }
}
