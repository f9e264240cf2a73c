/*
 * Country record with a dial code, a minimum phone number length that defaults to 8 and an
 * isChecked flag that defaults to false.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class CountryModel(
    val id: Int,
    val code: String,
    val minPhoneNumberLength: Int = 8,
    val name: String,
    val phoneCode: String,
    val isChecked: Boolean = false
)
