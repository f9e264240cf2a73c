/*
 * Hosts the OTP registration flow in a single fragment container. It starts with
 * OtpRegisterFragment as the root screen, and hosted screens push later steps with addFragment. A
 * back press on a pushed screen asks for confirmation before popping it. On the root screen, back
 * falls through to the default behaviour.
 */
package com.welvizo.feature.membership.otp

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityOtpFeatureScreenBinding
import com.welvizo.lib.core.ui.showFeatureDialog
import com.da.lib.navigation.InsurerNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtpFeatureScreenActivity : Hilt_OtpFeatureScreenActivity() {
    private lateinit var binding: ActivityOtpFeatureScreenBinding

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpFeatureScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // current fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(OtpRegisterFragment())
        }
    }

    /**
     * Leaves no back stack entry, so this first screen stays the root that a back press leaves
     * directly.
     */
    private fun replaceFragment(firstFrag: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, firstFrag)
            .commit()
    }

    /**
     * Each call adds a back stack entry, and that entry is what makes onBackPressed show the
     * confirmation dialog instead of exiting.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }


    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
            return
        }
        // When entries exist, nothing is popped here; only the dialog's OK pops one entry.
        onExitConfirm()
    }

    /**
     * Cancelling or dismissing the dialog leaves the back stack unchanged.
     */
    private val onExitConfirm = {
        val message = getString(R.string.otp_verify_exist_message)
        val positiveButton = getString(R.string.common_ok)
        val negativeButton = getString(R.string.common_cancel)
        showFeatureDialog(
            message = message,
            cancelable = true,
            positiveText = positiveButton,
            positiveAction = {
                supportFragmentManager.popBackStack()
            },
            negativeText = negativeButton,
        )
    }
}
