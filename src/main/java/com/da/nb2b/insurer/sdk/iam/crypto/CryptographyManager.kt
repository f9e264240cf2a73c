package com.da.nb2b.insurer.sdk.iam.crypto

import javax.crypto.Cipher

/**
 * Encrypts and decrypts with an AES key kept in the Android key store under keyName. A cipher
 * from one of the two get functions is used once, by encryptData or decryptData.
 */
interface CryptographyManager {

    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * initializationVector must be the one stored beside the ciphertext, or decryption fails.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    fun encryptData(plaintext: String, cipher: Cipher): CipherTextWrapper

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}
