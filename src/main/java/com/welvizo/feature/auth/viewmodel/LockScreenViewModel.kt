/*
 * Checks that the stored, encrypted user credential can be decrypted and parsed, and reports the
 * outcome as a LockScreenViewState. The encrypted data comes from the BiometricAuthenticator, and
 * the cipher from the crypto object that authenticator builds. The cryptographyManager decrypts
 * the data, and Gson must turn it into a non-null UserCredentialModel. Results are posted to
 * lockViewState.
 */
package com.welvizo.feature.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.feature.auth.authenticator.BiometricAuthenticator
import com.welvizo.feature.auth.model.LockScreenViewState
import com.welvizo.feature.auth.model.LockedScreenVerifyState
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager
import com.welvizo.insurer.sdk.auth.domain.model.UserCredentialModel
import com.google.gson.Gson
import javax.inject.Inject

class LockScreenViewModel @Inject constructor(
    val biometricAuthenticator: BiometricAuthenticator,
    val cryptographyManager: CryptographyManager,
    val gson: Gson
) : ViewModel() {

    private val _viewState = MutableLiveData<LockScreenViewState>()
    val lockViewState: LiveData<LockScreenViewState> = _viewState

    /**
     * isAuthenticateMode chooses SUCCESS or ENABLE_SUCCESS for the success case; when no
     * ciphertext is stored, nothing is posted at all.
     */
    fun decryptUserCredentialFromStorage(isAuthenticateMode: Boolean) {
        // retrieve the stored encrypted user credential
        biometricAuthenticator.getCipherTextWrapper()?.let { ciphertextWrapper ->
            // return cipher object for cryptographic operation.
            val _cryptoObject =
                biometricAuthenticator.getBiometricPromptCryptoObjectForDecryption(
                    cryptographyManager,
                    ciphertextWrapper
                )
            // decrypt the stored credential with the cipher; no cipher counts as failure
            val result = _cryptoObject.cipher?.let {
                // Any exception from decrypting or parsing is turned into false rather than thrown
                // to the caller.
                try {
                    val utf8Decrypted =
                        cryptographyManager.decryptData(ciphertextWrapper.ciphertext, it)
                    val userCredential = gson.fromJson(utf8Decrypted, UserCredentialModel::class.java)
                    (userCredential != null)
                } catch (e: Exception) {
                    false
                }
            }
            // result is a nullable Boolean: a missing cipher (null) and a failed decrypt or parse
            // (false) both lead to FAILED.
            if (result == true) {
                _viewState.postValue(
                    (LockScreenViewState.Result(
                        if (isAuthenticateMode) LockedScreenVerifyState.SUCCESS
                        else LockedScreenVerifyState.ENABLE_SUCCESS
                    ))
                )
            } else {
                _viewState.postValue(
                    LockScreenViewState.Result(LockedScreenVerifyState.FAILED)
                )
            }
        }
    }
}
