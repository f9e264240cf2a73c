/*
 * Moshi-mapped body of the member-panel update call; the repository treats only a 200 status with
 * a true data flag as success.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.Json

internal data class UpdateMemberPanelApiResponse(
    @field:Json(name = "statusCode")
    var statusCode: Int? = null,
    @field:Json(name = "statusDescription")
    var statusDescription: String? = null,
    @field:Json(name = "customDescription")
    var customDescription: String? = null,
    @field:Json(name = "data")
    var data: Boolean? = null
)
