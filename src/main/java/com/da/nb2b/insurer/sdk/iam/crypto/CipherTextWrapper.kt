package com.da.nb2b.insurer.sdk.iam.crypto

/**
 * Stored as JSON by Nb2bBiometricStorageImpl; both arrays are needed to decrypt.
 */
data class CipherTextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
)
