/*
 * Fallback claim type; its value is the description passed in.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
class MigratedClaimTypeNoDefined(
    val description: String
) : MigratedClaimType(description)
