/*
 * Panel claim type whose value mirrors its description; only description is parcelled.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
class MigratedClaimTypePanel(
    val description: String
) : MigratedClaimType(description)
