package com.welvizo.insurer.sdk.auth.domain.model

/**
 * The login kept encrypted for biometric sign-in.
 */
data class UserCredentialModel(val username: String, val password: String)
