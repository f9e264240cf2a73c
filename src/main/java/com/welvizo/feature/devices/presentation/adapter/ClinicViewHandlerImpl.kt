/*
 * Turns clinic-list events into navigation from the map screen. A click stores the chosen clinic
 * in ClinicDetailsViewModel and opens the details screen, and the filter action opens the filter
 * screen. Both go through navigateSafe on the optional fragment, so without a fragment nothing
 * navigates.
 */
package com.welvizo.feature.devices.presentation.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.welvizo.feature.clinics.presentation.adapter.listener.ClinicViewHandler
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailsViewModel
import com.welvizo.feature.devices.presentation.ClinicMapsFragmentDirections
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.utils.navigateSafe

class ClinicViewHandlerImpl(
    val detailVM: ClinicDetailsViewModel,
    val activity: Activity,
    val fragment: Fragment? = null,
) : ClinicViewHandler {

    override fun onClinicClicked(clinicModel: ClinicModel) {
        // Set before navigating so the details screen finds this clinic in the view model.
        detailVM.setClinicModel(clinicModel)
        val directions: NavDirections = ClinicMapsFragmentDirections.actionMapToDetails()
        fragment?.navigateSafe(directions)
    }

    override fun navigateToFilterScreen() {
        val directions: NavDirections = ClinicMapsFragmentDirections.actionMapToFilter()
        fragment?.navigateSafe(directions)
    }
}
