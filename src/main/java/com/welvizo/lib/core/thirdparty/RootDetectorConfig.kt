package com.welvizo.lib.core.thirdparty

/**
 * The two keys are the base64 forms of the integrity verdict decryption and verification keys.
 */
data class RootDetectorConfig(
    val supportRootBeer: Boolean,
    val storeEnum: DeviceTypeEnum,
    val base64OfEncodedDecryptionKey: String,
    val base64OfEncodedVerificationKey: String
)
