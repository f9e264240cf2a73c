package com.welvizo.insurer.sdk.auth.crypto

import javax.crypto.Cipher

/**
 * Encrypts and decrypts the stored login with an AES key kept in the Android key store under
 * keyName. A decryption cipher needs the IV saved with the ciphertext.
 */
interface CryptographyManager {

    fun getInitializedCipherForEncryption(keyName: String): Cipher

    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    fun encryptData(plaintext: String, cipher: Cipher): CipherTextWrapper

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}
