/*
 * Shows a single clinic's details screen: a map with the clinic's marker and a driving route from
 * the device's location, plus a panel with name, distance, phone, remarks and a weekly table of
 * operating hours. The clinic always comes from the activity-scoped ClinicDetailsViewModel, so the
 * marker, the route and the panel all describe the same LocationModel. The base class calls back
 * into doOnMapReady and doOnLocationReady, and the route request runs on uiScope. The panel's
 * listeners start phone calls, toggle the hours list and open Google Maps.
 */
package com.da.b2b.feature.devices.presentation

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.hasPermission
import com.welvizo.lib.core.utils.setDebounceListener
import com.welvizo.lib.core.utils.showToast
import com.da.b2b.feature.clinic.ClinicOpHoursBottomSheetFragment
import com.da.b2b.feature.clinic.adapter.ClinicHourAdapter
import com.da.b2b.feature.clinic.adapter.toDistanceKmsFormat
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicPagerVH
import com.da.b2b.feature.clinic.model.OperatingDate
import com.da.b2b.feature.clinic.model.OperatingHourModel
import com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel
import com.da.b2b.feature.devices.R
import com.da.b2b.feature.devices.core.DirectionsJSONParser
import com.da.b2b.feature.devices.databinding.FragmentClinicDetailsV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.OperationHourModel
import com.da.nb2b.insurer.sdk.provider.domain.model.TimeRangeModel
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
import java.net.URL
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint
class ClinicDetailsFragment : Hilt_ClinicDetailsFragment() {
    private var _binding: FragmentClinicDetailsV4Binding? = null
    /**
     * Non-null view binding; it throws if read before onCreateView or after onDestroyView, so code
     * that may run outside that window checks _binding instead.
     */
    internal val binding get() = _binding!!
    private val clinicDetailsViewModel: ClinicDetailsViewModel by activityViewModels()
    /**
     * Set as soon as a directions request starts, so later location callbacks do not request the
     * route again, even if that request failed.
     */
    private var isMapDirectionsLoaded = false
    private val job = Job()
    /**
     * uiScope runs on Main under job, which is cancelled only in onDestroy, so its coroutines can
     * outlive the view; that is why the route result checks _binding.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Created lazily, and one instance is reused each time setupOperatingHours binds the list.
     */
    private val clinicHourAdapter: ClinicHourAdapter by lazy { ClinicHourAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClinicDetailsV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The map is a child fragment in the layout, and passing this to getMapAsync lets the base
        // class's map callback reach doOnMapReady.
        val mapFragment = childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setupHeader()
        // With no clinic in the view model, the panel keeps its layout defaults and no listeners
        // are attached.
        clinicDetailsViewModel.getClinicModel()?.let {
            bindBottomSheetUi(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; the fragment instance
        // itself may live on.
        _binding = null
    }

    override fun onDestroy() {
        // Cancelling the parent job stops any directions request still in flight.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Adds one non-draggable marker at the clinic's coordinates, titled with its name; if the
     * drawable cannot be loaded or converted to a bitmap, no marker is added.
     */
    override fun doOnMapReady() {
        clinicDetailsViewModel.getClinicModel()?.let { clinicModel ->
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_marker_selected_v4, null)
            val bitma = drawable?.toBitmap()
            if (bitma != null) {
                mMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                clinicModel.address.latitude,
                                clinicModel.address.longitude
                            )
                        )
                        .title(clinicModel.name)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitma))
                        .draggable(false)
                        .visible(true)
                )
            }
        }
    }

    /**
     * Starts the route from the reported location to the clinic, but only once per fragment
     * instance because of isMapDirectionsLoaded.
     */
    override fun doOnLocationReady(location: Location) {
        if (!isMapDirectionsLoaded) {
            clinicDetailsViewModel.getClinicModel()?.let {
                getMapDirections(
                    location.latitude,
                    location.longitude,
                    it.address.latitude,
                    it.address.longitude
                )
            }
        }
    }

    private fun setupHeader() {
        binding.headerView.bind(
            title = getString(R.string.nb2b_clinic_detail_title),
            onBackClick = { activity?.onBackPressed() }
        )
    }

    /**
     * Fills the panel from the clinic; each optional row hides together with its title or
     * separator when its text is empty, and listeners are bound last.
     */
    private fun bindBottomSheetUi(clinic: LocationModel) = with(binding) {

        tvClinicName.text = clinic.name
        distance.text = clinic.distance.toDistanceKmsFormat()
        // with(ClinicPagerVH) brings that object's toDisplayText extension into scope for the
        // clinic.
        tvClinicDetails.text = with(ClinicPagerVH) { clinic.toDisplayText(tvClinicDetails.context) }
        phoneLinear.visibility = if (clinic.contact.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        phoneSeparator.visibility = if (clinic.contact.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        phoneNo.text = clinic.contact.phoneNumber
        tvClinicRemarks.visibility = if (clinic.remarks.isNotEmpty()) View.VISIBLE else View.GONE
        tvRemarksTitle.visibility = if (clinic.remarks.isNotEmpty()) View.VISIBLE else View.GONE
        tvClinicRemarks.text = clinic.remarks
        llClinicInfo.visibility = View.VISIBLE

        // Show operating hours section only if some entry is not an open all-day one
        val hasOperatingHours = clinic.operationHours.any {
            !it.isAllDay || it.isClosed
        }
        // When all entries are open all day, the expand control is hidden and disabled and the
        // title switches to the all-day text, so there is nothing to expand.
        expandOpeningHrs.visibility = if (hasOperatingHours) View.VISIBLE else View.GONE
        openTimings.text = 
                if (hasOperatingHours) getString(R.string.nb2b_clinic_operating_hour_title) else getString(R.string.nb2b_clinic_operating_hour_all_day_title)
        expandOperatinghrs.isEnabled = hasOperatingHours
        if (hasOperatingHours) {
            setupOperatingHours(clinic)
        }
        bindBottomSheetListener(clinic)
    }

    private fun setupOperatingHours(clinic: LocationModel) {
        // Builds one row for every OperatingDate entry, in enum order, whatever days the clinic
        // data covers.
        val operatingHours = OperatingDate.entries.map { operatingDay ->
            val operatingHourForDay = 
                ClinicOpHoursBottomSheetFragment.getOperatingHourForDay(operatingDay, clinic.operationHours)

            OperatingHourModel(
                day = operatingDay.toString(),
                label = if (operatingHourForDay != null) {
                    // A day that no entry covers gets an empty label.
                    operatingHourForDay.toDisplayText()
                } else {
                    ""
                }
            )
        }
        
        // The adapter is attached here rather than in onViewCreated, so the list has no adapter
        // when the hours section is hidden.
        binding.rvOperatingHours.adapter = clinicHourAdapter
        // Rows are filtered on the day, not the hours, so days without hours still appear with a
        // blank value.
        clinicHourAdapter.submitList(operatingHours.toList().filter { 
            it.day.isNotEmpty() 
        })
    }

    /**
     * Custom hours win over the all-day flag; an entry that is neither custom nor all day reads as
     * closed.
     */
    private fun OperationHourModel.toDisplayText(): String {
        return when {
            isCustom -> {
                // Ranges are sorted by their raw start strings, so "HH:mm:ss" values sort by time,
                // e.g. "14:00:00" and "09:00:00" become "09:00 - 12:00 14:00 - 18:00".
                val customHours = timeRanges.sortedBy { it.startTime }.joinToString(" ") { it.toText() }

                customHours
            }
            isAllDay -> getString(com.da.b2b.feature.clinic.R.string.nb2b_clinic_operating_hour_all_day_title)
            else -> getString(com.da.b2b.feature.clinic.R.string.nb2b_clinic_detail_closed_status)
        }
    }

    /**
     * Formats a range as "start - end", e.g. "08:30:00" to "17:00:00" gives "08:30 - 17:00".
     */
    private fun TimeRangeModel.toText(): String {
        val start = startTime.formatHour()
        val end = endTime.formatHour()
        
        val text = "$start - $end"

        return text
    }

    /**
     * Drops the seconds from an "HH:mm:ss" string, e.g. "09:30:00" becomes "09:30".
     */
    private fun String.formatHour(): String {
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        val dateFormatOutput = SimpleDateFormat("HH:mm")

        try {
            val dateObj = dateFormat.parse(this)
            return dateFormatOutput.format(dateObj)
        } catch (e: Exception) {
            e.printStackTrace()
            // A string that does not parse is shown unchanged rather than failing the whole list.
            return this
        }
    }

    /**
     * Every click handler reads the clinic captured here, not the view model, so it stays fixed
     * for this view.
     */
    private fun bindBottomSheetListener(clinic: LocationModel) = with(binding) {
        phoneLinear.setDebounceListener {
            performPhoneCall(clinic.contact.phoneNumber)
        }
        expandOperatinghrs.setDebounceListener {
            // The current visibility of the details list is the only toggle state; each branch
            // flips it and resizes the panel to match.
            if (llOperatingHoursDetails.visibility == View.VISIBLE) {
                llOperatingHoursDetails.visibility = View.GONE
                operatingSeparator.visibility = View.VISIBLE
                binding.expandOpeningHrs.setIconResource(R.drawable.ic_arrow_up_white_label)
                updateBottomSheetHeight(BOTTOM_SHEET_COLLAPSED_HEIGHT)
            } else {
                llOperatingHoursDetails.visibility = View.VISIBLE
                operatingSeparator.visibility = View.GONE
                binding.expandOpeningHrs.setIconResource(R.drawable.ic_arrow_down_white_label)
                updateBottomSheetHeight(BOTTOM_SHEET_EXPANDED_HEIGHT)
            }
        }

        navigationMap.setDebounceListener {
            // Without a known device location, the navigation button does nothing.
            lastLocation?.let {
                navigationToMap(
                    it.latitude,
                    it.longitude,
                    clinic.address.latitude,
                    clinic.address.longitude
                )
            }
        }
    }

    /**
     * Copies the root layout's current constraints, changes only llClinicInfo's height as a
     * fraction of the parent (0.4 collapsed, 0.75 expanded), and applies them back.
     */
    private fun updateBottomSheetHeight(percent: Float) {
        ConstraintSet().apply {
            clone(binding.clRootDetail)
            constrainPercentHeight(R.id.llClinicInfo, percent)
            applyTo(binding.clRootDetail)
        }
    }

    /**
     * Fetches a route from the device to the clinic, draws it as a dashed line and fits the camera
     * to it; when no route comes back or the request fails, it centres on the clinic and shows a
     * dialog.
     */
    private fun getMapDirections(
        latFrom: Double,
        lngFrom: Double,
        latTo: Double,
        lngTo: Double
    ) {
        // The spinner's visibility also tells showCannotFindWayDialog that a request is still
        // pending.
        binding.loadingView.visibility = View.VISIBLE
        isMapDirectionsLoaded = true
        val str_origin = "origin=$latFrom,$lngFrom"
        val str_dest = "destination=$latTo,$lngTo"
        val parameters = "$str_origin&$str_dest"
        // Coordinates use Double.toString, e.g. origin=1.3,103.8&destination=1.29,103.85. The
        // directions service is at the path clinic_directions_url of the v3 service, whose
        // address follows the backend setting as the SDKs' base URLs do.
        val url = "${URL(URL(clinicDetailsViewModel.backendUrl), getString(R.string.clinic_directions_url))}?$parameters&key=$GOOGLE_KEY"

        // Network and parsing run on IO; each map or view change switches back to Main.
        uiScope.launch(Dispatchers.IO) {
            try {
                var polyLineOptions: PolylineOptions? = null
                val builder = LatLngBounds.Builder()
                // Blocking read of the whole response body, allowed because this runs on the IO
                // dispatcher.
                val response = URL(url).readText()

                val jsonObject = JSONObject(response)
                val parser = DirectionsJSONParser()
                // The result is a list of routes, each a list of points keyed "lat" and "lng".
                val routes = parser.parse(jsonObject)

                for (i in routes.indices) {
                    val points = ArrayList<LatLng>()
                    // A new options object is made for each route, so only the last route's line
                    // is drawn after the loop, while the bounds builder gathers the points of
                    // every route.
                    polyLineOptions = PolylineOptions()
                    val path = routes[i]

                    for (j in path.indices) {
                        val point = path[j]
                        val lat = point["lat"].toString().toDouble()
                        val lng = point["lng"].toString().toDouble()
                        val position = LatLng(lat, lng)
                        points.add(position)
                        builder.include(position)
                    }
                    polyLineOptions.addAll(points)
                    polyLineOptions.width(8f)
                    polyLineOptions.color(Color.rgb(6, 55, 255))
                    polyLineOptions.pattern(listOf(DASH, GAP))
                    polyLineOptions.geodesic(true)
                }
                // A null here means the parser returned no routes.
                polyLineOptions?.let {
                    withContext(Dispatchers.Main) {
                        // The coroutine may resume after onDestroyView, so with no binding the
                        // line and camera update are skipped.
                        if (_binding == null) return@withContext
                        binding.loadingView.visibility = View.GONE
                        mMap.addPolyline(it)
                        val bounds = builder.build()
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING)
                        mMap.animateCamera(cameraUpdate)
                    }
                } ?: run {
                    // With no route, the camera zooms to the clinic's coordinates alone.
                    withContext(Dispatchers.Main) {
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(latTo, lngTo),
                                DEFAULT_MAP_ZOOM_LEVEL
                            )
                        )
                        showCannotFindWayDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure (network, JSON, number parsing) ends the same way as an empty
                // result.
                withContext(Dispatchers.Main) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latTo, lngTo),
                            DEFAULT_MAP_ZOOM_LEVEL
                        )
                    )
                    showCannotFindWayDialog()
                }
            }
        }
    }

    /**
     * Hides the spinner and shows an info dialog, but only while the spinner is visible; if there
     * is no view or no pending request, nothing happens.
     */
    private fun showCannotFindWayDialog() {
        if (_binding?.loadingView?.visibility == View.VISIBLE) {
            binding.loadingView.visibility = View.GONE
            activity?.let {
                it.showInfoDialog(message = getString(R.string.nb2b_clinic_detail_cannot_find_a_way_message),
                    ctaText = getString(R.string.common_ok),
                    isCancelable = true)
            }
        }
    }

    /**
     * Calls at once when CALL_PHONE is granted; otherwise it asks for the permission and, if
     * granted, calls this method again, which then takes the direct path.
     */
    private fun performPhoneCall(phoneNumber: String) {
        activity?.apply {
            if (hasPermission(Manifest.permission.CALL_PHONE)) {
                callPhoneTo(phoneNumber)
            } else {
                activityResultRegistry?.let {
                    // The launcher is declared first so the result callback can unregister it,
                    // which removes the fixed-key registration after a single use.
                    var launcher: ActivityResultLauncher<String>? = null
                    launcher = it.register(
                        PHONE_CALL_PERMISSION_KEY,
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted ->
                        launcher?.unregister()
                        // The second call finds the permission granted and places the call.
                        if (isGranted) performPhoneCall(phoneNumber) else showToast(
                            R.string.nb2b_clinic_detail_phone_call_permission_denied
                        )
                    }
                    // Registering on the activity's registry by key, outside the fragment's
                    // creation, lets the request be made from a click handler.
                    launcher?.launch(Manifest.permission.CALL_PHONE)
                }
            }
        }
    }

    /**
     * Opens a Google Maps directions link from the start to the end coordinates.
     */
    private fun navigationToMap(
        stLat: Double,
        stLng: Double,
        endLat: Double,
        endLng: Double
    ) {
        val uri =
            "http://maps.google.com/maps?saddr=$stLat,$stLng&daddr=$endLat,$endLng"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // The explicit class name sends the intent to the Google Maps app's activity instead of
        // letting the system pick a handler.
        intent.setClassName(GOOGLE_MAPS_PACKAGE, MAPS_ACTIVITY)
        startActivity(intent)
    }

    companion object {
        /**
         * PATTERN_LENGTH_PX is a const, inlined at compile time, so it has its value here even
         * though it is declared below.
         */
        private val DASH: PatternItem = Dash(PATTERN_LENGTH_PX)
        private val GAP: PatternItem = Gap(PATTERN_LENGTH_PX)
        private const val PATTERN_LENGTH_PX = 5.0f
        private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
        private const val MAPS_ACTIVITY = "com.google.android.maps.MapsActivity"
        private const val GOOGLE_KEY = "YOUR_GOOGLE_API_KEY"
        private const val PHONE_CALL_PERMISSION_KEY = "phoneCallPermissionKey"
        /**
         * Fractions of the root layout's height used for llClinicInfo when the hours list is
         * closed or open.
         */
        private const val BOTTOM_SHEET_COLLAPSED_HEIGHT = 0.4f
        private const val BOTTOM_SHEET_EXPANDED_HEIGHT = 0.75f

        /**
         * Retrieves the operating hours for a specific day from a list of operating hours.
         *
         * @param day The day for which to retrieve the operating hours. Defaults to the current day if not provided.
         * @param operatingHours The list of operating hours from which to retrieve the operating hours for the specified day.
         * @return The operating hours for the specified day, or null if not found.
         */
        fun getOperatingHourForDay(
            day: OperatingDate? = null,
            operatingHours: List<OperationHourModel>
        ): OperationHourModel? {
            // With no day given, today's short English weekday name is matched to an enum entry by
            // name, ignoring case.
            val currentDay = day ?: run {
                val todayString = getTodayString()
                OperatingDate.entries.firstOrNull { it.name.equals(todayString, ignoreCase = true) }
            }

            // Returns the first entry whose flag for that day is set, so if several entries cover
            // the same day, the earlier one in the list wins.
            val result = when (currentDay) {
                OperatingDate.MON -> operatingHours.firstOrNull { it.mon }
                OperatingDate.TUE -> operatingHours.firstOrNull { it.tue }
                OperatingDate.WED -> operatingHours.firstOrNull { it.wed }
                OperatingDate.THU -> operatingHours.firstOrNull { it.thu }
                OperatingDate.FRI -> operatingHours.firstOrNull { it.fri }
                OperatingDate.SAT -> operatingHours.firstOrNull { it.sat }
                OperatingDate.SUN -> operatingHours.firstOrNull { it.sun }
                // PH and SPH are reached only when passed in explicitly, because today's weekday
                // name never matches them.
                OperatingDate.PH -> operatingHours.firstOrNull { it.ph }
                OperatingDate.SPH -> operatingHours.firstOrNull { it.sph }
                else -> null
            }
            return result
        }

        /**
         * Returns the short US weekday name for today, e.g. "Wed" on a Wednesday.
         */
        private fun getTodayString(): String {
            val dfs = DateFormatSymbols(Locale.US)
            // shortWeekdays is indexed by the Calendar day constants (Sunday is 1, Saturday is 7),
            // so DAY_OF_WEEK indexes it directly; Wednesday is 4, giving "Wed".
            return dfs.shortWeekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)]
        }
    }
}
