/*
 * Two flags that say whether the email and the phone number may be updated.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class ContactConfigurationModel(
    val allowUpdateEmail: Boolean,
    val allowUpdatePhoneNumber: Boolean,
)
