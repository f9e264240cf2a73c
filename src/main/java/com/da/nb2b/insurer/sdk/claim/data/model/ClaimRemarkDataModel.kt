/*
 * Claim remark record in which id and both timestamps default to null when absent. Remarks, type,
 * userId and userName have no default and must always be supplied, though each may be null.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimRemarkDataModel(
    val id: Long? = null,
    @field:Json(name = "insert_date_time")
    val insertDateTime: String? = null,
    @field:Json(name = "update_date_time")
    val updateDateTime: String? = null,
    val remarks: String?,
    val type: String?,
    @field:Json(name = "user_id")
    val userId: String?,
    @field:Json(name = "user_name")
    val userName: String?
)
