/*
 * Holds the update payload sent as JSON; every field is nullable and defaults to null, so any
 * subset may be set.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailPhoneApiRequest(
    var id: Int? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var countryCode: String? = null,
    var createdBy: String? = null,
    var modifiedBy: String? = null,
)
