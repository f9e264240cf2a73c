/*
 * Sealed parcelable base for claim categories, each holding a string value.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import android.os.Parcelable

sealed class MigratedClaimType(
    val value: String
) : Parcelable
