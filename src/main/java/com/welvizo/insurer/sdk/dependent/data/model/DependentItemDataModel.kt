/*
 * Carries one dependent record as decoded from JSON. Every field is nullable except dependentID
 * and policyHolderID, so the generated Moshi adapter fails if either of those keys is missing.
 * DependantItemMapper's fallbacks therefore only matter for the nullable fields.
 */
package com.welvizo.insurer.sdk.dependent.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentItemDataModel(
    val dependentEmail: String?,
    val dependentID: Int,
    val dependentName: String?,
    val dependentRelationship: String?,
    val insurerPanelCodes: List<String>?,
    val isActive: Boolean?,
    val isRegistered: Boolean?,
    val isWelcomeEmailSent: Boolean?,
    val logoPath: String?,
    val lstPlanPanelMap: List<String>?,
    val policyHolderID: Int,
    val policyMemberCode: String?,
    val policyName: String?,
    val policyNumber: String?,
    val policyPeriod: String?,
    val registeredEmail: String?
)
