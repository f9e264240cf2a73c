/*
 * Holds a service provider code with its incurred date, both as strings.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

data class ServiceProviderCodeRequestModel(
    val incurredDate: String,
    val serviceProviderCode: String
)
