/*
 * Outpatient claim type; Parcelize writes only description, which rebuilds value on unparceling.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
class MigratedClaimTypeOutPatient(
    val description: String
) : MigratedClaimType(description)
