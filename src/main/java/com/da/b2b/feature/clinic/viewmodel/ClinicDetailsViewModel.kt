package com.da.b2b.feature.clinic.viewmodel

import androidx.lifecycle.ViewModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import javax.inject.Inject

internal class ClinicDetailsViewModel @Inject constructor(networkConfig: Nb2bNetworkConfig) : ViewModel() {
    /** The v3 service's base URL, which the directions path (clinic_directions_url) follows. */
    val backendUrl = networkConfig.baseLegacyUrl

    /**
     * Stays null until setClinicModel runs, so getClinicModel can return null.
     */
    private var mClinicModel: LocationModel? = null
    /**
     * Starts empty and is reset to empty whenever a new clinic is set.
     */
    private var clinicOperatingHours: List<OperatingHoursModel> = listOf()

    // Selecting a new clinic clears the previously held operating hours
    fun setClinicModel(clinicModel: LocationModel) {
        mClinicModel = clinicModel
        clinicOperatingHours = listOf()
    }

    fun getClinicModel(): LocationModel? = mClinicModel
}
