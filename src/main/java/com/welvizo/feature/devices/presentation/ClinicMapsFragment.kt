/*
 * Shows clinics either as a plain list or as a map with one marker per clinic, a horizontal pager
 * of clinic cards and a search dropdown. The filter view model loads the filter model first, and
 * its success triggers fetchClinicsData. Each clinic result then flows through handleSuccessCase,
 * which feeds the same list to three adapters and redraws the markers. Tapping a marker moves the
 * pager, and each page change re-selects that clinic's marker and recentres the camera.
 * markerHashMap and currentMarker are the shared marker state, and the loading views double as
 * in-flight flags for paging.
 */
package com.welvizo.feature.devices.presentation

import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.presentation.adapter.ClinicAdapter
import com.welvizo.feature.clinics.presentation.model.ClinicFilterViewState
import com.welvizo.feature.clinics.presentation.model.ClinicListMode
import com.welvizo.feature.clinics.presentation.model.ClinicViewState
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailsViewModel
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicFilterViewModel
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicMapsViewModel
import com.welvizo.feature.devices.databinding.FragmentClinicMapsBinding
import com.welvizo.feature.devices.presentation.adapter.ClinicViewHandlerImpl
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers itself as the map's marker and info-window click listener, and doOnMapReady attaches
 * both.
 */
@AndroidEntryPoint
class ClinicMapsFragment : Hilt_ClinicMapsFragment(), OnMarkerClickListener, OnInfoWindowClickListener {

    /**
     * checkNotNull throws IllegalStateException when this is read outside the onCreateView to
     * onDestroyView window, so callbacks that outlive the view must not touch it.
     */
    private val binding: FragmentClinicMapsBinding
        get() = checkNotNull(_binding)

    /**
     * Decoded once on first use with the activity theme, so resources must be available by then.
     * If it is null, toMarker adds no marker for unselected clinics.
     */
    private val markerBitmap: Bitmap? by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_marker_normal,
            activity?.theme
        )?.toBitmap()
    }

    /**
     * This is the icon for the clinic shown in the pager and for a tapped marker. A null value
     * makes toMarker skip selected markers.
     */
    private val selectedMarkerBitmap: Bitmap? by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_marker_selected,
            activity?.theme
        )?.toBitmap()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, which is why binding is a checked getter
     * over this field.
     */
    private var _binding: FragmentClinicMapsBinding? = null

    /**
     * Activity-scoped, so view mode and paging state survive view recreation and are shared with
     * other fragments of the same activity.
     */
    private val clinicMapsViewModel: ClinicMapsViewModel by activityViewModels()
    private val clinicDetailsViewModel: ClinicDetailsViewModel by activityViewModels()
    /**
     * Shared with the filter screen, so a filter chosen there shows up here through
     * clinicFilterModel and its isFilteredChanged flag.
     */
    private val clinicFilterViewModel: ClinicFilterViewModel by activityViewModels()

    /**
     * Holds the marker drawn with the selected icon for the pager's current clinic. toMarker also
     * stores it in markerHashMap under that clinic's id.
     */
    private var currentMarker: Marker? = null

    /**
     * requireActivity throws if the handler is first touched while the fragment is detached. One
     * instance is shared by the three adapters and the marker click handlers.
     */
    private val clinicViewHandler: ClinicViewHandlerImpl by lazy {
        ClinicViewHandlerImpl(
            clinicDetailsViewModel,
            requireActivity(),
            this
        )
    }

    /**
     * handleSuccessCase gives all three adapters the same clinic list. The dropdown can also hold
     * a single BaseStringModel message, so readers check items with is ClinicModel.
     */
    private val clinicAdapter: ClinicAdapter by lazy {
        ClinicAdapter(clinicViewHandler, ClinicListMode.NORMAL)
    }

    private val clinicPagerAdapter: ClinicAdapter by lazy {
        ClinicAdapter(clinicViewHandler, ClinicListMode.PAGER)
    }

    private val clinicDropdownAdapter: ClinicAdapter by lazy {
        ClinicAdapter(clinicViewHandler, ClinicListMode.DROPDOWN)
    }

    /**
     * Maps a clinic id to its live map marker. toMarker removes any existing marker for the id
     * before adding, so each id keeps at most one marker.
     */
    private val markerHashMap: MutableMap<Int, Marker> = mutableMapOf()

    /**
     * Drives paging for the list view. A new page is requested only while the view model allows
     * more and viewLoadingPagination is hidden. That view is shown on a load-more Loading state
     * and hidden on success or error, which stops duplicate page requests.
     */
    private val listEndlessScrollListener = object : EndlessScrollListener {
        override fun loadMoreData() {
            doOnConnectionAvailable {
                 fetchClinicsData(true)
            }
        }

        override fun getLastVisibleItemPosition(): Int {
            // Assumes the RecyclerView uses a LinearLayoutManager; any other layout manager makes
            // this cast throw.
            val layoutManager = binding.rvClinics.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }

        override fun hasMoreDataAndNotLoading(): Boolean {
            return clinicMapsViewModel.ableLoadMore() && binding.viewLoadingPagination.isVisible != true
        }
    }

    /**
     * Same paging rule for the search dropdown, but it uses flLoadMoreSearch as the busy flag. The
     * Loading observer shows that view only while the dropdown is visible.
     */
    private val searchEndlessScrollListener = object : EndlessScrollListener {
        override fun loadMoreData() {
            doOnConnectionAvailable {
                fetchClinicsData(true)
            }
        }

        override fun getLastVisibleItemPosition(): Int {
            val layoutManager = binding.rvMapSearchClinics.layoutManager as LinearLayoutManager
            return layoutManager.findLastVisibleItemPosition()
        }

        override fun hasMoreDataAndNotLoading(): Boolean {
            return clinicMapsViewModel.ableLoadMore() && binding.flLoadMoreSearch.isVisible != true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentClinicMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getMapAsync passes this fragment as the callback, so the map arrives later and the code
        // below may run before marker listeners are set.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment)
            .getMapAsync(this)
        setupHeader()
        setupSearchView()
        setupObservers()
        setupClinicLists()
        setupButtonsOnClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fragment-scoped lazies that outlive the view. Detaching them drops the
        // old views' links to adapters that will be reused.
        binding.viewPagerClinics.adapter = null
        binding.rvClinics.adapter = null
        binding.rvMapSearchClinics.adapter = null
        // After this, any binding access throws, so observers are tied to viewLifecycleOwner.
        _binding = null
    }

    override fun doOnMapReady() {
        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
    }

    /**
     * Fetches clinics once a location exists, but only when the filter model is loaded and marked
     * changed. Otherwise the filter observer's success path triggers the first load.
     */
    override fun doOnLocationReady(location: Location) {
        clinicFilterViewModel.clinicFilterModel?.let {
            if (it.isFilteredChanged) {
                doOnConnectionAvailable {
                    fetchClinicsData(false)
                }
            }
        }
    }

    /**
     * Highlights the tapped marker, then jumps the pager to that clinic without animation; indexOf
     * matches by equality. The page change can redraw the clinic's marker as a new object through
     * updateSelectedClinic. In that case the info window opens on the new marker and true stops
     * the map's default handling. Tapping the clinic already in the pager leaves the stored marker
     * unchanged, so false lets the map centre it and show its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        selectedMarkerBitmap?.let {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(it))
        }
        val tag = marker.tag
        if (tag is ClinicModel) {
            val position = clinicPagerAdapter.currentList.indexOf(tag)
            if (position >= 0) {
                binding.viewPagerClinics.setCurrentItem(position, false)
                val redrawnMarker = markerHashMap[tag.id]
                if (redrawnMarker != null && redrawnMarker != marker) {
                    redrawnMarker.showInfoWindow()
                    return true
                }
            }
        }
        return false
    }


    /**
     * The marker tag is the ClinicModel set in toMarker, so the clinic is recovered from it
     * without any lookup.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val tag = marker.tag
        if (tag is ClinicModel) {
            clinicViewHandler.onClinicClicked(tag)
        }
    }

    /**
     * onPageChangeCallback is declared later in the class, but property initializers finish at
     * construction, before onViewCreated calls this.
     */
    private fun setupClinicLists() {
        binding.viewPagerClinics.apply {
            adapter = clinicPagerAdapter
            orientation = RecyclerView.HORIZONTAL
            registerOnPageChangeCallback(onPageChangeCallback)
        }

        binding.rvClinics.apply {
            adapter = clinicAdapter
            setEndlessScrollListener(listEndlessScrollListener)
        }

        binding.rvMapSearchClinics.apply {
            adapter = clinicDropdownAdapter
            setEndlessScrollListener(searchEndlessScrollListener)
        }
    }

    private fun setupButtonsOnClick() {
        onMyLocationClick()
        binding.imgNextClinic.setOnClickListener {
            // Stepping stops at the last page, because itemCount bounds the next index.
            val nextPosition = binding.viewPagerClinics.currentItem + 1
            if (nextPosition < clinicPagerAdapter.itemCount) {
                binding.viewPagerClinics.setCurrentItem(nextPosition, true)
            }
        }
        binding.imgPreviousClinic.setOnClickListener {
            val nextPosition = binding.viewPagerClinics.currentItem - 1
            if (nextPosition >= 0) {
                binding.viewPagerClinics.setCurrentItem(nextPosition, true)
            }
        }
        binding.imgFilter.setOnClickListener {
            clinicViewHandler.navigateToFilterScreen()
        }
    }

    /**
     * Example with three clinics: position 0 shows only next, position 2 (the lastIndex) shows
     * only previous, and position 1 shows both. A single clinic hides both arrows.
     */
    private fun setupNextPreviousClinics(position: Int) {
        if (clinicPagerAdapter.itemCount == 1) {
            binding.imgPreviousClinic.isVisible = false
            binding.imgNextClinic.isVisible = false
            return
        }

        if (position == 0) {
            binding.imgPreviousClinic.isVisible = false
            binding.imgNextClinic.isVisible = true
            return
        }

        if (position == clinicPagerAdapter.currentList.lastIndex) {
            binding.imgPreviousClinic.isVisible = true
            binding.imgNextClinic.isVisible = false
            return
        }

        binding.imgPreviousClinic.isVisible = true
        binding.imgNextClinic.isVisible = true
    }

    private fun setupHeader() {
        // View mode lives in the activity-scoped view model, so this restores the right layout
        // after view recreation. The dropdown needs map mode, at least one result and an active
        // search, with the end icon as the signal.
        binding.clClinicsListContainer.isVisible = clinicMapsViewModel.isShowingMapView() == false
        binding.btnMyLocation.isVisible = clinicMapsViewModel.isShowingMapView() == true
        binding.rvMapSearchClinics.isVisible = clinicMapsViewModel.isShowingMapView() == true &&
                clinicDropdownAdapter.itemCount > 0 && binding.tilSearch.isEndIconVisible
        binding.viewPagerClinics.isVisible = clinicMapsViewModel.isShowingMapView() == true &&
                clinicPagerAdapter.itemCount > 0
        if (clinicMapsViewModel.isShowingMapView() == true) {
            // Each right-icon tap flips the mode in the view model and calls setupHeader again to
            // rebind the header and visibilities for the new mode.
            binding.headerView.bind(
                title = getString(R.string.locate_clinics_title),
                rightIcon = com.welvizo.feature.clinics.R.drawable.ic_listview_clinic,
                onBackClick = {
                    activity?.onBackPressed()
                },
                onRightIconClick = {
                    clinicMapsViewModel.updateShowingViewMode(false)
                    setupHeader()
                }
            )
        } else {
            binding.headerView.bind(
                title = getString(R.string.locate_clinics_title),
                rightIcon = com.welvizo.feature.clinics.R.drawable.ic_location_map,
                onBackClick = {
                    activity?.onBackPressed()
                },
                onRightIconClick = {
                    clinicMapsViewModel.updateShowingViewMode(true)
                    setupHeader()
                }
            )
        }
    }

    private fun setupSearchView() {
        binding.tvAutoCompleteSearch.apply {
            setOnFocusChangeListener { _, _ ->
                updateEndSearchIcon()
            }

            // Only the IME search action is consumed. It runs forceSearch when connected and hides
            // the keyboard; other actions return false so the default handling runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doOnConnectionAvailable { forceSearch() }
                    this.hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }
        // Clearing the search also empties and hides the dropdown, then recalculates the icons
        // from the new focus and text state.
        binding.tilSearch.setEndIconOnClickListener {
            binding.tvAutoCompleteSearch.text = null
            binding.tvAutoCompleteSearch.hideKeyboard()
            binding.rvMapSearchClinics.isVisible = false
            clinicDropdownAdapter.submitList(emptyList())
            updateEndSearchIcon()
        }
        updateEndSearchIcon()
    }

    /**
     * Search counts as active while the field is focused or has text. The end icon then replaces
     * the filter button, and handleSuccessCase and setupHeader read isEndIconVisible as the
     * search-mode flag.
     */
    private fun updateEndSearchIcon() {
        val showSearchIcon =
            binding.tvAutoCompleteSearch.hasFocus() || binding.tvAutoCompleteSearch.text.isNotEmpty()
        binding.spacerRight.isVisible = !showSearchIcon
        binding.imgFilter.isVisible = !showSearchIcon
        binding.tilSearch.isEndIconVisible = showSearchIcon
    }

    private fun setupObservers() {
        // getContentIfNotHandled yields null for an already consumed event, which the empty null
        // branch ignores. Each state is therefore applied once.
        clinicMapsViewModel.clinicViewState.observe(viewLifecycleOwner) { result ->
            when (val clinicViewState = result.getContentIfNotHandled()) {
                is ClinicViewState.Loading -> {
                    // A load-more shows only the pagination spinner, plus the dropdown spinner
                    // when the dropdown is open. A first load shows the full-screen loading view
                    // instead.
                    if (clinicViewState.isLoadMore) {
                        binding.viewLoadingPagination.isVisible = true
                        if (binding.rvMapSearchClinics.isVisible) {
                            binding.flLoadMoreSearch.isVisible = true
                        }
                    } else {
                        binding.loadingView.isVisible = true
                    }
                }

                is ClinicViewState.Error -> {
                    handleLoadClinicError(clinicViewState)
                }

                is ClinicViewState.Success -> {
                    handleSuccessCase(clinicViewState)
                }

                null -> {}
            }
        }

        clinicFilterViewModel.filterViewState.observe(viewLifecycleOwner) { result ->
            when (val viewState = result) {
                is ClinicFilterViewState.Success -> {
                    // A filter result causes a fresh, non-paged fetch only when the filter
                    // changed, so an unchanged filter keeps the current list.
                    if (clinicFilterViewModel.clinicFilterModel?.isFilteredChanged == true) {
                        doOnConnectionAvailable {
                            fetchClinicsData()
                        }
                    }
                }

                is ClinicFilterViewState.Error -> viewState.throwable?.let { throwable ->
                    if (throwable is OtpTokenThrowable) {
                        openOtpScreen()
                    } else {
                        handleError(throwable) {}
                    }
                }

                else -> {
                }
            }
        }

        // The filter model is fetched at most until it exists. Its Success state then reaches the
        // observer above, which starts the first clinic fetch.
        doOnConnectionAvailable {
            // Load the filter model once if it has not been fetched yet.
            if (clinicFilterViewModel.clinicFilterModel == null) {
                clinicFilterViewModel.fetchClinicFilterModel()
            }
        }
    }

    private fun handleLoadClinicError(clinicViewState: ClinicViewState.Error) {
        // A null throwable does nothing. An OTP throwable opens the OTP screen. Any other error
        // hides all three loading views, which also lets both scroll listeners request pages
        // again, and then goes to handleError.
        clinicViewState.throwable?.let { throwable ->
            if (throwable is OtpTokenThrowable) {
                openOtpScreen()
            } else {
                binding.loadingView.isVisible = false
                binding.viewLoadingPagination.isVisible = false
                binding.flLoadMoreSearch.isVisible = false

                handleError(throwable) {}
            }
        }
    }

    /**
     * navigator must be a FeatureAuthNavigator or the cast throws. The extras carry the selected
     * provider code and the feature name so the OTP screen knows what it gates.
     */
    private fun openOtpScreen() {
        activity?.let {
            (navigator as FeatureAuthNavigator).openFeatureOtpScreen(
                it,
                true,
                mapOf(
                    "ProviderTypeCode" to clinicFilterViewModel.selectedProviderCode,
                    "menu" to "FeatureOTP",
                    "FEATURE_NAME" to AdeptFeatureEnum.LOCATE_CLINIC.featureName
                )
            )
        }
    }

    private fun handleSuccessCase(clinicViewState: ClinicViewState.Success) {
        binding.loadingView.isVisible = false
        binding.viewLoadingPagination.isVisible = false

        // With no clinics in map mode, an active search shows one message row in the dropdown.
        // Without a search, a dialog is shown instead.
        if (clinicViewState.clinics.isEmpty()) {
            binding.imgNextClinic.isVisible = false
            binding.imgPreviousClinic.isVisible = false
            binding.tvNoClinic.isVisible = true
            if (clinicMapsViewModel.isShowingMapView()) {
                if (binding.tilSearch.isEndIconVisible) {
                    clinicDropdownAdapter.submitList(
                        listOf(
                            BaseStringModel(
                                getString(R.string.clinic_no_clinic_found_message)
                            )
                        )
                    )
                    binding.rvMapSearchClinics.isVisible = true
                } else {
                    binding.rvMapSearchClinics.isVisible = false
                    binding.flLoadMoreSearch.isVisible = false
                    this@ClinicMapsFragment.activity?.showInfoDialog(
                        message = getString(R.string.clinic_no_clinic_found_dialog_message),
                        ctaText = getString(R.string.common_ok),
                        isCancelable = true
                    )
                }
            }
        } else {
            binding.tvNoClinic.isVisible = false
            if (clinicMapsViewModel.isShowingMapView()) {
                // Results go into the dropdown only while searching, and its paging spinner is
                // hidden because this page has arrived.
                if (binding.tilSearch.isEndIconVisible) {
                    binding.rvMapSearchClinics.isVisible = true
                    binding.flLoadMoreSearch.isVisible = false
                    clinicDropdownAdapter.submitList(clinicViewState.clinics)
                }
            }
        }

        binding.viewPagerClinics.isVisible =
            clinicMapsViewModel.isShowingMapView() == true && clinicViewState.clinics.isNotEmpty()

        // showMarkers runs before the pager adapter receives this list, so the selection it reads
        // is from the previous list. After a fresh fetch that list is empty and every marker is
        // drawn unselected. After a load-more the current clinic keeps its selected icon.
        showMarkers(clinicViewState.clinics)

        clinicAdapter.submitList(clinicViewState.clinics)
        clinicPagerAdapter.submitList(clinicViewState.clinics)
    }

    /**
     * Use for initializing and loading more data only.
     */
    internal fun fetchClinicsData(isLoadMore: Boolean = false) {
        // Only reset the list when we are loading for the first time.
        // Load more data should not clear the list.
        if (!isLoadMore) {
            clinicDropdownAdapter.submitList(emptyList())
            clinicAdapter.submitList(emptyList())
            clinicPagerAdapter.submitList(emptyList())
        }

        // True only for a load-more the view model still allows. Showing the pagination spinner
        // then blocks further page requests until the result arrives.
        val shouldRefreshData = isLoadMore && clinicMapsViewModel.ableLoadMore()

        if (shouldRefreshData)
            binding.viewLoadingPagination.isVisible = true

        // A request goes out only with a loaded filter model, a known lastLocation, and either a
        // changed filter or an allowed load-more. Example: an initial call with an unchanged
        // filter clears the lists and sends nothing. The current search text is always passed, so
        // paging continues the same search.
        clinicFilterViewModel.clinicFilterModel?.let { filterModel ->
            if (filterModel.isFilteredChanged || shouldRefreshData) {
                lastLocation?.let { location ->
                    clinicMapsViewModel.getClinics(
                        location,
                        filterModel,
                        binding.tvAutoCompleteSearch.text.toString(),
                        isLoadMore
                    )
                    // resetFilter runs only after a request is issued; with no location
                    // doOnLocationReady repeats the attempt while the filter stays marked changed.
                    clinicFilterViewModel.resetFilter()
                }
            }
        }
    }

    // Use for text search only.
    internal fun forceSearch() {
        // The dropdown is not cleared here because handleSuccessCase refills it while search is
        // active.
        clinicAdapter.submitList(emptyList())
        clinicPagerAdapter.submitList(emptyList())
        binding.viewPagerClinics.isVisible = false
        binding.imgNextClinic.isVisible = false
        binding.imgPreviousClinic.isVisible = false

        doOnConnectionAvailable {
            val filterModel = clinicFilterViewModel.clinicFilterModel
            // Unlike fetchClinicsData, this ignores isFilteredChanged and always requests page
            // one. A missing filter model is only fetched, and the filter observer then fetches
            // clinics only if the filter changed.
            when {
                filterModel == null -> {
                    clinicFilterViewModel.fetchClinicFilterModel()
                }

                else -> {
                    lastLocation?.let { location ->
                        clinicMapsViewModel.getClinics(
                            location,
                            filterModel,
                            binding.tvAutoCompleteSearch.text.toString(),
                            false
                        )
                        clinicFilterViewModel.resetFilter()
                    }
                }
            }
        }
    }

    private fun onMyLocationClick() {
        // Without permission or a known location it asks for a location. Otherwise it jumps to
        // lastLocation at the current zoom without animation.
        binding.btnMyLocation.setOnClickListener {
            when {
                hasLocationPermission().not() -> {
                    requestLastLocation()
                }

                lastLocation == null -> {
                    requestLastLocation()
                }

                else -> {
                    lastLocation?.let {
                        navigateToPosition(
                            LatLng(it.latitude, it.longitude),
                            false
                        )
                    }
                }
            }
        }
    }

    private fun showMarkers(clinics: List<ClinicModel>) {
        // Every marker is removed and the map emptied first, so stale clinics from a previous
        // result never remain.
        markerHashMap.values.forEach { marker ->
            marker.remove()
        }

        this.currentMarker?.remove()
        this.currentMarker = null
        markerHashMap.clear()

        val currentPosition = binding.viewPagerClinics.currentItem
        // When the pager holds a clinic, the others get normal icons and that clinic gets the
        // selected icon as currentMarker. A non-ClinicModel item at that position skips this step.
        if (currentPosition >= 0 && clinicPagerAdapter.currentList.size > 0) {
            val selectedClinic = clinicPagerAdapter.currentList[currentPosition]
            if (selectedClinic is ClinicModel) {
                val filteredClinics = clinics.filter {
                    it.id != selectedClinic.id
                }
                filteredClinics.forEach {
                    it.toMarker(false)
                }
                this.currentMarker = selectedClinic.toMarker(true)
            }
        }

        val builder = LatLngBounds.Builder()
        if (clinics.isNotEmpty()) {
            // Draws any clinic not yet on the map and adds every clinic to the bounds. Example:
            // with clinics A, B, C and B selected above, nothing is redrawn here; with an empty
            // pager all three are drawn normal.
            clinics.forEach { clinic ->
                if (!markerHashMap.containsKey(clinic.id)) {
                    clinic.toMarker()
                }
                builder.include(LatLng(clinic.latitude, clinic.longitude))
            }
        } else {
            // LatLngBounds.Builder.build needs at least one point. With no clinics, that point is
            // lastLocation.
            lastLocation?.let {
                builder.include(LatLng(it.latitude, it.longitude))
            }
        }

        // Fits every clinic, or the last location, with 200 pixels of padding on each side.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            builder.build(), 200
        )
        mMap.moveCamera(cameraUpdate)
    }

    private val onPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Arrows update before the marker so both reflect the same position.
            setupNextPreviousClinics(position)
            updateSelectedClinic(position)
        }
    }

    /**
     * Example moving from page 0 to page 1: clinic A is redrawn with the normal icon and its old
     * marker removed. The camera then jumps to B's marker at the current zoom, and B is redrawn as
     * the selected currentMarker. Nothing changes if B has no marker yet.
     */
    private fun updateSelectedClinic(position: Int) {
        val clinicListSize = clinicPagerAdapter.currentList.size
        if (clinicListSize > 0) {
            val selectedClinic = clinicPagerAdapter.currentList[position]
            if (selectedClinic is ClinicModel) {
                val selectedMarker = markerHashMap[selectedClinic.id]
                selectedMarker?.let { marker ->
                    val tag = currentMarker?.tag
                    if (tag is ClinicModel) {
                        tag.toMarker(false)
                    }
                    currentMarker?.remove()
                    navigateToPosition(marker.position, false)
                    currentMarker = selectedClinic.toMarker(true)
                }
            }
        } else {
            // An empty pager leaves no selected clinic, so the highlighted marker is dropped.
            currentMarker?.remove()
            currentMarker = null
        }
    }

    /**
     * The default zoomLevel is read from mMap at each call, so leaving it out keeps the current
     * zoom. Both callers here pass isAnimated as false.
     */
    private fun navigateToPosition(
        latLng: LatLng,
        isAnimated: Boolean = true,
        zoomLevel: Float = mMap.cameraPosition.zoom
    ) {
        // With isAnimated false the camera moves to latLng at once; otherwise it animates to
        // latLng at the given zoom with bearing and tilt reset to 0.
        if (!isAnimated) mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))

        if (!isAnimated) return

        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(zoomLevel)
            .bearing(0f)
            .tilt(0f)
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Replaces any existing marker for this clinic's id, so redrawing with a different icon never
     * duplicates it. It returns null when the chosen bitmap is missing or addMarker yields none.
     */
    private fun ClinicModel.toMarker(isSelected: Boolean = false): Marker? {
        markerHashMap[this.id]?.remove()

        val bitmap = if (isSelected) selectedMarkerBitmap else markerBitmap
        return if (bitmap != null) {
            mMap.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .title(name)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .draggable(false)
                    .visible(true)
            )?.apply {
                // The tag links the marker back to its clinic for the click handlers, and the map
                // entry makes it the marker later lookups and removals use.
                tag = this@toMarker
                markerHashMap[this@toMarker.id] = this
            }
        } else {
            null
        }
    }
}
