/*
 * Keeps biometric-login data in the SharedPreferences selected by
 * Nb2bBiometricPreferencesQualifier. A username and password are wrapped in a UserCredentialModel,
 * turned into JSON with Moshi and encrypted by CryptographyManager under SECRET_KEY_NAME. The
 * resulting CipherTextWrapper is turned into JSON again and kept under a single key, so each call
 * replaces the previous credentials. getCipherTextWrapper undoes only that last JSON step and
 * returns the wrapper still encrypted. The enabled flag and the username sit beside it as plain
 * values, and every write goes through the private edit helper.
 */
package com.da.nb2b.insurer.sdk.core.storage

import android.content.SharedPreferences
import com.da.nb2b.insurer.sdk.iam.crypto.CipherTextWrapper
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager
import com.da.nb2b.insurer.sdk.iam.domain.model.UserCredentialModel
import com.squareup.moshi.Moshi
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

class Nb2bBiometricStorageImpl @Inject constructor(
    @Nb2bBiometricPreferencesQualifier
    private val preferences: SharedPreferences,
    private val cryptographyManager: CryptographyManager,
    private val moshi: Moshi,
) : Nb2bBiometricStorage {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Getting the cipher happens before the try, so its exceptions reach the caller. Failures
     * while serializing, encrypting or writing are caught, printed and returned as false.
     */
    override fun putUserCredentialInCipherTextWrapper(username: String, password: String): Boolean {
        val cipherForEncryption =
            cryptographyManager.getInitializedCipherForEncryption(Nb2bBiometricStorage.SECRET_KEY_NAME)

        val userCredentialAdapter = moshi.adapter(UserCredentialModel::class.java)
        val cipherTextWrapperAdapter = moshi.adapter(CipherTextWrapper::class.java)
        return try {
            val cipherWrapper = cryptographyManager.encryptData(
                userCredentialAdapter.toJson(
                    UserCredentialModel(
                        username, password
                    )
                ), cipherForEncryption
            )
            // The stored value is the JSON of the whole wrapper, which getCipherTextWrapper parses
            // back.
            edit { putString(KEY_CIPHERTEXT_WRAPPER, cipherTextWrapperAdapter.toJson(cipherWrapper)) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun getCipherTextWrapper(): CipherTextWrapper? {
        // A missing key and an empty stored string both end up as "", which the next check treats
        // as nothing stored.
        val encryptedByteStrBase64Encoded = preferences.getString(KEY_CIPHERTEXT_WRAPPER, "").orEmpty()

        if (encryptedByteStrBase64Encoded.isEmpty()) {
            return null
        }

        try {
            // Moshi may return null here, for example for the JSON text null, and that null is
            // passed straight to the caller.
            return moshi.adapter(CipherTextWrapper::class.java).fromJson(encryptedByteStrBase64Encoded)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun updateBiometricLoginStatus(isEnabled: Boolean) {
        edit { putBoolean(IS_BIOMETRIC_ENABLED_KEY, isEnabled) }
    }

    override val isBiometricLoginEnabled: Boolean
        get() = preferences.getBoolean(IS_BIOMETRIC_ENABLED_KEY, false)

    override fun updateUserLoggedInBiometrics(userName: String) {
        edit { putString(CURRENT_USER_BIOMETRIC_ENABLE_KEY, userName) }
    }

    /**
     * Defaults to "" until updateUserLoggedInBiometrics has been called.
     */
    override val userLoggedInBiometrics: String
        get() = preferences.getString(CURRENT_USER_BIOMETRIC_ENABLE_KEY, "").orEmpty()


    companion object {
        const val KEY_CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
        const val CURRENT_USER_BIOMETRIC_ENABLE_KEY = "username_biometric_enable"
        const val IS_BIOMETRIC_ENABLED_KEY = "is_biometric_enable"
    }

    /**
     * Applies the block to one editor and commits it synchronously, so the write is finished
     * before the calling method returns.
     */
    private inline fun edit(func: SharedPreferences.Editor.() -> Unit) {
        with(preferences.edit()) {
            func()
            commit()
        }
    }
}
