package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator
import com.da.b2b.feature.member.iam.model.MigrateUserUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.UserCredentialModel
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.MigrateUserLoginDataUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The LoginViewModel extends [ViewModel]; its constructor is annotated with @Inject and all of its parameters are injectable.
 *
 * @property authUseCase a use case class for authentication-related actions
 *
 * @property _uiState a [MutableLiveData] for the UI state of the login screen
 *
 * @property uiState a single-event [LiveData] of _uiState
 */
class LoginViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    val biometricAuthenticator: BiometricAuthenticator,
    val appUiConfig: Nb2bAppConfigModel,
    val permanentStorage: Nb2bPermanentStorage,
    private val authUseCase: AuthUseCase,
    private val migrateUserLoginDataUseCase: MigrateUserLoginDataUseCase,
    private val cryptographyManager: CryptographyManager
) : ViewModel() {
    private val _uiState = MutableLiveData<AdeptLoginStatus>()
    val uiState = _uiState.toSingleEvent()

    private val _migrateUiState = MutableLiveData<MigrateUserUiState>()
    val migrateUiState = _migrateUiState.toSingleEvent()

    fun storeRememberedUsername(username: String) {
        permanentStorage.putRememberedUsername(username)
    }

    fun storeRememberNric(nric: String) {
        permanentStorage.putRememberedNric(nric)
    }

    fun updateRememberUsername(isRemember: Boolean) {
        permanentStorage.updateRememberUsername(isRemember)
        // Turning remembering off also overwrites the stored username and NRIC, so stale values
        // are not restored later.
        if (!isRemember) {
            // clear username and NRIC
            storeRememberedUsername("")
            storeRememberNric("")
        }
    }

    fun shouldShowBiometricUI(): Boolean {
        // Both the device capability and the app configuration must allow biometrics. Either one
        // alone hides the UI.
        return biometricAuthenticator.isSupportedBiometricDevice && appUiConfig.supportBiometricFeature
    }

    fun shouldShowBiometricPrompt(): Boolean {
        // The prompt requires biometric login to be both enabled and set up.
        return biometricAuthenticator.isBiometricLoginEnabled && biometricAuthenticator.isBiometricLoginSetup
    }

    /**
     * Returns null when there is no stored ciphertext, no cipher can be obtained, or decryption or
     * parsing throws.
     */
    fun getDecryptedUserCredentialModel(): UserCredentialModel? {
        biometricAuthenticator.cipherTextWrapper?.let { textWrapper ->
            val cipher =
                biometricAuthenticator.getBiometricPromptCryptoObjectForDecryption(cryptographyManager, textWrapper).cipher
            if (cipher != null) {
                try {
                    val plainText = cryptographyManager.decryptData(textWrapper.ciphertext, cipher)
                    val decodedData = Gson().fromJson(plainText, UserCredentialModel::class.java)
                    return decodedData
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }

        return null
    }

    /**
     * doLogin is the business logic for the login screen.
     * It is responsible to perform the business, alter the UI states and/or send out new UI state.
     * @param username user username
     * @param password user password
     *
     */
    fun doLogin(
        username: String,
        password: String,
        isNewSession: Boolean = false,
        shouldEncryptUser: Boolean = false,
        showLoading: Boolean = true,
    ) {
        // Loading is posted before the coroutine starts, so the UI shows it immediately. With
        // showLoading false, only the final status is posted.
        if (showLoading)
            _uiState.postValue(AdeptLoginStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            val loginResult = authUseCase.signInUser(username, password, isNewSession, shouldEncryptUser)
            // The fallback message applies only when a failed result carries no exception.
            val uiState = AdeptLoginStatus.LoginError(
                throwable = loginResult.exceptionOrNull() ?: Throwable("Something went wrong, please try again!"),
                username = username,
                password = password
            )
            // On success the use case's own status is posted as is. The InProgress default is not
            // reached for a successful result.
            _uiState.postValue(if (loginResult.isFailure) uiState else loginResult.getOrDefault(AdeptLoginStatus.InProgress))
        }
    }

    fun migrateUser(username: String, password: String, nric: String) {
        // Loading is posted from the calling thread before the background work begins.
        _migrateUiState.postValue(MigrateUserUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = migrateUserLoginDataUseCase(username, password, nric)
            when (result) {
                is BaseStateResult.Success -> {
                    // The credentials are returned with success so the caller can use them, for
                    // example to sign in after migration.
                    _migrateUiState.postValue(MigrateUserUiState.Success(username, password))
                }

                is BaseStateResult.Error -> {
                    _migrateUiState.postValue(MigrateUserUiState.Error(result.reason))
                }
            }
        }
    }

    fun flexibleUpdateSupport(): Boolean {
        return true
    }
}
