/*
 * Base for map screens. When the GoogleMap is ready, it configures the map, starts a one-shot
 * current-location request and hands both to subclasses through doOnMapReady and
 * doOnLocationReady. requestLastLocation is the hub. Without fine-location permission it registers
 * a launcher and asks for it. With location services off it offers the system settings screen,
 * whose result re-enters it. Otherwise it requests a single fix that onStop can cancel through a
 * token. A denied permission leads either to a rationale dialog that asks again or to a toast.
 */
package com.da.b2b.feature.devices.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.location.LocationRequest
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.welvizo.lib.core.base.BaseFragmentV4
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.da.b2b.feature.devices.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

abstract class BaseMapsFragment : BaseFragmentV4(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_MAP_ZOOM_LEVEL = 14f
        const val MAP_PADDING = 200
        /**
         * Both permission prompts register under this one key in the activity's result registry.
         */
        private const val LOCATION_PERMISSION_KEY: String = "locationPermissionKey"
    }

    /**
     * Assigned in onMapReady. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    /**
     * Keeps the last successful fix. It stays null until one arrives and is not cleared when a
     * later request fails.
     */
    var lastLocation: Location? = null
    /**
     * Lazy because requireActivity only works once attached. The client is created on the first
     * location request.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    /**
     * Non-null only while a current-location request is pending.
     */
    private var cancellationTokenSource: CancellationTokenSource? = null
    /**
     * Kept so onDestroy can unregister it. Keyed registrations on the activity's registry are not
     * tied to this fragment's lifecycle and stay until unregistered.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Registered as a field initializer, because fragment result launchers must be registered
     * before the fragment is created. On return from location settings, it re-checks the providers
     * and retries only if one is now on.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.apply {
                if (isLocationEnabled(this)) {
                    requestLastLocation()
                }
            }
        }

    override fun onStop() {
        super.onStop()
        // Cancelling the pending request makes its task report cancelled, so the completion
        // listener skips the toast after the screen stops.
        cancellationTokenSource?.apply {
            cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap.apply {
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
        }
        // The completion listener runs later on the main thread, so doOnMapReady always runs
        // before doOnLocationReady for this request.
        requestLastLocation()
        doOnMapReady()

        // The my-location layer is enabled only if permission is already held at this moment.
        if (hasLocationPermission()) mMap.isMyLocationEnabled = true
    }

    fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        if (hasLocationPermission()) {
            if (isLocationEnabled(requireContext())) {
                // Each request gets a fresh token, overwriting any previous one.
                cancellationTokenSource = CancellationTokenSource()
                val currentLocationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
                    LocationRequest.QUALITY_BALANCED_POWER_ACCURACY, cancellationTokenSource!!.token
                )
                // A failed task or a null fix shows a toast, unless cancelled or detached, and
                // leaves lastLocation unchanged. The token is cleared in all cases.
                currentLocationTask.addOnCompleteListener { task: Task<Location> ->
                    val result: Location? = if (task.isSuccessful) task.result else null
                    if (task.isSuccessful && result != null) {
                        lastLocation = result
                        doOnLocationReady(result)
                    } else if (!task.isCanceled && isAdded) {
                        Toast.makeText(
                            requireContext(),
                            R.string.nb2b_clinic_location_not_available_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    cancellationTokenSource = null
                }
            } else {
                // Location services are off, meaning neither GPS nor the network provider is
                // enabled.
                showOpenSettingsAlertDialog()
            }
        } else {
            // Uses the activity's registry with a key, because this can run after the fragment is
            // created, when registerForActivityResult is no longer allowed. If the activity is
            // gone, nothing is requested. A grant restarts the whole path; a denial goes to
            // handlePermissionDenied.
            activity?.activityResultRegistry?.register(
                LOCATION_PERMISSION_KEY, RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    requestLastLocation()
                } else {
                    handlePermissionDenied()
                }
            }?.also { permissionLauncher = it }?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Assumes the injected navigator is a FeatureAuthNavigator, and the cast throws otherwise. The
     * login screen opens with the task cleared and this screen finished.
     */
    protected fun navigationToLoginScreen() {
        activity?.let {
            (navigator as FeatureAuthNavigator).openLoginScreen(
                it,
                finishSource = true,
                clearTask = true
            )
        }
    }

    internal fun handlePermissionDenied() {
        activity?.let {
            // Android reports true here after a plain denial, and false once the user has chosen
            // not to be asked again. In that case only a long toast is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showRationalRequestLocationDiaLog()
            } else {
                Toast.makeText(
                    it,
                    R.string.nb2b_clinic_location_permission_denied_message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun showRationalRequestLocationDiaLog() {
        // Pressing OK re-registers under the same key and asks again. Another denial loops back
        // through handlePermissionDenied, so the user can keep cycling.
        AlertDialog.Builder(requireActivity())
            .setMessage(resources.getString(R.string.nb2b_clinic_location_permission))
            .setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
                activity?.activityResultRegistry?.register(
                    LOCATION_PERMISSION_KEY, RequestPermission()
                ) { isGranted ->
                    if (isGranted) {
                        requestLastLocation()
                    } else {
                        handlePermissionDenied()
                    }
                }?.also { permissionLauncher = it }?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            .show()
    }

    private fun showOpenSettingsAlertDialog() {
        activity?.showFeatureDialog(
            getString(R.string.nb2b_clinic_location_service_title),
            getString(R.string.nb2b_clinic_location_service_message),
            false,
            getString(R.string.common_yes),
            {
                // The return from settings is handled by startForResult, which retries the
                // location request.
                startForResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            getString(R.string.common_no)
        )
    }

    /**
     * Either provider being enabled counts as location being available.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    abstract fun doOnLocationReady(location: Location)

    abstract fun doOnMapReady()
}
