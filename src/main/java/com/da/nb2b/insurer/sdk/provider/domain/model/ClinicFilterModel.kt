/*
 * Immutable search criteria for a clinic lookup: free-text query, practitioner name, zone,
 * provider-type and speciality filters, panel ids, optional coordinates and a sort string that
 * defaults to "distance,asc".
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

/**
 * The defaults describe a panel search with no filters applied, with isFilterChanged and isFetch
 * both false.
 */
data class ClinicFilterModel(
    val query: String? = null,
    val practitionerName: String? = null,
    val zones: List<BaseFilterModel> = emptyList(),
    val panelId: List<Int>? = null,
    val providerTypes: List<BaseFilterModel> = emptyList(),
    val specialities: List<BaseFilterModel> = emptyList(),
    val longitude: Double? = null,
    val latitude: Double? = null,
    val isFilterOpen: Boolean? = null,
    val sort: String? = "distance,asc",
    val isFilterChanged: Boolean = false,
    val isFetch: Boolean = false,
    val isPanelSearch: Boolean = true
)
