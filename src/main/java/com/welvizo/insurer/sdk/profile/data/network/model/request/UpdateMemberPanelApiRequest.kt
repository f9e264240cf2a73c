/*
 * Holds the panel notification update payload. The annotated properties travel under capitalised
 * JSON names, while id keeps its own name.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMemberPanelApiRequest(
    val id: String,

    @Json(name = "IsPanelClaimNotificationDisabled")
    val panelClaimNotificationDisabled: Boolean,

    @Json(name = "CreatedBy")
    val createdBy: String,

    @Json(name = "ModifiedBy")
    val modifiedBy: String,
)
