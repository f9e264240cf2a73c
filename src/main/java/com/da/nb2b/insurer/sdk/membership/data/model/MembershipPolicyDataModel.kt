/*
 * Holds one membership policy as Moshi reads it from JSON, with snake_case keys mapped onto
 * camelCase properties and nested lists of plans and employment histories. Every property except
 * id is nullable, so absent keys become null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipPolicyDataModel(
    val active: Boolean?,
    @Json(name = "company_id")
    val companyId: String?,
    @Json(name = "company_name")
    val companyName: String?,
    @Json(name = "company_policy_id")
    val companyPolicyId: String?,
    @Json(name = "company_policy_name")
    val companyPolicyName: String?,
    @Json(name = "insurance_reference")
    val insuranceReference: String?,
    @Json(name = "created_by")
    val createdBy: Any?,
    val id: String,
    @Json(name = "insert_date_time")
    val insertDateTime: String?,
    val plans: List<MembershipPlanDataModel>?,
    val status: String?,
    val relation: String?,
    @Json(name = "relation_member_id")
    val relationMemberId: String?,
    @Json(name = "relation_member_name")
    val relationMemberName: String?,
    @Json(name = "relation_member_national_id")
    val relationMemberNationalId: Any?,
    @Json(name = "update_date_time")
    val updateDateTime: String?,
    @Json(name = "updated_by")
    val updatedBy: Any?,
    @Json(name = "contact_email")
    val contactEmail: String?,
    val hotline: String?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "end_date")
    val endDate: String?,
    @Json(name = "employment_histories")
    val employmentHistories: List<EmploymentHistory>?,
    @Json(name = "policy_holder_id")
    val policyHolderId: String?,
)
