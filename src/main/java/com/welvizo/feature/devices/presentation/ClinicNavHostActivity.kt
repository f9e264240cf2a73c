/*
 * Hosts the clinic navigation graph in a secured window and passes an optional provider-type code
 * from the launch intent into the activity-scoped ClinicFilterViewModel, where fragments can share
 * it. onCreate sets FLAG_SECURE, stores the extra, then inflates and sets the layout that contains
 * the NavHostFragment.
 */
package com.welvizo.feature.devices.presentation

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicFilterViewModel
import com.welvizo.feature.devices.R
import com.welvizo.feature.devices.databinding.ActivityClinicHostNavBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicNavHostActivity : Hilt_ClinicNavHostActivity() {

    private lateinit var binding: ActivityClinicHostNavBinding

    private val navHostFragment: NavHostFragment by lazy { // keep it lazy (for first time activity creation otherwise will be all null)
        supportFragmentManager.findFragmentById(R.id.navFragmentContainerView) as NavHostFragment
    }

    private val navController: NavController
        get() = navHostFragment.navController

    private val clinicFilterViewModel: ClinicFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // If the extra is absent, selectedProviderCode keeps whatever value the view model already
        // holds.
        intent?.extras?.getString(PROVIDER_TYPE_CODE_EXTRA)?.let {
            clinicFilterViewModel.selectedProviderCode = it
        }

        binding = ActivityClinicHostNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val PROVIDER_TYPE_CODE_EXTRA = "ProviderTypeCode"
    }
}
