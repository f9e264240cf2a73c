/*
 * Shows one clinic's details over a map: the activity-scoped view model loads the clinic, the
 * observer fills the bottom panel when it succeeds, and the map and location callbacks add a
 * marker and request a route. Control starts in onViewCreated, which asks for the map and, once a
 * connection is available, asks the view model for the details. The route request needs both a
 * location and the clinic model, so it may be started either by a location update or by the
 * Success branch. isMapDirectionsLoaded allows one request per view. The request runs on uiScope,
 * whose job is tied to the view's and the fragment's lifetimes, and its result returns to the main
 * thread to draw on mMap.
 */
package com.welvizo.feature.devices.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.presentation.ClinicOpHoursBottomSheetFragment
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailViewState
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailsViewModel
import com.welvizo.feature.devices.core.DirectionsJSONParser
import com.welvizo.feature.devices.databinding.FragmentClinicDetailsBinding
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.hasPermission
import com.welvizo.lib.core.utils.showToast
import com.welvizo.lib.core.utils.toDistanceInKms
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

@AndroidEntryPoint
internal class ClinicDetailsFragment : Hilt_ClinicDetailsFragment() {

    /**
     * Scoped to the host activity, so the loaded clinic stays available across this fragment's
     * view recreations.
     */
    private val clinicDetailsViewModel by activityViewModels<ClinicDetailsViewModel>()

    /**
     * Parent of every coroutine on uiScope. onDestroyView cancels only its children, which stops
     * an in-flight route request. onDestroy cancels the job itself, after which launches on
     * uiScope no longer run.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Reset in onDestroyView, so a recreated view fetches the route again.
     */
    private var isMapDirectionsLoaded = false

    private var _binding: FragmentClinicDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Sent as the key parameter of the directions query built in getMapDirections.
         */
        private const val GOOGLE_KEY = "YOUR_GOOGLE_MAPS_API_KEY"
        /**
         * Together with MAPS_ACTIVITY, passed to setClassName so the navigation intent names one
         * activity explicitly instead of letting the system pick a handler.
         */
        private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
        private const val MAPS_ACTIVITY = "com.google.android.maps.MapsActivity"
        private const val PHONE_CALL_PERMISSION_KEY = "phoneCallPermissionKey"
        /**
         * The dash and the gap share this length, so the route line alternates 5 px strokes with 5
         * px spaces.
         */
        private const val PATTERN_LENGTH_PX = 5f

        private val DASH: PatternItem = Dash(PATTERN_LENGTH_PX)
        private val GAP: PatternItem = Gap(PATTERN_LENGTH_PX)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClinicDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the layout to hold a SupportMapFragment under binding.map's id, and
        // throws otherwise.
        val mapFragment = childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupHeader()
        setupObserver()

        // The details are requested only once a connection is available. The same call is repeated
        // as the retry action in the Error branch.
        doOnConnectionAvailable {
            clinicDetailsViewModel.getClinicDetail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // cancelChildren rather than cancel keeps the job active, so uiScope can still launch the
        // request for the next view.
        job.cancelChildren()
        isMapDirectionsLoaded = false
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * The marker is added only if the clinic model already exists when the map becomes ready. The
     * Success branch does not add a marker itself.
     */
    override fun doOnMapReady() {
        clinicDetailsViewModel.getClinicModel()?.let {
            ResourcesCompat.getDrawable(resources, R.drawable.ic_marker_selected, null)
                ?.toBitmap()
                ?.let { bitmap ->
                    mMap.addMarker(
                        MarkerOptions().position(
                            LatLng(it.latitude, it.longitude)
                        ).title(it.name)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                            .draggable(false)
                            .visible(true)
                    )
                }
        }
    }

    /**
     * Runs for location updates and from the Success branch. Example: a location arrives first,
     * getClinicModel() is null and nothing happens; later Success calls this again with
     * lastLocation, and the request starts.
     */
    override fun doOnLocationReady(location: Location) {
        if (!isMapDirectionsLoaded) {
            clinicDetailsViewModel.getClinicModel()?.let {
                getMapDirections(
                    location.latitude,
                    location.longitude,
                    it.latitude,
                    it.longitude
                )
            }
        }
    }

    private fun setupHeader() {
        binding.headerView.bind(
            title = getString(R.string.clinic_detail_title),
            onBackClick = {
                activity?.onBackPressed()
            }
        )
    }

    /**
     * A null content value is ignored by the last branch of the when.
     */
    private fun setupObserver() {
        clinicDetailsViewModel.detailViewState.observe(
            viewLifecycleOwner,
            { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ClinicDetailViewState.Error -> {
                        binding.loadingView.visibility = View.GONE

                        // An Error without a throwable only hides the loading view and offers no
                        // retry.
                        state.throwable?.let { throwable ->
                            handleError(throwable = throwable) {
                                doOnConnectionAvailable {
                                    clinicDetailsViewModel.getClinicDetail()
                                }
                            }
                        }
                    }

                    ClinicDetailViewState.Loading -> {
                        binding.loadingView.visibility = View.VISIBLE
                    }

                    is ClinicDetailViewState.Success -> {
                        binding.loadingView.visibility = View.GONE

                        bindBottomSheetUi(clinicModel = state.clinicModel)

                        // Covers the case where the location arrived before the clinic details.
                        lastLocation?.let {
                            doOnLocationReady(it)
                        }
                    }

                    null -> {}
                }
            }
        )
    }

    /**
     * The web and phone rows are hidden when their strings are empty. The 24-hour label uses
     * isInvisible, so it keeps its space in the layout when the clinic is not open 24 hours.
     */
    private fun bindBottomSheetUi(clinicModel: ClinicModel) {
        binding.apply {
            tvClinicName.text = clinicModel.name
            distance.text = (clinicModel.distance).toDistanceInKms()
            tvClinicDetails.text = clinicModel.toDisplayText(tvClinicDetails.context)
            webLinear.isVisible = clinicModel.weblink.isNotEmpty()
            webViewLine.isVisible = clinicModel.weblink.isNotEmpty()
            weblink.text = clinicModel.weblink
            phoneLinear.isVisible = clinicModel.phoneNumber.isNotEmpty()
            phoneView.isVisible = clinicModel.phoneNumber.isNotEmpty()
            phoneNo.text = clinicModel.phoneNumber
            tvClinicRemarks.isVisible = clinicModel.displayRemarks.isNotEmpty()
            tvClinicRemarks.text =
                clinicModel.toDisplayClinicRemarksText(binding.tvClinicRemarks.context)

            textView24HrsOpen.isInvisible = clinicModel.is24Hours.not()

            expandOpeningHrs.isVisible = clinicModel.is24Hours.not()
            llClinicInfo.isVisible = true
        }

        bindBottomSheetListener(clinicModel)
    }

    /**
     * The listeners capture this clinicModel, so a later Success replaces them with listeners for
     * the new model.
     */
    private fun bindBottomSheetListener(clinicModel: ClinicModel) {
        binding.apply {
            webLinear.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clinicModel.weblink)))
            }

            phoneLinear.setOnClickListener {
                performPhoneCall(clinicModel.phoneNumber)
            }

            expandOperatinghrs.setOnClickListener {
                if (clinicModel.is24Hours.not()) {
                    val bottomSheetDialogFragment=ClinicOpHoursBottomSheetFragment()
                    bottomSheetDialogFragment.show(childFragmentManager,"ClinicHoursBottomSheetDialogFragment")
                }
            }

            // Does nothing until some location has been received.
            navigationMap.setOnClickListener {
                lastLocation?.let {
                    navigationToMap(
                        it.latitude,
                        it.longitude,
                        clinicModel.latitude,
                        clinicModel.longitude
                    )
                }
            }
        }
    }

    /**
     * Shows the loading view, builds the query and fetches routes off the main thread. Example:
     * start (1.5, 2.5) and clinic (3.0, 4.0) give the parameters origin=1.5,2.5 and
     * destination=3.0,4.0. The two-argument URL constructor resolves the string resource against
     * backendUrl.
     */
    private fun getMapDirections(latFrom: Double, lngFrom: Double, latTo: Double, lngTo: Double) {
        binding.loadingView.visibility = View.VISIBLE
        // The flag is set before the request starts and is cleared only when the view is destroyed. A failed or empty result
        // is therefore not retried on later location updates, and each view gets at most one
        // directions request.
        isMapDirectionsLoaded = true
        val from = "$latFrom,$lngFrom"
        val to = "$latTo,$lngTo"
        val origin = "origin=${from}"
        val dest = "destination=${to}"
        // The directions service is at the path clinic_directions_url of the v3 service, whose
        // address follows the backend setting as the SDKs' base URLs do.
        val directionsUrl =
                "${URL(URL(clinicDetailsViewModel.backendUrl), getString(R.string.clinic_directions_url))}?$origin&$dest&key=${GOOGLE_KEY}"

        // Dispatchers.IO replaces Main for this coroutine, but the coroutine stays a child of job,
        // so onDestroyView still cancels it.
        uiScope.launch(Dispatchers.IO) {
            var points: ArrayList<LatLng>?
            var lineOptions: PolylineOptions? = null
            val latLngBuilder = LatLngBounds.Builder()
            try {
                // A blocking network read on the IO dispatcher. Network, JSON and parser failures
                // all go to the catch block.
                val json = JSONObject(URL(directionsUrl).readText())
                val routes = DirectionsJSONParser().parse(json)
                // Each route replaces points and lineOptions, but latLngBuilder keeps collecting
                // points from every route. The camera bounds therefore cover all routes, while
                // only the last route is drawn.
                for (i in routes.indices) {
                    points = ArrayList()
                    lineOptions = PolylineOptions()
                    val path = routes[i]
                    for (j in path.indices) {
                        val point = path[j]
                        val lat = point["lat"].toString().toDouble()
                        val lng = point["lng"].toString().toDouble()
                        val position = LatLng(lat, lng)

                        points.add(position)

                        latLngBuilder.include(position)
                    }
                    lineOptions.addAll(points)
                    lineOptions.width(8f)
                    lineOptions.color(Color.rgb(6, 55, 255))
                    // Passing DASH and GAP as a pattern makes the route line dashed.
                    lineOptions.pattern(listOf(DASH, GAP))
                    lineOptions.geodesic(true)
                }

                // Draw the last route's polyline, or center on the destination when no route was found
                if (lineOptions != null) {
                    withContext(Dispatchers.Main) {
                        binding.loadingView.visibility = View.GONE
                        mMap.addPolyline(lineOptions)
                        val boundsF = latLngBuilder.build()
                        // Fits every collected point with 200 px of padding on each side.
                        val cu = CameraUpdateFactory.newLatLngBounds(boundsF, 200)
                        mMap.animateCamera(cu)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Zoom level 14 centred on the clinic, used when no route exists.
                        val latLng = LatLng(latTo, lngTo)
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, 14f)
                        )

                        showCannotFindWayDialog()
                    }
                }
            } catch (e: Exception) {
                // Any failure falls back to centring on the clinic and showing the same dialog as
                // an empty result.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    val latLng = LatLng(latTo, lngTo)
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, 14f)
                    )

                    showCannotFindWayDialog()
                }
            }
        }

    }

    /**
     * The loading view's visibility serves as a flag. The dialog appears only if loading is still
     * shown, and hiding the view first prevents a second dialog for the same request.
     */
    private fun showCannotFindWayDialog() {
        if (binding.loadingView.visibility == View.VISIBLE) {
            binding.loadingView.visibility = View.GONE
            activity?.showInfoDialog(
                message = getString(R.string.clinic_detail_cannot_find_a_way_message),
                ctaText = getString(R.string.common_ok),
                isCancelable = true
            )
        }
    }

    /**
     * If permission is missing, this registers a one-off launcher under a fixed key. The callback
     * unregisters it and then, if permission was granted, calls this method again, which now takes
     * the direct call branch.
     */
    private fun performPhoneCall(phoneNumber: String) {
        activity?.let { activity ->
            if (activity.hasPermission(Manifest.permission.CALL_PHONE)) {
                activity.callPhoneTo(phoneNumber)
            } else {
                var launcher: ActivityResultLauncher<String>? = null
                // launcher is declared before assignment so the callback can refer to the
                // registered launcher and unregister it.
                launcher = this@ClinicDetailsFragment.activity?.activityResultRegistry
                    ?.register(
                        PHONE_CALL_PERMISSION_KEY,
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted ->
                        launcher?.unregister()
                        if (isGranted) {
                            performPhoneCall(phoneNumber)
                        } else {
                            activity.showToast(R.string.clinic_detail_phone_call_permission_denied)
                        }
                    }
                launcher?.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    /**
     * Opens directions through saddr/daddr query parameters in the activity named by
     * GOOGLE_MAPS_PACKAGE and MAPS_ACTIVITY.
     */
    private fun navigationToMap(stLat: Double, stLng: Double, endLat: Double, endLng: Double) {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "http://maps.google.com/maps?saddr=$stLat,$stLng&daddr=$endLat,$endLng"
                )
            )
        intent.setClassName(GOOGLE_MAPS_PACKAGE, MAPS_ACTIVITY)
        startActivity(intent)
    }

    /**
     * Address parts are skipped when empty and keep their trailing spaces. Example: block "1",
     * road "A Rd", building "B", postal "9" give "1 A Rd \nB\n9 ". Phone and doctors follow on
     * their own lines, with the doctors' names shown in black.
     */
    private fun ClinicModel.toDisplayText(context: Context): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        if (blockNumber.isNotEmpty()) {
            spannableStringBuilder.append(blockNumber)
            spannableStringBuilder.append(" ")
        }

        if (roadName.isNotEmpty()) {
            spannableStringBuilder.append(roadName)
            spannableStringBuilder.append(" ")
        }

        if (unitNumber.isNotEmpty()) {
            spannableStringBuilder.append(unitNumber)
            spannableStringBuilder.append(" ")
        }

        if (buildingName.isNotEmpty()) {
            spannableStringBuilder.append("\n")
            spannableStringBuilder.append(buildingName)
        }

        if (country.isNotEmpty() || postalCode.isNotEmpty()) {
            spannableStringBuilder.append("\n")
        }

        if (country.isNotEmpty()) {
            spannableStringBuilder.append(country)
            spannableStringBuilder.append(" ")
        }

        if (postalCode.isNotEmpty()) {
            spannableStringBuilder.append(postalCode)
            spannableStringBuilder.append(" ")
        }
        if (phoneNumber.isNotEmpty()) {
            spannableStringBuilder.append("\n")
            spannableStringBuilder.append(context.getString(R.string.clinic_telephone_title))
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(phoneNumber)
        }

        if (doctors.isNotEmpty()) {
            spannableStringBuilder.append("\n")
            spannableStringBuilder.append(context.getString(R.string.clinic_doctors_title))
            spannableStringBuilder.append(" ")
            spannableStringBuilder.color(Color.BLACK) {
                append(doctors)
            }
        }

        return SpannedString(spannableStringBuilder)
    }

    /**
     * Yields empty text when there are no remarks, matching the view being hidden in
     * bindBottomSheetUi.
     */
    private fun ClinicModel.toDisplayClinicRemarksText(context: Context): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        if (displayRemarks.isNotEmpty()) {
            spannableStringBuilder.append(context.getString(R.string.clinic_display_remarks_title))
            spannableStringBuilder.bold {
                append(displayRemarks)
            }
        }

        return SpannedString(spannableStringBuilder)
    }
}

/**
 * The span covers exactly the text appended by builderAction. Example: a length of 10 before and
 * 15 after gives a bold span over [10, 15). With INCLUSIVE_EXCLUSIVE, text inserted at the span's
 * start is included and text appended at its end is not.
 */
private inline fun SpannableStringBuilder.bold(builderAction: SpannableStringBuilder.() -> Unit) {
    val startIndex = this.length
    this.builderAction()
    this.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * Works like bold, but applies a ForegroundColorSpan with the given colour to the appended range.
 */
private inline fun SpannableStringBuilder.color(
    color: Int,
    builderAction: SpannableStringBuilder.() -> Unit
) {
    val startIndex = this.length
    this.builderAction()
    this.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}
