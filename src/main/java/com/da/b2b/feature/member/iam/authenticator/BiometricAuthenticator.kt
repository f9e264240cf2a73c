/*
 * Implements the biometric login contract by combining a device capability check, persisted
 * biometric settings and BiometricPrompt construction. The capability properties all derive from
 * one canAuthenticate query over strong, weak and device-credential authenticators, while setup
 * and enablement come from the injected storage. A caller builds the prompt with
 * createBiometricPrompt and its text with createPromptInfo. To decrypt a stored credential, the
 * caller adds a CryptoObject from getBiometricPromptCryptoObjectForDecryption, which uses the IV
 * held in the stored wrapper. Nothing is cached here, so each getter queries storage or
 * BiometricManager afresh.
 */
package com.da.b2b.feature.member.iam.authenticator

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.da.b2b.feature.member.iam.LoginBiometricActivity
import com.da.b2b.feature.member.iam.R
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorage
import com.da.nb2b.insurer.sdk.iam.crypto.CipherTextWrapper
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager
import com.da.nb2b.insurer.sdk.iam.domain.biometric.AdeptBiometricAuthenticator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BiometricAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val biometricStorage: Nb2bBiometricStorage,
    val appConfigModel: Nb2bAppConfigModel
) : AdeptBiometricAuthenticator {

    companion object {
        /**
         * Passed to processFailure from onAuthenticationFailed, which supplies no code or message
         * of its own.
         */
        const val BIOMETRIC_AUTHENTICATE_FAILED_ERROR_CODE = -1
        const val BIOMETRIC_AUTHENTICATE_FAILED_ERROR_MESSAGE = "onAuthenticationFailed"
    }

    /**
     * Because DEVICE_CREDENTIAL is in the queried set, a device with only a secure screen lock can
     * also count as supported.
     */
    override val isSupportedBiometricDevice: Boolean
        get() = biometricAuthenticationStatus == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Setup is judged only by whether an encrypted credential wrapper is stored, independent of
     * isBiometricLoginEnabled.
     */
    override val isBiometricLoginSetup: Boolean get() = cipherTextWrapper != null

    override fun isBiometricSetupForCurrentUser(username: String): Boolean {
        // Exact, case-sensitive string comparison against the username saved when biometrics were
        // set up.
        return biometricStorage.userLoggedInBiometrics == username
    }

    override val isBiometricNotEnrolled: Boolean
        get() = biometricAuthenticationStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    override val isBiometricLoginEnabled: Boolean
        get() = biometricStorage.isBiometricLoginEnabled

    override fun updateBiometricLoginStatus(isEnabled: Boolean) {
        biometricStorage.updateBiometricLoginStatus(isEnabled)
    }

    override fun openSetupBiometricLogin(context: Context, source: String) {
        LoginBiometricActivity.launch(context, source)
    }

    override fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: ((Int, String) -> Unit)?
    ): BiometricPrompt {
        // Main executor so the callbacks, and through them processSuccess and processFailure, run
        // on the UI thread.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                // With a null processFailure, errors, including a user cancelling the prompt, are
                // dropped while success is still delivered.
                processFailure?.invoke(errCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Fires for each unrecognised attempt while the prompt stays open, so
                // processFailure can run several times before a final success or error.
                processFailure?.invoke(BIOMETRIC_AUTHENTICATE_FAILED_ERROR_CODE, BIOMETRIC_AUTHENTICATE_FAILED_ERROR_MESSAGE)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The result carries the CryptoObject passed to authenticate, whose cipher is then
                // unlocked for decryption.
                processSuccess(result)
            }
        }

        return BiometricPrompt(activity, executor, callback)
    }

    override fun createPromptInfo(activity: AppCompatActivity, isSetupMode: Boolean): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder().apply {
            // Lets passive biometrics such as face complete without an extra confirm tap.
            setConfirmationRequired(false)
            // No negative button is set, which the builder requires once DEVICE_CREDENTIAL is
            // allowed, because the system then offers the credential fallback itself.
            setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        }

        // Setup mode and authenticate mode use different string sets; both descriptions format in
        // the configured app name.
        if (isSetupMode) {
            builder.apply {
                setTitle(activity.getString(R.string.iam_biometrics_prompt_setup_title))
                setSubtitle(activity.getString(R.string.iam_biometrics_prompt_setup_subtitle))
                setDescription(activity.getString(R.string.iam_biometrics_prompt_setup_description, appConfigModel.appName))
            }
        } else {
            builder.apply {
                setTitle(activity.getString(R.string.iam_biometrics_prompt_authenticate_title))
                setSubtitle(activity.getString(R.string.iam_biometrics_prompt_authenticate_subtitle))
                setDescription(activity.getString(R.string.iam_biometrics_prompt_authenticate_description, appConfigModel.appName))
            }
        }

        return builder.build()
    }

    override fun getBiometricPromptCryptoObjectForDecryption(
        cryptographyManager: CryptographyManager,
        cipherTextWrapper: CipherTextWrapper
    ): BiometricPrompt.CryptoObject {
        // The alias must match the one used when encrypting, and the IV must be the one stored
        // with that ciphertext, or decryption of the wrapper fails.
        val cipher = cryptographyManager.getInitializedCipherForDecryption(
            "nb2b_biometric_encryption_key",
            cipherTextWrapper.initializationVector
        )
        return BiometricPrompt.CryptoObject(cipher)
    }

    /**
     * Re-queried on every access, so enrolment changes made in system settings show up without a
     * restart.
     */
    override val biometricAuthenticationStatus: Int
        get() = BiometricManager.from(context)
            .canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)

    /**
     * A null value means no encrypted credential is stored, which makes isBiometricLoginSetup
     * false.
     */
    override val cipherTextWrapper: CipherTextWrapper?
        get() = biometricStorage.getCipherTextWrapper()
}
