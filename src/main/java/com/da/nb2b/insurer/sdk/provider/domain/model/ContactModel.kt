/*
 * Contact person record with an id, name, designation, email address and phone number.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class ContactModel(
    val designation: String,
    val emailAddress: String,
    val id: Int,
    val name: String,
    val phoneNumber: String
)
