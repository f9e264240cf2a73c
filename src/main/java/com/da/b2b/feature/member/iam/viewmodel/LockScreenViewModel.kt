/*
 * Decides whether the stored biometric-protected user credential can be decrypted, and reports the
 * outcome as lock-screen state. The stored ciphertext comes from the authenticator, and the
 * authenticator supplies a decryption cipher. The cryptography manager decrypts the data, and Gson
 * parses the result as a UserCredentialModel. Any exception or null result counts as failure. The
 * outcome is posted to lockViewState.
 */
package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator
import com.da.b2b.feature.member.iam.model.LockScreenViewState
import com.da.b2b.feature.member.iam.model.LockedScreenVerifyState
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager
import com.da.nb2b.insurer.sdk.iam.domain.model.UserCredentialModel
import com.google.gson.Gson
import javax.inject.Inject

class LockScreenViewModel @Inject constructor(
    val biometricAuthenticator: BiometricAuthenticator,
    private val cryptographyManager: CryptographyManager,
    private val gson: Gson,
) : ViewModel() {
    private val _viewState = MutableLiveData<LockScreenViewState>()
    val lockViewState: LiveData<LockScreenViewState> = _viewState

    fun decryptUserCredentialFromStorage(isAuthenticateMode: Boolean) {
        // When no ciphertext is stored, nothing is posted, so observers see no new state.
        biometricAuthenticator.cipherTextWrapper?.let { textWrapper ->
            val cipher = biometricAuthenticator.getBiometricPromptCryptoObjectForDecryption(cryptographyManager, textWrapper).cipher
            val isAuthenticationSuccess = cipher?.let {
                try {
                    val plainText = cryptographyManager.decryptData(textWrapper.ciphertext, it)
                    val decodedData = gson.fromJson(plainText, UserCredentialModel::class.java)
                    decodedData != null
                } catch (e: Exception) {
                    false
                }
            }
            // A null cipher leaves isAuthenticationSuccess null, which counts as FAILED. Success
            // gives SUCCESS in authenticate mode and ENABLE_SUCCESS otherwise.
            val result = if (isAuthenticationSuccess == true) {
                if (isAuthenticateMode) {
                    LockedScreenVerifyState.SUCCESS
                } else {
                    LockedScreenVerifyState.ENABLE_SUCCESS
                }
            } else {
                LockedScreenVerifyState.FAILED
            }

            // postValue lets this run off the main thread; observers receive the value later on
            // the main thread.
            _viewState.postValue(LockScreenViewState.Result(result))
        }
    }
}
