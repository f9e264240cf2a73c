/*
 * JSON body holding one non-null status string, keyed as status.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationStatusRequest(
    val status: String
)
