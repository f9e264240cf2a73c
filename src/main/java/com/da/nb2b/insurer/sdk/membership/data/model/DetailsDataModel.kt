/*
 * Holds one member's policy details as read from JSON, with @Json giving the snake_case key for
 * each property. Every property is nullable and has no default, so the constructor needs all
 * eleven arguments but accepts null for any of them.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up the class named DetailsDataModelJsonAdapter instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
data class DetailsDataModel(
    @Json(name = "member_policy_id")
    val memberPolicyId: String?,
    val id: String?,
    @Json(name = "use_giro")
    val useGiro: Boolean?,
    @Json(name = "individual_policy_number")
    val individualPolicyNumber: String?,
    @Json(name = "cost_center_no")
    val costCenterNo: String?,
    @Json(name = "cost_center_name")
    val costCenterName: String?,
    @Json(name = "employee_staff_id")
    val employeeStaffId: String?,
    @Json(name = "employee_designation")
    val employeeDesignation: String?,
    @Json(name = "member_white_horse")
    val memberWhiteHorse: String?,
    @Json(name = "creation_source")
    val creationSource: String?,
    @Json(name = "panel_claim_notification_disable")
    val panelClaimNotificationDisable: Boolean?
)
