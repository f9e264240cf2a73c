/*
 * Moshi-generated JSON model of a SafetyNet attestation payload, holding certificate digests,
 * package name, integrity verdicts, nonce and timestamp.
 */
package com.da.b2b.feature.devices.thirdparty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleSafetyNetPayload(
    val apkCertificateDigestSha256: List<String>,
    val apkPackageName: String,
    val basicIntegrity: Boolean,
    val ctsProfileMatch: Boolean,
    val evaluationType: String,
    val nonce: String,
    val timestampMs: Long,
)
