/*
 * Inpatient claim type whose parent value is simply its description string.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
class MigratedClaimTypeInPatient(
    val description: String
) : MigratedClaimType(description)
