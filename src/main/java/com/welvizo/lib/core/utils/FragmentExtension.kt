/*
 * Guards Navigation calls made from a fragment and requests a single runtime permission.
 * navigateSafe and navigationUpSafe act only when canNavigate agrees. canNavigate keeps the
 * destination id it first saw in a tag on the fragment's view, so later calls are refused once the
 * NavController has moved elsewhere.
 */
package com.welvizo.lib.core.utils

import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welvizo.lib.core.R

fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    if (canNavigate()) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.canNavigate(): Boolean {
    val navController = findNavController()
    val currentDestination: Int? = navController.currentDestination?.id
    // With no tag yet, the current id is used and stored below, so the first call passes. If view
    // is null, nothing is stored and every call passes. After a navigate, the tag still holds the
    // old id, so a second tap from the same fragment is refused.
    val cachedDestination: Any? = view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestination
    return if (currentDestination == cachedDestination) {
        view?.setTag(R.id.tag_navigation_destination_id, cachedDestination)
        true
    } else {
        Log.d("Fragment", "May not navigate: current destination is not the current fragment.")
        false
    }
}

fun Fragment.navigationUpSafe() {
    if (canNavigate()) {
        findNavController().navigateUp()
    }
}

fun Fragment.requestPermission(
    permission: String,
    permissionKey: String,
    granted: (String) -> Unit = {},
    denied: (String) -> Unit = {}) {

    activity?.activityResultRegistry?.apply {
        lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
        // lateinit lets the result callback unregister its own launcher, which frees permissionKey
        // for a later request. Without an activity, nothing is registered and neither callback
        // runs.
        requestPermissionLauncher =
            register(permissionKey, ActivityResultContracts.RequestPermission()) { isGranted ->
                requestPermissionLauncher.unregister()
                if (isGranted) {
                    // Permission is granted
                    granted(permission)
                } else {
                    // Permission is denied
                    denied(permission)
                }
            }
        requestPermissionLauncher?.launch(permission)
    }
}
