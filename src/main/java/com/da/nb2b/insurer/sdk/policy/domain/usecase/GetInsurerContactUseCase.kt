/*
 * Exposes a support email and phone number as read-only values.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

interface GetInsurerContactUseCase {
    val supportContactEmail: String
    val supportPhoneNumber: String
}
