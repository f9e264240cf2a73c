/*
 * Holds one immutable set of network settings: base addresses for each backend service, the tenant
 * ID, a timeout counted in minutes, a list of pinned certificate hashes and a secure path segment.
 */
package com.da.nb2b.insurer.sdk.config

/**
 * tenantID is the only argument without a default, so every construction must pass it. Being a var
 * inside a data class, reassigning it changes equals, hashCode and copy results, so don't mutate
 * an instance held as a hash key. baseAwsUrl and baseIamUrl share the same default.
 */
data class Nb2bNetworkConfig(
    val baseAwsUrl: String = "https://ext-iam-api-sit.platform.np.example",
    val baseIamUrl: String = "https://ext-iam-api-sit.platform.np.example",
    val baseMembershipUrl: String = "https://ext-membership-api-sit.b2b.np.example",
    val baseExternalBrokerUrl: String = "https://ext-broker-api-sit.b2b.np.example",
    val baseJellyfishUrl: String = "https://ext-jellyfish-api-sit.b2b.np.example",
    val baseClaimUrl: String = "https://ext-claim-api-sit.b2b.np.example",
    val basePolicyUrl: String = "https://ext-policy-api-sit.b2b.np.example",
    val baseProviderUrl: String = "https://ext-provider-api-sit.b2b.np.example",
    val baseLegacyUrl: String = "https://uat.legacy-portal.example/service/MobileAppServicesV3.asmx",
    val baseExternalNotificationUrl: String = "https://ext-notification-api-sit.platform.np.example/",
    var tenantID: String,
    val timeOutInMinutes: Long = 5,
    val certificatePins: List<String> = listOf(
        "sha256/YTDsPhQ42E6jwIwYawhLiorxk5UySx+qzNzbuFTxwVU=",
        "sha256/DxH4tt40L+eduF6szpY6TONlxhZhBd+pJ9wbHlQ2fuw=",
        "sha256/zoz0ITppK9ufbw1oTIu/U7PujkF4tBrYxluqpEIMMsg=",
        "sha256/18tkPyr2nckv4fgo0dhAkaUtJ2hu2831xlO2SKhq8dg=",
        "sha256/XvnDau12yZtk1IKB0iX2a0DZ+1fVJDiHcFV6TtFxkaI=",
        "sha256/HMY0OQXVgoRcDVwTepfpXQgG3IJzql098mOYphwGcHw="
    ),
    val securePath: String = "secure",
    val hasTenantIdInAuthInterceptor: Boolean = false
)
