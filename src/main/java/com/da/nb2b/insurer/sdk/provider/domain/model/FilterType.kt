/*
 * Enumerates four filter kinds: speciality, provider type, zone and others.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

enum class FilterType {
    SPECIALITY,
    PROVIDER_TYPE,
    ZONE,
    OTHERS
}
