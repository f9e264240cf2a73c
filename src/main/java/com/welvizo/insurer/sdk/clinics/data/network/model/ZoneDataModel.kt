package com.welvizo.insurer.sdk.clinics.data.network.model

/**
 * A zone as the policy details return it and as it is kept in storage.
 */
data class ZoneDataModel(
    val zoneId: Int,
    val zoneName: String
)
