/*
 * Implements the SDK's biometric contract on top of AndroidX BiometricManager and BiometricPrompt,
 * keeping login state in SecuredStorage. Availability checks query BiometricManager with a single
 * authenticator mask, and setup state comes from whether a cipher text wrapper is stored. The
 * prompt, its info and a decryption CryptoObject are built here for a caller to pass to
 * authenticate. The decryption cipher uses the key alias in SECRET_KEY_NAME with the stored
 * wrapper's IV, so the data must have been encrypted under that alias.
 */
package com.welvizo.feature.auth.authenticator

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.welvizo.feature.auth.LoginBiometricActivity
import com.welvizo.feature.auth.R
import com.welvizo.insurer.sdk.auth.crypto.CipherTextWrapper
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager
import com.welvizo.insurer.sdk.auth.domain.biometric.AdeptBiometricAuthenticator
import com.welvizo.insurer.sdk.core.persistent.SecuredStorage
import com.welvizo.insurer.sdk.model.InsurerModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class BiometricAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context,
    val securedStorage: SecuredStorage,
    val insurerModel: InsurerModel,
) : AdeptBiometricAuthenticator {
    companion object {
        /**
         * Alias the decryption cipher is initialized with; changing it leaves ciphertext made
         * under the old alias undecryptable through this class.
         */
        const val SECRET_KEY_NAME = "biometric_encryption_key"
        const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
        const val BIOMETRIC_AUTHENTICATE_FAILED_ERROR_MESSAGE = "onAuthenticationFailed"
        /**
         * Reported through processFailure when a biometric is read but not recognized, because
         * that callback supplies no code or message of its own.
         */
        const val BIOMETRIC_AUTHENTICATE_FAILED_ERROR_CODE = -1
    }

    override fun isSupportedBiometricDevice() =
        getBiometricAuthenticationStatus() == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Setup means a cipher text wrapper is stored, independent of the enabled flag that
     * isBiometricLoginEnabled reads.
     */
    override fun isBiometricLoginSetup() = getCipherTextWrapper() != null

    /**
     * True only when the stored username equals the given one exactly, case included.
     */
    override fun isBiometricSetupForCurrentUser(username: String): Boolean =
        securedStorage.getUserLoggedInBiometrics() == username

    override fun isBiometricNotEnrolled() =
        getBiometricAuthenticationStatus() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    override fun isBiometricLoginEnabled(): Boolean = securedStorage.isBiometricLoginEnabled()

    override fun updateBiometricLoginStatus(isEnabled: Boolean) {
        securedStorage.updateBiometricLoginStatus(isEnabled)
    }

    override fun openSetupBiometricLogin(context: Context, source: String) {
        LoginBiometricActivity.launch(context, source)
    }

    override fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: ((Int, String) -> Unit)?,
    ): BiometricPrompt {
        // Callbacks run on the main thread, so handlers may update the UI directly.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                // With a null processFailure, errors and failed attempts are dropped silently.
                processFailure?.invoke(errCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // A rejected attempt does not close the prompt and the user can retry, so this may
                // fire several times before success or an error.
                processFailure?.invoke(
                    BIOMETRIC_AUTHENTICATE_FAILED_ERROR_CODE,
                    BIOMETRIC_AUTHENTICATE_FAILED_ERROR_MESSAGE
                )
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                processSuccess(result)
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    override fun createPromptInfo(
        activity: AppCompatActivity,
        isSetupMode: Boolean,
    ): BiometricPrompt.PromptInfo {
        return with(BiometricPrompt.PromptInfo.Builder()) {
            setConfirmationRequired(false)

            // No negative button is set, and none may be, because the builder rejects negative
            // button text when DEVICE_CREDENTIAL is allowed.
            setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )

            // Setup and authenticate modes differ only in their strings; both descriptions insert
            // the insurer app name.
            if (isSetupMode) {
                setTitle(activity.getString(R.string.biometrics_prompt_setup_title))
                setSubtitle(activity.getString(R.string.biometrics_prompt_setup_subtitle))
                setDescription(
                    activity.getString(
                        R.string.biometrics_prompt_setup_description,
                        insurerModel.insurerAppName
                    )
                )
            } else {
                setTitle(activity.getString(R.string.biometrics_prompt_authenticate_title))
                setSubtitle(activity.getString(R.string.biometrics_prompt_authenticate_subtitle))
                setDescription(
                    activity.getString(
                        R.string.biometrics_prompt_authenticate_description,
                        insurerModel.insurerAppName
                    )
                )
            }
        }.build()
    }

    override fun getBiometricPromptCryptoObjectForDecryption(
        cryptographyManager: CryptographyManager,
        cipherTextWrapper: CipherTextWrapper,
    ): BiometricPrompt.CryptoObject {
        // The wrapper's IV must be the one saved when its ciphertext was encrypted, or the
        // decrypted output will not match.
        val cipher =
            cryptographyManager.getInitializedCipherForDecryption(
                SECRET_KEY_NAME,
                cipherTextWrapper.initializationVector
            )
        return BiometricPrompt.CryptoObject(cipher)
    }

    /**
     * Uses the application context and the same mask as createPromptInfo, so BIOMETRIC_SUCCESS
     * means the prompt has an authenticator it can show. Other results are BiometricManager status
     * codes such as BIOMETRIC_ERROR_NONE_ENROLLED.
     */
    override fun getBiometricAuthenticationStatus() =
        BiometricManager.from(context).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )

    override fun getCipherTextWrapper() = securedStorage.getCipherTextWrapper()
}
