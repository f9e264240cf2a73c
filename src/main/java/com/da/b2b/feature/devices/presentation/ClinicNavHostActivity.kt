package com.da.b2b.feature.devices.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel
import com.da.b2b.feature.devices.databinding.ActivityClinicHostNavV4Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the clinic map, filter and details fragments (the layout's navigation host). The extras
 * say which provider type is selected first and whether video consultation is offered (read by
 * ClinicMapsFragment).
 */
@AndroidEntryPoint
class ClinicNavHostActivity : Hilt_ClinicNavHostActivity() {

    private lateinit var binding: ActivityClinicHostNavV4Binding

    private val clinicFilterViewModel: ClinicFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter is built once; a recreated screen keeps the filter the member chose.
        if (savedInstanceState == null) {
            clinicFilterViewModel.initFilter()
            // Without the extra, the default provider type stays selected. The first load is a
            // changed filter, so the location callback and the filter observer fetch the clinics.
            val providerTypeId = intent?.extras?.takeIf { it.containsKey(PROVIDER_TYPE_CODE_EXTRA) }?.getInt(PROVIDER_TYPE_CODE_EXTRA)
            clinicFilterViewModel.updateFilterModel(providerTypeId = providerTypeId, isFilterChanged = true)
        }

        binding = ActivityClinicHostNavV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val PROVIDER_TYPE_CODE_EXTRA = "ProviderTypeCode"
    }
}
