/*
 * Stores biometric login data in an injected SharedPreferences. The username and password are
 * serialized to JSON with Moshi and encrypted by CryptographyManager under a named key, and the
 * resulting CipherTextWrapper is serialized again and saved under one preference key. Reading
 * reverses only that last step and returns the wrapper, leaving decryption to other code. Every
 * write goes through edit, which commits synchronously, so the value is persisted before the
 * method returns.
 */
package com.welvizo.insurer.sdk.core.persistent

import android.content.SharedPreferences
import com.welvizo.insurer.sdk.auth.crypto.CipherTextWrapper
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager
import com.welvizo.insurer.sdk.auth.domain.model.UserCredentialModel
import com.welvizo.lib.core.deps.SecuredSharePreferences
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

class SecuredStorageImpl @Inject constructor(
    @SecuredSharePreferences private val preferences: SharedPreferences,
    private val cryptographyManager: CryptographyManager,
    private val moshi: Moshi
) : SecuredStorage {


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
    override fun putUserCredentialInCipherTextWrapper(username: String, password: String): Boolean {
        // This call sits outside the try, so key-store and cipher setup errors reach the caller as
        // the declared exceptions instead of becoming false.
        val cipher = cryptographyManager.getInitializedCipherForEncryption(SECRET_KEY_NAME)
        val userCredentialObject = moshi.adapter(UserCredentialModel::class.java)
        val cipherTextWrapperObject = moshi.adapter(CipherTextWrapper::class.java)

        try {
            val credentialJSON =
                userCredentialObject.toJson(UserCredentialModel(username, password))
            // Only the encrypted wrapper is written to preferences, never this plaintext JSON.
            val cipherTextWrapper = cryptographyManager.encryptData(credentialJSON, cipher)

            edit {
                putString(KEY_CIPHERTEXT_WRAPPER, cipherTextWrapperObject.toJson(cipherTextWrapper))
            }
        } catch (e: Exception) {
            // A failure during serialization, encryption or saving is printed and reported as
            // false, and nothing is stored if encryption fails.
            e.printStackTrace()
            return false
        }

        return true
    }

    override fun getCipherTextWrapper(): CipherTextWrapper? {
        // A missing key and an empty stored string both lead to null below.
        val cipherWrapperJSON = preferences.getString(KEY_CIPHERTEXT_WRAPPER, "").orEmpty()

        if (cipherWrapperJSON.isEmpty()) return null

        try {
            val cipherTextWrapperObject = moshi.adapter(CipherTextWrapper::class.java)
            // A parse failure is printed and falls through to null, so callers cannot tell corrupt
            // data from no data.
            return cipherTextWrapperObject.fromJson(cipherWrapperJSON)
        } catch (exception: Exception) {
            //catch exception and print error message
            exception.printStackTrace()
        }

        return null
    }

    override fun updateBiometricLoginStatus(isEnabled: Boolean) {
        edit {
            putBoolean(IS_BIOMETRIC_ENABLED_KEY, isEnabled)
        }
    }

    override fun isBiometricLoginEnabled(): Boolean {
        // Returns false when the flag has never been set.
        return preferences.getBoolean(IS_BIOMETRIC_ENABLED_KEY, false)
    }

    override fun updateUserLoggedInBiometrics(userName: String) {
        edit {
            putString(CURRENT_USER_BIOMETRIC_ENABLE_KEY, userName)
        }
    }

    override fun getUserLoggedInBiometrics(): String {
        // Returns an empty string when no user has been recorded.
        return preferences.getString(CURRENT_USER_BIOMETRIC_ENABLE_KEY, "").orEmpty()
    }

    // Applies the changes and writes them synchronously.
    private inline fun edit(operation: SharedPreferences.Editor.() -> Unit) {
        // All puts in one block go to the same editor, so they land together in a single commit.
        val editor = preferences.edit()
        operation(editor)
        editor.commit()
    }

    companion object {
        /**
         * These are preference keys, and renaming one strands the values already saved under the
         * old name.
         */
        const val KEY_CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
        const val IS_BIOMETRIC_ENABLED_KEY = "is_biometric_enable"
        /**
         * The name of the encryption key handed to CryptographyManager, not a preference key.
         */
        const val SECRET_KEY_NAME = "biometric_encryption_key"
        const val CURRENT_USER_BIOMETRIC_ENABLE_KEY = "username_biometric_enable"
    }
}
