/*
 * Shared map and location logic for fragments that show a Google map. onMapReady stores the map,
 * turns off its toolbar and my-location button, starts a location fix and then hands over to the
 * subclass through doOnMapReady. requestLastLocation is the single path to a fix. It calls itself
 * again after a permission grant, and again when the user comes back from location settings with a
 * provider on. A successful fix is stored in lastLocation and passed to doOnLocationReady. The
 * cancellation token source exists only while a request is pending and is cancelled in onStop, and
 * the permission launcher is unregistered in onDestroy.
 */
package com.welvizo.feature.devices.base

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
import com.welvizo.feature.devices.R
import com.welvizo.lib.core.base.BaseFragment
import com.welvizo.lib.core.ui.showFeatureDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

/**
 * Base of the clinic map screens: holds the map once it is ready and the last location fix, and
 * asks for the location permission and location services when a fix is requested.
 */
abstract class BaseMapsFragment : BaseFragment(), OnMapReadyCallback {

    companion object {
        /**
         * Every permission registration in this class uses this one key, both in
         * requestLastLocation and in the rationale dialog.
         */
        private const val LOCATION_PERMISSION_KEY: String = "locationPermissionKey"
    }

    /**
     * Set in onMapReady; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    /**
     * Null until the first successful fix in requestLastLocation.
     */
    var lastLocation: Location? = null

    /**
     * Created on first use, because requireActivity() throws if the fragment is not attached to an
     * activity.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    /**
     * Replaced on each fix request and set to null when that request completes, so onStop only
     * cancels a request that is still pending.
     */
    private var cancellationTokenSource: CancellationTokenSource? = null
    /**
     * Holds the latest registration so that onDestroy can unregister it.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * After the settings screen closes the providers are checked again; nothing happens if they
     * are still off.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // activity is null once the fragment is detached, and then the result is ignored.
            activity?.apply {
                if (isLocationEnabled(this)) {
                    requestLastLocation()
                }
            }
        }

    override fun onStop() {
        super.onStop()
        // Cancelling a pending fix completes the task as cancelled, and the listener skips the
        // toast in that case.
        cancellationTokenSource?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    /**
     * The my-location layer is only enabled after hasLocationPermission() succeeds.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap.apply {
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
        }
        // The fix arrives asynchronously after this call, so a subclass receives it in
        // doOnLocationReady, not in doOnMapReady.
        requestLastLocation()
        doOnMapReady()

        // requestLastLocation itself never sets this, so the layer is turned on here only if
        // permission was already held when the map became ready.
        if (hasLocationPermission()) mMap.isMyLocationEnabled = true
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, the same permission that requestLastLocation asks for.
     */
    fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Permission first, then whether a location provider is on, and only then the fix request.
     * Each failed check leads to its own prompt.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        if (hasLocationPermission()) {
            if (isLocationEnabled(requireContext())) {
                // The field points at the newest source; that source is the one onStop cancels.
                cancellationTokenSource = CancellationTokenSource()
                // getCurrentLocation asks for a fresh fix rather than returning a cached last
                // known one.
                val currentLocationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
                    LocationRequest.QUALITY_BALANCED_POWER_ACCURACY, cancellationTokenSource!!.token
                )
                // A failed task or a null fix shows a toast and leaves lastLocation unchanged.
                currentLocationTask.addOnCompleteListener { task: Task<Location> ->
                    val result: Location? = if (task.isSuccessful) task.result else null
                    if (task.isSuccessful && result != null) {
                        lastLocation = result
                        doOnLocationReady(result)
                    } else if (!task.isCanceled && isAdded) {
                        Toast.makeText(
                            requireContext(),
                            R.string.clinic_location_not_available_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    cancellationTokenSource = null
                }
            } else {
                // Permission is held, but the GPS and network providers are both off.
                showOpenSettingsAlertDialog()
            }
        } else {
            // Registered on the activity's registry, since this can run after the fragment is
            // created. If granted, the whole flow runs again.
            activity?.activityResultRegistry?.register(
                LOCATION_PERMISSION_KEY, RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    // Running the flow again checks the providers next, so a grant can still lead
                    // to the settings dialog.
                    requestLastLocation()
                } else {
                    handlePermissionDenied()
                }
            }?.also { permissionLauncher = it }?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun handlePermissionDenied() {
        activity?.let {
            // A rationale dialog offers another permission request; otherwise only a toast.
            if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder(it)
                    .setMessage(getString(R.string.clinic_location_permission))
                    .setPositiveButton(getString(R.string.common_ok)) { _, _ ->
                        activity?.activityResultRegistry?.register(
                            LOCATION_PERMISSION_KEY, RequestPermission()
                        ) { isGranted ->
                            if (isGranted) requestLastLocation() else handlePermissionDenied()
                        }?.also { permissionLauncher = it }?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    .show()
            } else {
                // Reached when no rationale should be shown, and no further permission request is
                // made from here.
                Toast.makeText(it, R.string.clinic_location_permission_denied_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showOpenSettingsAlertDialog() {
        // Choosing yes opens the system location settings through startForResult, whose callback
        // checks the providers again.
        activity?.showFeatureDialog(
            title = getString(R.string.clinic_location_service_title),
            message = getString(R.string.clinic_location_service_message),
            cancelable = false,
            positiveText = getString(R.string.common_yes),
            positiveAction = {
                startForResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            negativeText = getString(R.string.common_no)
        )
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough; for example, GPS off and network on returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Called only after a successful, non-null fix, once lastLocation has been set to it.
     */
    abstract fun doOnLocationReady(location: Location)

    /**
     * Called from onMapReady after mMap is assigned and the fix request has started, and before
     * the my-location layer is turned on.
     */
    abstract fun doOnMapReady()
}
