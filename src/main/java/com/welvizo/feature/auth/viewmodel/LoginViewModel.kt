/*
 * Runs the login screen's logic on top of the insurer SDK. Sign-in results reach the screen
 * through uiState, which is backed by _uiState and wrapped by toSingleEvent. The remember-username
 * settings and insurer details are read from the SDK on each call. Biometric login decrypts a
 * stored credential with the CryptographyManager and the cipher from the BiometricAuthenticator,
 * then parses it back into a UserCredentialModel.
 */
package com.welvizo.feature.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.auth.authenticator.BiometricAuthenticator
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.UserCredentialModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val insurerSdk: AdeptInsurerSdk,
    private val dispatcher: CoroutinesDispatcherProvider,
    val biometricAuthenticator: BiometricAuthenticator,
    private val cryptographyManager: CryptographyManager
) : ViewModel() {
    private val _uiState = MutableLiveData<AdeptLoginStatus>()
    /**
     * Only doLogin writes to _uiState, and it uses postValue each time.
     */
    val uiState: LiveData<AdeptLoginStatus> = _uiState.toSingleEvent()

    /**
     * These getters go back to getInsurerModel() on every access, so nothing is cached in the view
     * model.
     */
    val insureCode get() = insurerSdk.getInsurerModel().insurerCode

    fun flexibleUpdateSupport() = insurerSdk.getInsurerModel().flexibleUpdateSupport

    val appName get() = insurerSdk.getInsurerModel().insurerAppName

    val appVersionName get() =  insurerSdk.getInsurerModel().insurerAppVersion

    val isRememberUsername get() = insurerSdk.getAuthUseCase().isRememberUsername()

    val rememberedUsername get() = insurerSdk.getAuthUseCase().getRememberUsername()

    fun storeRememberedUsername(username: String) {
        insurerSdk.getAuthUseCase().storeRememberUsername(username)
    }

    fun storeRememberNric(nric: String) {
        insurerSdk.getAuthUseCase().storeRememberNric(nric)
    }

    /**
     * Passing false also blanks both the stored username and the stored NRIC, so old values cannot
     * be read back later.
     */
    fun updateRememberUsername(isRemember: Boolean) {
        insurerSdk.getAuthUseCase().updateRememberUsername(isRemember)
        if (!isRemember) {
            insurerSdk.getAuthUseCase().storeRememberUsername("")
            insurerSdk.getAuthUseCase().storeRememberNric("")
        }
    }

    fun shouldShowBiometricUI() = biometricAuthenticator.isSupportedBiometricDevice()

    /**
     * The prompt needs biometric login to be both enabled and set up, while shouldShowBiometricUI
     * only checks device support.
     */
    fun shouldShowBiometricPrompt() = biometricAuthenticator.isBiometricLoginEnabled() && biometricAuthenticator.isBiometricLoginSetup()

    fun getDecryptedUserCredentialModel(): UserCredentialModel? {
        // Returns null before any decryption when there is no stored cipher text or the crypto
        // object has no cipher.
        val cipherTextWrapper = biometricAuthenticator.getCipherTextWrapper() ?: return null
        val cipher = biometricAuthenticator.getBiometricPromptCryptoObjectForDecryption(cryptographyManager,
            cipherTextWrapper).cipher ?: return null
        // The decrypted text is JSON for a whole UserCredentialModel, not just a password. A
        // decryption or parse failure returns null instead of throwing.
        return try {
            val plainTextPassword = cryptographyManager.decryptData(cipherTextWrapper.ciphertext, cipher)
            Gson().fromJson(plainTextPassword,UserCredentialModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun doLogin(username: String, password: String, isNewSession: Boolean = false, shouldEncryptUser: Boolean = false) {
       // InProgress is posted before the coroutine starts, so observers see the loading state
       // first.
       _uiState.postValue(AdeptLoginStatus.InProgress)
        // Sign-in runs on the IO dispatcher, which is why postValue is used: setValue off the main
        // thread throws.
        viewModelScope.launch(dispatcher.io) {
            val result = insurerSdk.getAuthUseCase().signInUser(username, password, isNewSession, shouldEncryptUser)
            _uiState.postValue(
                if (result.isFailure) {
                    // Every failure becomes a LoginError with a fixed message and the original
                    // exception is not passed on. The entered username and password are carried
                    // along with it.
                    AdeptLoginStatus.LoginError(
                        throwable = Throwable("Something when wrong, please try again!"),
                        username = username,
                        password = password
                    )
                } else {
                    result.getOrNull()
                }
            )
        }
    }
}
