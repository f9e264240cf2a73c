package com.da.nb2b.insurer.sdk.iam.domain.model

/**
 * Encrypted as JSON for biometric login, so the field names are the stored keys.
 */
data class UserCredentialModel(
    val username: String,
    val password: String
)
