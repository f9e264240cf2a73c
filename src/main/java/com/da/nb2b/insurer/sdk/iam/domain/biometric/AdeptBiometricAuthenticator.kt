/*
 * Describes biometric login for the IAM flow: whether the device is supported and enrolled, and
 * whether biometric login is enabled and set up for a user. It also covers building the prompt
 * dialog and the CryptoObject used to decrypt a stored CipherTextWrapper.
 * BiometricPrompt.authenticate takes the PromptInfo from createPromptInfo, optionally with the
 * CryptoObject from getBiometricPromptCryptoObjectForDecryption. The prompt from
 * createBiometricPrompt delivers its result to processSuccess.
 */
package com.da.nb2b.insurer.sdk.iam.domain.biometric

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt

import com.da.nb2b.insurer.sdk.iam.crypto.CipherTextWrapper
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager

interface AdeptBiometricAuthenticator {

    val isBiometricNotEnrolled: Boolean
    val isSupportedBiometricDevice: Boolean
    val isBiometricLoginEnabled: Boolean
    fun updateBiometricLoginStatus(isEnabled: Boolean)

    fun isBiometricSetupForCurrentUser(username: String): Boolean
    val isBiometricLoginSetup: Boolean
    fun openSetupBiometricLogin(context: Context, source: String)
    val biometricAuthenticationStatus: Int
    fun createPromptInfo(
        activity: AppCompatActivity,
        isSetupMode: Boolean = false
    ): BiometricPrompt.PromptInfo

    fun getBiometricPromptCryptoObjectForDecryption(
        cryptographyManager: CryptographyManager,
        cipherTextWrapper: CipherTextWrapper
    ): BiometricPrompt.CryptoObject

    /**
     * processFailure defaults to null, so a caller may create a prompt that passes no failure code
     * or text back.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: ((Int, String) -> Unit)? = null
    ): BiometricPrompt

    /**
     * Nullable, so callers must check it before passing it to
     * getBiometricPromptCryptoObjectForDecryption, which takes a non-null wrapper.
     */
    val cipherTextWrapper: CipherTextWrapper?

    companion object {
        const val SHOULD_SHOW_BIOMETRIC_EXTRA = "SHOULD_SHOW_BIOMETRIC_VERIFY"
    }
}
