/*
 * Describes an insurance policy as carried in JSON, including its plans as a nested list of
 * PlanDataModel, with snake_case keys mapped through @Json names.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dates and timestamps stay as raw strings, with no parsing or format check here. The three age
 * limits and the waiting period are optional integers, and every property is nullable, so missing
 * keys yield null.
 */
@JsonClass(generateAdapter = true)
data class PolicyDataModel(
    @Json(name = "archive_datetime")
    val archiveDatetime: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    val description: String?,
    @Json(name = "expiry_date")
    val expiryDate: String?,
    val id: String?,
    @Json(name = "insurance_reference")
    val insuranceReference: String?,
    @Json(name = "insured_identifier")
    val insuredIdentifier: String?,
    @Json(name = "insurer_identifier")
    val insurerIdentifier: String?,
    @Json(name = "max_coverage_age")
    val maxCoverageAge: Int?,
    @Json(name = "max_entry_age")
    val maxEntryAge: Int?,
    @Json(name = "min_entry_age")
    val minEntryAge: Int?,
    val name: String?,
    val plans: List<PlanDataModel>?,
    @Json(name = "previous_policy_id")
    val previousPolicyId: String?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "termination_date")
    val terminationDate: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Json(name = "waiting_period_in_days")
    val waitingPeriodInDays: Int?
)
