package com.welvizo.insurer.sdk.auth.crypto

/**
 * Ciphertext with the IV it was encrypted under; both are needed to decrypt.
 */
data class CipherTextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
