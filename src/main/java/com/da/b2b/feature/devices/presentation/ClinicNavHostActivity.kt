package com.da.b2b.feature.devices.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.da.b2b.feature.clinic.ClinicFilterFragment
import com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel
import com.da.b2b.feature.devices.R
import com.da.b2b.feature.devices.databinding.ActivityClinicHostNavV4Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the clinic map, filter and details fragments. The extras say which provider type is
 * selected first and whether video consultation is offered (read by ClinicMapsFragment).
 */
@AndroidEntryPoint
class ClinicNavHostActivity : Hilt_ClinicNavHostActivity() {

    private lateinit var binding: ActivityClinicHostNavV4Binding

    private val clinicFilterViewModel: ClinicFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClinicHostNavV4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The filter is built once; a recreated screen keeps the filter the member chose.
        if (savedInstanceState == null) {
            clinicFilterViewModel.initFilter()
            // Without the extra, the default provider type stays selected.
            intent?.extras?.takeIf { it.containsKey(PROVIDER_TYPE_CODE_EXTRA) }?.let {
                clinicFilterViewModel.updateFilterModel(providerTypeId = it.getInt(PROVIDER_TYPE_CODE_EXTRA))
            }
        }
        setupNavigation()
    }

    /**
     * The map is the start; its two actions lead to the filter and to a clinic's details. The
     * graph is set on every creation, so a restored back stack finds its destinations.
     */
    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navFragmentContainerView) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.navFragmentContainerView, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = navHostFragment.navController
        navController.graph = navController.createGraph(R.id.nav_clinic_v4, R.id.clinicMapsFragmentV4) {
            fragment<ClinicMapsFragment>(R.id.clinicMapsFragmentV4) {
                action(R.id.action_map_to_filter) { destinationId = R.id.clinicFilterFragmentV4 }
                action(R.id.action_map_to_details) { destinationId = R.id.clinicDetailsFragmentV4 }
            }
            fragment<ClinicFilterFragment>(R.id.clinicFilterFragmentV4)
            fragment<ClinicDetailsFragment>(R.id.clinicDetailsFragmentV4)
        }
    }

    companion object {
        const val PROVIDER_TYPE_CODE_EXTRA = "ProviderTypeCode"
    }
}
