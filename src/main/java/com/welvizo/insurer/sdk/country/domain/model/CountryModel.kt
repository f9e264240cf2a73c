/*
 * Domain country entry with code, name, mobile number length limits and SMS support; isChecked
 * defaults to false.
 */
package com.welvizo.insurer.sdk.country.domain.model

data class CountryModel(
    val countryCode: String,
    val countryName: String,
    val id: Int,
    val mobileNoMaxLength: Int,
    val mobileNoMinLength: Int,
    val supportSMS: Boolean,
    val isChecked: Boolean = false
)
