package com.welvizo.feature.clinics.presentation.adapter.listener

import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel

/**
 * Callbacks from clinic rows. ClinicDropdownVH calls onClinicClicked from both the row and its
 * content text.
 */
interface ClinicViewHandler {

    /**
     * Launched when a Clinic is clicked
     *
     * @param clinicModel Clinic that was clicked
     */
    fun onClinicClicked(clinicModel: ClinicModel)

    /**
     * Launched when filter is clicked
     *
     */
    fun navigateToFilterScreen()
}
