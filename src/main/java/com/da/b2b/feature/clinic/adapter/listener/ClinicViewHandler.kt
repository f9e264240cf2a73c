/*
 * Receives clinic list events. ClinicDropdownVH calls onClinicClicked with the tapped row's
 * LocationModel.
 */
package com.da.b2b.feature.clinic.adapter.listener

import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

interface ClinicViewHandler {
    fun onClinicClicked(clinicModel: LocationModel)

    fun navigateToFilterScreen()
}
