/*
 * Holds a SafetyNet attestation payload; Moshi's generated adapter maps each JSON key to the
 * property with the same name.
 */
package com.welvizo.feature.devices.thirdparty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleSafetyNetPayload(
    val apkCertificateDigestSha256: List<String>,
    val apkPackageName: String,
    val basicIntegrity: Boolean,
    val ctsProfileMatch: Boolean,
    val evaluationType: String,
    val nonce: String,
    val timestampMs: Long
)
