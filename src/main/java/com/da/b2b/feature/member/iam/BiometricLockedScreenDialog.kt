/*
 * Shows a full-screen biometric lock dialog and reports the outcome through a callback. Once the
 * background view is laid out, a biometric prompt is raised. A passed prompt makes the view model
 * decrypt the stored credentials, and its lockViewState LiveData then drives the dialog: success
 * results dismiss it and go to the callback, while a failed result or a prompt error reveals the
 * locked UI with a retry icon. The mode flag sets whether the dialog can be cancelled and which
 * texts the locked UI shows.
 */
package com.da.b2b.feature.member.iam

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
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welvizo.lib.core.utils.showToast
import com.da.b2b.feature.member.iam.databinding.DialogBiometricLockedScreenV4Binding
import com.da.b2b.feature.member.iam.model.LockScreenViewState
import com.da.b2b.feature.member.iam.model.LockedScreenVerifyState
import com.da.b2b.feature.member.iam.viewmodel.LockScreenViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * isAuthenticateMode is also passed to the view model's decrypt call. When it is false,
 * showLockedUI switches the texts to the enable wording.
 */
@AndroidEntryPoint
class BiometricLockedScreenDialog(
    val isAuthenticateMode: Boolean = true, // true: Authenticate mode, false: Enable Biometrics mode
    val onVerifyResult: (LockedScreenVerifyState) -> Unit = {}
) : Hilt_BiometricLockedScreenDialog() {

    // Set in onCreateView and cleared in onDestroyView, so the non-null binding getter below
    // throws if it is read outside that span.
    private var _binding: DialogBiometricLockedScreenV4Binding? = null
    private val binding: DialogBiometricLockedScreenV4Binding
        get() = _binding!!

    // Scoped to this dialog fragment, not to its activity.
    private val lockScreenViewModel by viewModels<LockScreenViewModel>()

    companion object {
        private const val FRAGMENT_TAG = "BiometricLockedScreenDialog"

        fun show(
            fragmentManager: FragmentManager,
            isAuthenticateMode: Boolean = true,
            onVerifySuccess: (LockedScreenVerifyState) -> Unit
        ): BiometricLockedScreenDialog {
            return BiometricLockedScreenDialog(
                isAuthenticateMode,
                onVerifySuccess
            ).apply {
                // In authenticate mode, back presses and outside touches cannot close the dialog;
                // in enable mode they can.
                isCancelable = !isAuthenticateMode
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its callback; the dashboard locks anew.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBiometricLockedScreenV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBiometricLockedTitle.text =
            getString(
                R.string.iam_biometrics_locked_screen_title,
                lockScreenViewModel.biometricAuthenticator.appConfigModel.appName
            )

        // doOnLayout defers the first prompt until the background view has been laid out, so the
        // prompt opens over a visible dialog.
        binding.viewBackground.doOnLayout {
            showBiometricPromptForDecryption()
        }

        // The icon is only shown by showLockedUI, so retrying is possible only after a failure.
        binding.biometricsLoginImg.setOnClickListener {
            // call biometrics login
            showBiometricPromptForDecryption()
        }

        setupObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Together with the match-parent size and transparent background set in onStart, this
            // lets the layout cover the whole screen, system bar areas included.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun setupObserver() {
        // Only Result states are handled; any other state, and any other verify state, leaves the
        // dialog as it is.
        lockScreenViewModel.lockViewState.observe(this) { viewState ->
            if (viewState is LockScreenViewState.Result) {
                when (viewState.verifyState) {
                    LockedScreenVerifyState.SUCCESS, LockedScreenVerifyState.ENABLE_SUCCESS -> {
                        // On success the dialog closes before the callback runs. On FAILED the
                        // callback runs but the dialog stays open with the retry UI.
                        dismiss()
                        onVerifyResult(viewState.verifyState)
                    }
                    LockedScreenVerifyState.FAILED -> {
                        onVerifyResult(LockedScreenVerifyState.FAILED)
                        showLockedUI()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    // Builds the prompt from the view model's authenticator, attached to the hosting activity. A
    // success starts decryption, and its result returns through lockViewState. An error toasts the
    // message and shows the locked UI.
    private fun showBiometricPromptForDecryption() {
        // 1. add biometric authenticator with BiometricPrompt
        this.activity.let {
            val activity = it as AppCompatActivity
            with(lockScreenViewModel.biometricAuthenticator) {
                // 2. create Biometric Prompt
                val biometricPrompt = createBiometricPrompt(activity,
                    processSuccess = {
                        lockScreenViewModel.decryptUserCredentialFromStorage(isAuthenticateMode)
                    },
                    processFailure = { _, errorMessage ->
                        activity.showToast(errorMessage)
                        showLockedUI()
                    }
                )
                // 3. Create the PromptInfo
                val promptInfo = createPromptInfo(activity, false)
                // 4. Authenticate the User
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    // In authenticate mode the title keeps the app-name text set in onViewCreated; only the enable
    // mode replaces the title and subtitle.
    private fun showLockedUI() {
        binding.tvBiometricLockedTitle.visibility = View.VISIBLE
        binding.tvBiometricLockedSubtitle.visibility = View.VISIBLE
        binding.biometricsLoginImg.visibility = View.VISIBLE
        if (!isAuthenticateMode) {
            binding.tvBiometricLockedTitle.text = getString(R.string.iam_biometrics_enable_locked_screen_title)
            binding.tvBiometricLockedSubtitle.text = getString(R.string.iam_biometrics_enable_locked_screen_subtitle)
        }
    }
}
