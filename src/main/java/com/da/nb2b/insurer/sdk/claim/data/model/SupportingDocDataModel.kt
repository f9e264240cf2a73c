/*
 * Describes one supporting document as a Moshi record. Six properties carry Kotlin defaults, which
 * the generated adapter applies only when their key is absent from the JSON. Content type,
 * creation date, original file name and uuid have no default and become null when missing.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportingDocDataModel(
    @Json(name = "content_type")
    val contentType: String?,

    @Json(name = "created_at_date")
    val createdAtDate: String?,

    val id: Long? = null,

    @Json(name = "insert_date_time")
    val insertDateTime: String? = null,

    @Json(name = "original_file_name")
    val originalFileName: String?,

    @Json(name = "update_date_time")
    val updateDateTime: String? = null,

    @Json(name = "doc_type")
    val docType: String? = "MEMBER", // Default ถ้า Server ไม่ส่งมา

    val uuid: String?,

    val path: String? = null,

    val description: String? = null
)
