/*
 * Routes clinic actions from the map screen. A tapped clinic is first stored in the shared details
 * view model, and then the handler navigates to the details screen. The filter action navigates to
 * the filter screen.
 */
package com.da.b2b.feature.devices.presentation.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.welvizo.lib.core.utils.navigateSafe
import com.da.b2b.feature.clinic.adapter.listener.ClinicViewHandler
import com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel
import com.da.b2b.feature.devices.presentation.ClinicMapsFragmentDirections
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

internal class ClinicViewHandlerImpl(
    val detailVM: ClinicDetailsViewModel,
    val activity: Activity,
    val fragment: Fragment? = null
) : ClinicViewHandler {
    override fun onClinicClicked(clinicModel: LocationModel) {
        detailVM.setClinicModel(clinicModel)
        val directions: NavDirections = ClinicMapsFragmentDirections.actionMapToDetails()
        // With no fragment supplied, which is the default, navigation is skipped, although the
        // clinic model has already been set.
        fragment?.navigateSafe(directions)
    }

    override fun navigateToFilterScreen() {
        val directions: NavDirections = ClinicMapsFragmentDirections.actionMapToFilter()
        fragment?.navigateSafe(directions)
    }
}
