/*
 * Request body for updating a claim's member remarks, carrying audit fields, the claim status and
 * attached file uploads, converted by a Moshi-generated adapter.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateClaimMemberRemarkRequest(val createdBy: String, val createdTime: String,
                                          val modifiedBy: String, val id: String,
                                          @Json(name = "IsInpatient") val isInpatient:
                                          Boolean = false, val memberRemarks: String,
                                          val modifiedTime: String, val claimStatus: String,
                                          val tpaClaimFileUploads:
                                          List<FileUploadModel>)
