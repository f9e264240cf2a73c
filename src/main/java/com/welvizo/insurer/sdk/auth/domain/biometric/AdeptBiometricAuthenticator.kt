/*
 * Defines the biometric login contract: device capability and enrollment checks, the user's
 * enabled and setup flags, and factories for the androidx BiometricPrompt, its PromptInfo and a
 * decryption CryptoObject. The CryptoObject is built from a CryptographyManager and a stored
 * CipherTextWrapper, and getCipherTextWrapper can return null.
 */
package com.welvizo.insurer.sdk.auth.domain.biometric

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt

import com.welvizo.insurer.sdk.auth.crypto.CipherTextWrapper
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager

interface AdeptBiometricAuthenticator {

    /**
     *  Check whether biometric authentication can be used on this device.
     */
    fun getBiometricAuthenticationStatus(): Int

    fun isBiometricNotEnrolled(): Boolean

    fun isSupportedBiometricDevice(): Boolean

    fun isBiometricLoginEnabled(): Boolean

    fun isBiometricLoginSetup(): Boolean

    fun updateBiometricLoginStatus(isEnabled: Boolean)

    fun openSetupBiometricLogin(context: Context, source: String)

    /**
     * processFailure is optional and defaults to null, so a prompt can be built with only a
     * success handler.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: ((errorCode: Int, errString: String) -> Unit)? = null,
    ) : BiometricPrompt

    fun createPromptInfo(activity: AppCompatActivity, isSetupMode: Boolean = false) : BiometricPrompt.PromptInfo

    // for decryption
    fun getBiometricPromptCryptoObjectForDecryption(
        cryptographyManager: CryptographyManager, cipherTextWrapper: CipherTextWrapper
    ): BiometricPrompt.CryptoObject

    fun isBiometricSetupForCurrentUser(username: String): Boolean

    fun getCipherTextWrapper(): CipherTextWrapper?

    companion object {
        // The key's text differs from the constant's name, so code reading the extra should use
        // the constant rather than a guessed string.
        const val SHOULD_SHOW_BIOMETRIC_EXTRA = "SHOULD_SHOW_BIOMETRIC_VERIFY"
    }

}
