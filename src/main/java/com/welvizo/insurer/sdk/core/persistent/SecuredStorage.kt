/*
 * Declares how a user's login credentials are kept as an encrypted CipherTextWrapper and how the
 * store records whether biometric login is on and for which username. The store method reports
 * failures in two ways: its Boolean result and the declared key-store and cipher exceptions.
 */
package com.welvizo.insurer.sdk.core.persistent

import com.welvizo.insurer.sdk.auth.crypto.CipherTextWrapper
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.NoSuchPaddingException

interface SecuredStorage {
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
    fun putUserCredentialInCipherTextWrapper(username: String, password: String): Boolean

    /**
     * Returns null when no usable wrapper is available.
     */
    fun getCipherTextWrapper(): CipherTextWrapper?

    fun updateBiometricLoginStatus(isEnabled: Boolean)

    fun isBiometricLoginEnabled(): Boolean

    fun updateUserLoggedInBiometrics(userName: String)

    fun getUserLoggedInBiometrics(): String
}
