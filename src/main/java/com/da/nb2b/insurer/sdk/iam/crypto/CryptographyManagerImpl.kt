/*
 * Every call builds a new Cipher and reloads the key store. The key is looked up by keyName and
 * generated only when it is absent, so encrypting and decrypting must use the same name.
 * Decrypting needs the IV that encryptData returned beside the ciphertext.
 */
package com.da.nb2b.insurer.sdk.iam.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

/**
 * AES-256 in GCM mode without padding. The key is created in the Android key store on first use
 * and never leaves it. It asks for no user authentication of its own: the biometric prompt runs
 * before the cipher is used.
 */
class CryptographyManagerImpl @Inject constructor() : CryptographyManager {

    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = getCipher()
        // No IV is passed, so the key store generates a fresh one for each encryption; encryptData
        // reads it back from cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    override fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Cipher {
        val cipher = getCipher()
        // The tag length is given in bits: 128 bits is a 16-byte tag.
        cipher.init(
            Cipher.DECRYPT_MODE,
            getOrCreateSecretKey(keyName),
            GCMParameterSpec(GCM_TAG_LENGTH, initializationVector)
        )
        return cipher
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CipherTextWrapper {
        // The output is the plaintext bytes plus the 16-byte tag, so 20 bytes of UTF-8 become 36.
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return CipherTextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        // A wrong key or IV, or altered ciphertext, makes doFinal throw instead of returning text.
        return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }

    private fun getCipher(): Cipher = Cipher.getInstance(
        "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
    )

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // The Android key store must be loaded, with null, before any lookup.
        keyStore.load(null)
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .build()

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParameterSpec)
        // The generated key is kept in the key store under keyName, so later calls find it at the
        // lookup above.
        return keyGenerator.generateKey()
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_SIZE = 256
        private const val GCM_TAG_LENGTH = 128
    }
}
