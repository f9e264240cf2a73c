/*
 * Declares what biometric-login storage must do: encrypt and keep one user's credentials, hand
 * back the encrypted wrapper, and record whether biometric login is on and for which username.
 * Only the credential write declares checked crypto and keystore exceptions; the other members
 * have no error path.
 */
package com.da.nb2b.insurer.sdk.core.storage

import com.da.nb2b.insurer.sdk.iam.crypto.CipherTextWrapper
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException

interface Nb2bBiometricStorage {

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
     * Returns true when the encrypted credentials were written. The declared exceptions cover
     * cipher setup, which the implementation lets reach the caller.
     */
    fun putUserCredentialInCipherTextWrapper(username: String, password: String): Boolean
    fun updateBiometricLoginStatus(isEnabled: Boolean)
    fun updateUserLoggedInBiometrics(userName: String)

    fun getCipherTextWrapper(): CipherTextWrapper?

    val isBiometricLoginEnabled: Boolean
    /**
     * Empty string when no username has been recorded.
     */
    val userLoggedInBiometrics: String

    companion object {
        /**
         * Key name the implementation passes to CryptographyManager when it asks for an encryption
         * cipher.
         */
        const val SECRET_KEY_NAME = "nb2b_biometric_encryption_key"
    }
}
