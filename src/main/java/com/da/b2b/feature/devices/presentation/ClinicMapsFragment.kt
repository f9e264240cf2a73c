/*
 * Shows nearby clinics either as a Google Map with markers and a horizontal pager of clinic cards,
 * or as a scrolling list, and adds a search field whose results appear in a dropdown list. Loading
 * always goes through fetchClinicsData. It writes the last known location and the search text into
 * the filter view model, then asks the maps view model for a page of clinics. The maps view
 * model's state LiveData then drives the loading indicators, the three adapters and the map
 * markers. Markers are tracked by clinic id in markerHashMap, with currentMarker holding the
 * highlighted one; onPageSelected and onMarkerClick keep pager and map in step. All three view
 * models are activity-scoped, so their state outlives this fragment's view.
 */
package com.da.b2b.feature.devices.presentation

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.clinic.adapter.ClinicAdapter
import com.da.b2b.feature.clinic.model.ClinicFilterViewState
import com.da.b2b.feature.clinic.model.ClinicListMode
import com.da.b2b.feature.clinic.model.ClinicMapsUiState
import com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel
import com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel
import com.da.b2b.feature.clinic.viewmodel.ClinicMapsViewModel
import com.da.b2b.feature.devices.R
import com.da.b2b.feature.devices.databinding.FragmentClinicMapsV4Binding
import com.da.b2b.feature.devices.presentation.adapter.ClinicViewHandlerImpl
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicMapsFragment : Hilt_ClinicMapsFragment(), GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentClinicMapsV4Binding? = null
    /**
     * Throws if read outside the view lifecycle, so listeners and observers that touch binding
     * must only fire while the view exists.
     */
    private val binding get() = _binding!!

    private val clinicMapsViewModel: ClinicMapsViewModel by activityViewModels()
    private val clinicDetailsViewModel: ClinicDetailsViewModel by activityViewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val clinicFilterViewModel: ClinicFilterViewModel by activityViewModels()

    /**
     * Built on first use from the normal marker drawable; it needs an attached fragment for
     * resources and is null if the drawable cannot be loaded, in which case toMarker adds no
     * marker.
     */
    private val markerBitmap by lazy {
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_marker_normal_v4,
            activity?.theme
        )
        drawable?.toBitmap()
    }

    /**
     * Same as markerBitmap but for the highlighted marker used on the clinic shown in the pager.
     */
    private val selectedMarkerBitmap by lazy {
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_marker_selected_v4,
            activity?.theme
        )
        drawable?.toBitmap()
    }

    /**
     * Created lazily because it needs requireActivity(), which is only valid once the fragment is
     * attached; all three adapters share this one handler.
     */
    private val clinicViewHandler: ClinicViewHandlerImpl by lazy {
        ClinicViewHandlerImpl(clinicDetailsViewModel, requireActivity(), this)
    }

    /**
     * The same ClinicAdapter class backs the list, the pager and the search dropdown, and
     * ClinicListMode selects how each one renders; only the list gets the entry-point flag from
     * the hosting intent.
     */
    private val clinicAdapter by lazy {
        ClinicAdapter(
            clinicViewHandler,
            ClinicListMode.NORMAL,
            hasVcEntryPoint = hasVcEntryPoint()
        )
    }

    private val clinicPagerAdapter by lazy {
        ClinicAdapter(
            clinicViewHandler,
            ClinicListMode.PAGER
        )
    }

    private val clinicDropdownAdapter by lazy {
        ClinicAdapter(
            clinicViewHandler,
            ClinicListMode.DROPDOWN
        )
    }

    /**
     * One marker per clinic id; toMarker removes any existing marker for an id before adding a new
     * one, so re-adding a clinic replaces its marker rather than stacking a second one.
     */
    private val markerHashMap: MutableMap<Long, Marker> = mutableMapOf()
    /**
     * Marker of the clinic currently shown in the pager, drawn with the selected bitmap.
     */
    private var currentMarker: Marker? = null

    /**
     * Pages the full-screen list: when the last visible row nears the end and the view model
     * reports more data, another page is requested.
     */
    private val listEndlessScrollListener = object : EndlessScrollListener {
        override fun loadMoreData() {
            fetchClinicsData(isLoadMore = true)
        }

        override fun hasMoreDataAndNotLoading(): Boolean {
            return clinicMapsViewModel.ableLoadMore()
        }

        override fun getLastVisibleItemPosition(): Int {
            return (binding.rvClinics.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
    }

    private val searchEndlessScrollListener = object : EndlessScrollListener {
        override fun loadMoreData() {
            fetchClinicsData(isLoadMore = true)
        }

        override fun hasMoreDataAndNotLoading(): Boolean {
            // The extra visibility check stops a second page request while the search dropdown's
            // own loading footer is still showing.
            return clinicMapsViewModel.ableLoadMore() && binding.flLoadMoreSearch.visibility != View.VISIBLE
        }

        override fun getLastVisibleItemPosition(): Int {
            return (binding.rvMapSearchClinics.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Analytics must be ready before onViewCreated, because setupHeader logs a screen view
        // there.
        firebaseAnalytics = Firebase.analytics
        _binding = FragmentClinicMapsV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map lives in a child SupportMapFragment declared in the layout; this fragment is
        // passed as the callback for when the map is ready.
        val supportFragment = childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        supportFragment.getMapAsync(this)
        setupHeader()
        setupSearchView()
        setupObservers()
        setupClinicLists()
        setupButtonsOnClick()
        // Runs last so the filter observer registered in setupObservers receives the result and
        // can start the first clinic fetch.
        clinicFilterViewModel.fetchClinicFilterModel()
    }

    /**
     * Marker and info-window clicks are routed to this fragment once the map object exists.
     */
    override fun doOnMapReady() {
        mMap.apply {
            setOnMarkerClickListener(this@ClinicMapsFragment)
            setOnInfoWindowClickListener(this@ClinicMapsFragment)
        }
    }

    override fun doOnLocationReady(location: Location) {
        // The fetch only happens when the filter model reports a change; otherwise data already
        // held by the activity-scoped view model is reused.
        if (clinicFilterViewModel.clinicFilterModel.isFilterChanged) {
            fetchClinicsData(isLoadMore = false)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Switches the tapped marker to the selected icon.
        selectedMarkerBitmap?.let {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(it))
        }

        if (marker.tag is ClinicModel) {
            // Looks up the tapped clinic in the pager's list and jumps there without animation;
            // onPageSelected then updates the arrows and the highlighted marker.
            val data = clinicPagerAdapter.currentList
            (marker.tag as ClinicModel).let {
                val pagerPosition = data.indexOf(it)
                if (pagerPosition >= 0) {
                    binding.viewPagerClinics.setCurrentItem(pagerPosition, false)
                }
            }
        }
        // Returning false lets the map's default marker handling run, which centres the camera and
        // opens the info window.
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Only markers whose tag is a LocationModel open the clinic through the view handler.
        if (marker.tag is LocationModel) {
            (marker.tag as LocationModel).let {
                clinicViewHandler.onClinicClicked(it)
            }
        }
    }

    private fun setupClinicLists() {
        binding.viewPagerClinics.let {
            it.adapter = clinicPagerAdapter
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Page changes drive the previous and next arrows and the highlighted marker.
            it.registerOnPageChangeCallback(onPageChangeCallback)
        }

        binding.rvClinics.let {
            it.adapter = clinicAdapter
            it.setEndlessScrollListener(listEndlessScrollListener)
        }
        binding.rvMapSearchClinics.let {
            it.adapter = clinicDropdownAdapter
            it.setEndlessScrollListener(searchEndlessScrollListener)
        }
    }

    private fun setupButtonsOnClick() {
        onMyLocationClick()
        binding.imgNextClinic.setOnClickListener {
            // Moves one page forward; with 3 clinics on page 2, nextItem is 3, not below itemCount
            // 3, so nothing happens.
            val nextItem = binding.viewPagerClinics.currentItem + 1
            if (nextItem < clinicPagerAdapter.itemCount) {
                binding.viewPagerClinics.setCurrentItem(nextItem, true)
            }
        }

        binding.imgPreviousClinic.setOnClickListener {
            val prevItem = binding.viewPagerClinics.currentItem - 1
            // Stops at the first page, so position never goes below 0.
            if (prevItem >= 0) {
                binding.viewPagerClinics.setCurrentItem(prevItem, true)
            }
        }

        binding.imgFilter.setOnClickListener {
            clinicViewHandler.navigateToFilterScreen()
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setupNextPreviousClinics(position)
            updateSelectedClinic(position)
        }
    }

    private fun setupNextPreviousClinics(position: Int) {
        // Handled first because, with one clinic, index 0 is both the first and the last index and
        // the when below would show the next arrow.
        if (clinicPagerAdapter.itemCount == 1) {
            binding.imgPreviousClinic.visibility = View.GONE
            binding.imgNextClinic.visibility = View.GONE
            return
        }

        // For 3 clinics: position 0 hides previous, position 2 (lastIndex) hides next, and
        // position 1 shows both.
        when (position) {
            0 -> {
                binding.imgPreviousClinic.visibility = View.GONE
                binding.imgNextClinic.visibility = View.VISIBLE
            }

            clinicPagerAdapter.currentList.lastIndex -> {
                binding.imgPreviousClinic.visibility = View.VISIBLE
                binding.imgNextClinic.visibility = View.GONE
            }

            else -> {
                binding.imgPreviousClinic.visibility = View.VISIBLE
                binding.imgNextClinic.visibility = View.VISIBLE
            }
        }
    }

    private fun setupHeader() {
        // In map mode the list container is hidden and the location button shown; in list mode it
        // is the other way round.
        binding.clClinicsListContainer.visibility =
            if (clinicMapsViewModel.isShowingMapView()) View.GONE else View.VISIBLE
        binding.btnMyLocation.visibility =
            if (clinicMapsViewModel.isShowingMapView()) View.VISIBLE else View.GONE
        // The dropdown appears only in map mode, when it has rows and the search is active; the
        // search counts as active while the field's end icon is visible.
        binding.rvMapSearchClinics.visibility =
            if (clinicMapsViewModel.isShowingMapView() && clinicDropdownAdapter.itemCount > 0 && binding.tilSearch.isEndIconVisible)
                View.VISIBLE
            else
                View.GONE
        // The pager and the info banner appear only in map mode and only when there are clinics to
        // page through.
        val showingListMode = clinicMapsViewModel.isShowingMapView() && clinicPagerAdapter.itemCount > 0
        binding.viewPagerClinics.visibility = if (showingListMode) View.VISIBLE else View.GONE
        binding.vcInfo.root.visibility =
            if (showingListMode && hasVcEntryPoint()) View.VISIBLE else View.GONE
        // Closing the banner only hides it for the current view, since the next setupHeader or
        // successful load recomputes its visibility.
        binding.vcInfo.closeWarning.setOnClickListener { binding.vcInfo.root.visibility = View.GONE }
        binding.vcInfo.root.setOnClickListener {
            val url = "https://app-link.example/GP"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // The header's action icon always offers the other mode: the list icon in map mode and the
        // map icon in list mode.
        if (clinicMapsViewModel.isShowingMapView()) {
            binding.headerView.bind(getString(R.string.nb2b_locate_clinics_title),
                R.drawable.ic_listview_clinic_v4,
                { activity?.onBackPressed() },
                {
                    // Stores the new mode, then calls setupHeader again so every visibility above
                    // is recomputed and a new screen view is logged.
                    clinicMapsViewModel.updateShowingViewMode(false)
                    setupHeader()
                },
                false)

            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf("screenname" to "FindClinicNearbyMap")
            )
        } else {
            binding.headerView.bind(getString(R.string.nb2b_locate_clinics_title),
                R.drawable.ic_location_map_v4,
                { activity?.onBackPressed() },
                {
                    clinicMapsViewModel.updateShowingViewMode(true)
                    setupHeader()
                },
                false)

            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf("screenname" to "FindClinicNearbyList")
            )
        }
    }

    private fun setupSearchView() {
        binding.tvAutoCompleteSearch.apply {
            // Any focus change re-evaluates whether the clear icon or the filter button is shown.
            setOnFocusChangeListener { _, _ -> updateEndSearchIcon() }

            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // A search from the keyboard restarts from the first page using the
                        // current text as the query.
                        fetchClinicsData(isLoadMore = false)
                        this@apply.hideKeyboard()
                        true
                    }

                    else -> false
                }
            }
        }

        binding.tilSearch.setEndIconOnClickListener {
            // Clearing the text before fetching makes the new request run without a keyword.
            binding.tvAutoCompleteSearch.setText("")
            binding.tvAutoCompleteSearch.hideKeyboard()
            binding.rvMapSearchClinics.visibility = View.GONE
            // Empties the dropdown so stale results are not shown when it next becomes visible.
            clinicDropdownAdapter.submitList(listOf())
            updateEndSearchIcon()

            fetchClinicsData(isLoadMore = false)
        }

        updateEndSearchIcon()
    }

    private fun updateEndSearchIcon() {
        // The end icon shows while the field has focus or holds text; other code reads its
        // visibility as the flag for search mode being active.
        val isShowEndIcon = binding.tvAutoCompleteSearch.hasFocus() || !binding.tvAutoCompleteSearch.text.isNullOrEmpty()
        // The spacer and the filter button give way to the clear icon, so the two are never
        // visible together.
        binding.spacerRight.visibility = if (isShowEndIcon) View.GONE else View.VISIBLE
        binding.imgFilter.visibility = if (isShowEndIcon) View.GONE else View.VISIBLE
        binding.tilSearch.setEndIconVisible(isShowEndIcon)
    }

    private fun setupObservers() {
        clinicMapsViewModel.clinicViewState.observe(viewLifecycleOwner) { clinicState ->
            when (clinicState) {
                is ClinicMapsUiState.Loading -> {
                    // A first-page load shows the full-screen loader; a next-page load shows the
                    // pagination indicator, plus the dropdown footer only while the dropdown is on
                    // screen.
                    when (clinicState.isLoadMore) {
                        false -> binding.loadingView.visibility = View.VISIBLE

                        else -> {
                            binding.viewLoadingPagination.visibility = View.VISIBLE
                            if (binding.rvMapSearchClinics.visibility == View.VISIBLE)
                                binding.flLoadMoreSearch.visibility = View.VISIBLE
                        }
                    }
                }

                is ClinicMapsUiState.Success -> {
                    // Every indicator is hidden on success or error, whichever kind of load
                    // started it.
                    binding.loadingView.visibility = View.GONE
                    binding.viewLoadingPagination.visibility = View.GONE
                    binding.flLoadMoreSearch.visibility = View.GONE
                    handleSuccessCase(clinicState)
                }

                is ClinicMapsUiState.Error -> {
                    binding.loadingView.visibility = View.GONE
                    binding.viewLoadingPagination.visibility = View.GONE
                    binding.flLoadMoreSearch.visibility = View.GONE
                    handleError(
                        throwable = clinicState.throwable,
                        view = binding.root,
                        onActionClick = { clinicState.onRetryAction?.invoke() }
                    )
                }
            }
        }

        clinicFilterViewModel.filterViewState.observe(viewLifecycleOwner) { filterState ->
            if (filterState is ClinicFilterViewState.Success) {
                // A successful filter load only triggers a fetch when the filter has actually
                // changed, so coming back with the same filter does not reload.
                val isFilterChanged = clinicFilterViewModel.clinicFilterModel.isFilterChanged
                if (isFilterChanged) {
                    fetchClinicsData(isLoadMore = false)
                }

                // True when no provider type has the code "SP" (compared after uppercasing); in
                // that case the specialist warning is hidden, otherwise it is shown.
                val isSpecialisatioAvailable = clinicFilterViewModel.getProviderTypes().filter {
                    it.code.uppercase() == "SP"
                }.let {
                    it.isEmpty()
                }

                binding.specialistWarningInfo.visibility = if (isSpecialisatioAvailable) View.GONE else View.VISIBLE
            }
        }
    }

    private fun handleSuccessCase(successState: ClinicMapsUiState.Success) {
        // An empty result hides the arrows and shows the no-clinic text; in map mode, the way it
        // is reported depends on whether search is active.
        if (successState.clinics.isEmpty()) {
            binding.imgNextClinic.visibility = View.GONE
            binding.imgPreviousClinic.visibility = View.GONE
            binding.tvNoClinic.visibility = View.VISIBLE
            if (clinicMapsViewModel.isShowingMapView()) {
                if (binding.tilSearch.isEndIconVisible) {
                    val message = getString(R.string.nb2b_clinic_no_clinic_found_message)
                    // While searching, the message is shown as a single row inside the dropdown
                    // instead of as a snackbar.
                    clinicDropdownAdapter.submitList(listOf(BaseStringModel(message)))
                    binding.rvMapSearchClinics.visibility = View.VISIBLE
                } else {
                    binding.rvMapSearchClinics.visibility = View.GONE
                    binding.flLoadMoreSearch.visibility = View.GONE
                    showSnackbar(
                        ToastModel(
                            getString(R.string.nb2b_clinic_no_clinic_found_dialog_message), "", MessageTypeEnum.NEGATIVE, binding.root
                        )
                    )
                }
            }
        } else {
            binding.tvNoClinic.visibility = View.GONE
            // Results go to the dropdown only during an active search in map mode; the list and
            // pager below always get them.
            if (clinicMapsViewModel.isShowingMapView() && binding.tilSearch.isEndIconVisible) {
                binding.rvMapSearchClinics.visibility = View.VISIBLE
                binding.flLoadMoreSearch.visibility = View.GONE
                clinicDropdownAdapter.submitList(successState.clinics)
            }
        }

        // Same rule as in setupHeader, but based on the incoming result instead of the pager's
        // current contents.
        val isShowingPager = clinicMapsViewModel.isShowingMapView() && successState.clinics.isNotEmpty()
        binding.viewPagerClinics.visibility = if (isShowingPager) View.VISIBLE else View.GONE
        binding.vcInfo.root.visibility =
            if (isShowingPager && hasVcEntryPoint()) View.VISIBLE else View.GONE

        // Markers are drawn before the pager gets the new list, so showMarkers still reads the
        // pager's previous list when choosing the highlighted clinic.
        showMarkers(successState.clinics)
        clinicAdapter.submitList(successState.clinics)
        clinicPagerAdapter.submitList(successState.clinics)
    }


    private fun fetchClinicsData(isLoadMore: Boolean = false) {
        // Does nothing until a location is known; doOnLocationReady and the filter observer can
        // then trigger the fetch.
        lastLocation?.let { clientLocation ->
            if (!isLoadMore) {
                // A fresh search or filter empties all three adapters so no old page mixes with
                // the new first page.
                clinicDropdownAdapter.submitList(listOf())
                clinicAdapter.submitList(listOf())
                clinicPagerAdapter.submitList(listOf())
            }

            if (isLoadMore && clinicMapsViewModel.ableLoadMore())
                binding.viewLoadingPagination.visibility = View.VISIBLE

            val keyword = binding.tvAutoCompleteSearch.text.toString()
            // The location and search text are written into the shared filter model before it is
            // handed to getClinics.
            clinicFilterViewModel.updateFilterModel(
                latitude = clientLocation.latitude,
                longitude = clientLocation.longitude,
                query = keyword
            )
            clinicMapsViewModel.getClinics(clinicFilterViewModel.clinicFilterModel, isLoadMore)
            // resetFilter is only called after the model has been passed to getClinics.
            clinicFilterViewModel.resetFilter()
        }
    }

    private fun onMyLocationClick() {
        binding.btnMyLocation.setOnClickListener {
            // Without permission the button requests a location; with permission it recentres on
            // the last fix, or requests one if none is known yet.
            if (!hasLocationPermission()) {
                requestLastLocation()
            } else {
                lastLocation?.let {
                    navigateToPosition(LatLng(it.latitude, it.longitude), animated = false)
                } ?: requestLastLocation()
            }
        }
    }

    private fun showMarkers(clinics: List<LocationModel>) {
        // Every existing marker is removed and the map cleared before drawing, so markers for
        // clinics that are no longer in the result do not remain.
        markerHashMap.forEach {
            it.value.remove()
        }

        currentMarker?.remove()
        currentMarker = null

        markerHashMap.clear()

        // Highlight the clinic currently shown in the pager
        val currentPagerIndex = binding.viewPagerClinics.currentItem
        // The highlighted clinic is taken from the pager's current page, which still holds the
        // list from before this update.
        val currentClinic = if (currentPagerIndex >= 0 && clinicPagerAdapter.currentList.size > 0)
            clinicPagerAdapter.currentList[currentPagerIndex]
        else null

        // All clinics except the highlighted one get normal markers, then the highlighted one gets
        // the selected icon.
        if (currentClinic is LocationModel) {
            val normalClinics = clinics.filter {
                it.id != currentClinic.id
            }
            normalClinics.forEach {
                toMarker(it, false)
            }

            currentMarker = toMarker(currentClinic, isCurrentShowingItem = true)
        }

        val builder = LatLngBounds.Builder()
        if (clinics.isNotEmpty()) {
            clinics.forEach {
                // Each clinic is added to the camera bounds; any clinic that is not the
                // highlighted one is passed through toMarker again, which replaces its marker.
                if (it.id != (currentMarker?.tag as? LocationModel)?.id) toMarker(location = it)
                builder.include(LatLng(it.address.latitude, it.address.longitude))
            }
        } else {
            // With no clinics, the bounds contain only the user's last location.
            lastLocation?.let {
                builder.include(LatLng(it.latitude, it.longitude))
            }
        }

        val bounds = builder.build()
        // The camera snaps without animation to fit every included point, inset by MAP_PADDING.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING)
        mMap.moveCamera(cameraUpdate)
    }

    private fun updateSelectedClinic(position: Int) {
        val size = clinicPagerAdapter.currentList.size
        if (size > 0) {
            // The position comes from the pager, so it indexes the same currentList that the size
            // check guards.
            val currentClinic = clinicPagerAdapter.currentList[position]
            if (currentClinic is LocationModel) {
                // Nothing changes if the clinic has no marker yet, for example before showMarkers
                // has run for this list.
                val marker = markerHashMap[currentClinic.id]
                marker?.let {
                    if (currentMarker?.tag is LocationModel) {
                        val oldMarker = currentMarker?.tag as LocationModel
                        // The previously highlighted clinic is redrawn with the normal icon;
                        // toMarker replaces its old entry in markerHashMap.
                        toMarker(oldMarker, isCurrentShowingItem = false)
                    }

                    currentMarker?.remove()

                    // Pans to the clinic without changing zoom, then draws it with the selected
                    // icon and stores that marker as currentMarker.
                    navigateToPosition(it.position, animated = false)
                    currentMarker = toMarker(currentClinic, isCurrentShowingItem = true)
                }
            }

        } else {
            // With an empty pager, no clinic is highlighted.
            currentMarker?.remove()
            currentMarker = null
        }
    }

    /**
     * The default zoom is read from the camera at call time, so callers that omit it keep the
     * current zoom.
     */
    private fun navigateToPosition(position: LatLng, animated: Boolean = true, zoomLevel: Float = mMap.cameraPosition.zoom) {
        // Without animation only the target changes, so zoom, bearing and tilt stay as they are.
        if (!animated) mMap.moveCamera(CameraUpdateFactory.newLatLng(position))

        if (animated) {
            // An animated move also resets bearing and tilt to 0 and applies zoomLevel.
            val cameraPosition = CameraPosition.Builder().target(position).zoom(zoomLevel).bearing(0f).tilt(0f).build()
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            mMap.animateCamera(cameraUpdate)
        }
    }

    private fun toMarker(
        location: LocationModel,
        isCurrentShowingItem: Boolean = false
    ): Marker? {
        // Keeps markerHashMap at one marker per clinic id by removing the previous marker first.
        markerHashMap[location.id]?.remove()

        val bitmap = if (isCurrentShowingItem) selectedMarkerBitmap else markerBitmap
        // Returns null when the bitmap is unavailable or the map does not add the marker; callers
        // then hold no marker for this clinic.
        bitmap?.let { markerBitmap ->
            return mMap.addMarker(
                MarkerOptions().position(LatLng(location.address.latitude, location.address.longitude))
                    .title(location.name)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                    .draggable(false)
                    .visible(true)
            )?.apply {
                // The tag carries the clinic model so click handlers can recover it from the
                // marker.
                tag = location
                markerHashMap[location.id] = this
            }
        }

        return null
    }

    /**
     * Reads a flag from the hosting activity's intent; it is false when there is no activity or
     * the extra is missing.
     */
    private fun hasVcEntryPoint(): Boolean =
        activity?.intent?.getBooleanExtra("hasVcEntryPoint", false).orDefault(false)
}
