/*
 * Immutable member profile that holds identity, contact, address, audit and bank details, mostly
 * as plain strings.
 */
package com.welvizo.insurer.sdk.profile.domain.model

/**
 * Every field is non-null and has no default, so each must be supplied; use copy() to get edited
 * versions.
 */
data class MemberProfileModel(
  val name: String,
  val gender: String,
  val dateOfBirth: String,
  val nationality: String,
  val mobileNumber: String,
  val countryCode: String,
  val email: String,
  val addressLine1: String,
  val addressLine2: String,
  val postalCode: String,
  val id: Int,
  val createdBy: String,
  val createdTime: String,
  val modifiedBy: String,
  val modifiedTime: String,
  val bankCode: String,
  val bankName: String,
  val accountNo: String,
  val branchCode: String,
  val accountName: String,
  val isPanelClaimNotificationDisabled: Boolean
)
