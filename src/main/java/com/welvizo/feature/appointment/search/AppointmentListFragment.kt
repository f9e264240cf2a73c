/*
 * Shows a paged list of appointments for one search category, with the loading done by
 * AppointmentListViewModel. onViewCreated reads the category from the arguments and sets up the
 * list, the endless scroll and the view-state observer, then requests the first page. Three paths
 * start a fresh search: onViewCreated, beginToSearchAppointments, and an OK result from the detail
 * screen. Each calls refreshLoadAppointments and then searchAppointments. Scrolling asks for more
 * pages with the stored search text. The observer switches between the list, the empty label and
 * the progress indicators, and sends OTP-token errors to the OTP screen.
 */
package com.welvizo.feature.appointment.search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvizo.feature.appointment.databinding.FragmentAppointmentListBinding
import com.welvizo.feature.appointment.search.adapter.AppointmentAdapter
import com.welvizo.feature.appointment.search.model.SearchAppointmentViewState
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.base.BaseFragment
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.SpaceItemDecoration
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.navigation.FeatureAuthNavigator

class AppointmentListFragment : BaseFragment() {
    private var _binding: FragmentAppointmentListBinding? = null
    private var searchCategory: String? = null
    private var searchText: String = ""
    /**
     * Registered in a property initializer so it exists before the fragment starts. Only RESULT_OK
     * clears the search text and reloads. Any other result leaves the list as it is.
     */
    private val searchResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                searchText = ""
                viewModel.refreshLoadAppointments()
                viewModel.searchAppointments(searchText = "", searchCategory)
            }
        }

    private val appointmentEndlessScrollListener = object : EndlessScrollListener {
        override fun hasMoreDataAndNotLoading(): Boolean =
            with(viewModel) {
                // The load-more spinner's visibility works as the in-flight flag. While it is
                // visible, further scroll events do not start another request.
                ableLoadMore() && viewBinding.progressLoadMore.visibility != View.VISIBLE
            }

        override fun getLastVisibleItemPosition(): Int {
            // This cast assumes the layout manager is a LinearLayoutManager. Any other type would
            // throw a ClassCastException here.
            return (viewBinding.rvAppointments.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        override fun loadMoreData() {
            doOnConnectionAvailable {
                viewModel.searchAppointments(searchText, searchCategory)
                // The spinner stays visible until a success or error state hides it. Until then,
                // this method is not called again.
                viewBinding.progressLoadMore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the text so later page loads from scrolling reuse it. It then runs the same
     * refresh-then-search pair used on first load.
     */
    fun beginToSearchAppointments(searchText: String) {
        this.searchText = searchText
        viewModel.refreshLoadAppointments()
        viewModel.searchAppointments(searchText, this.searchCategory)
    }

    private val viewModel: AppointmentListViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val viewBinding get() = _binding!!

    private val appointmentAdapter: AppointmentAdapter by lazy {
        // The second callback argument is ignored. Items in other categories do nothing when
        // clicked.
        AppointmentAdapter { item, _ ->
            // Only active appointments open the detail screen
            if (this.searchCategory == AppointmentSearchActivity.SEARCH_CATEGORY_ACTIVE) {
                activity?.let { act ->
                    navigator.openDetailAppointmentScreen(
                        act,
                        false,
                        mapOf("ARG_APPOINTMENT_DETAIL" to item),
                        searchResultLauncher
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppointmentListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view. Views are inflated again on the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null if the fragment was not built through newInstance. In that case searches run with a
        // null category.
        this.searchCategory = arguments?.getString(KEY_SEARCH_CATEGORY)
        initViews()
        initViewModel()
        this.searchText = ""
        viewModel.refreshLoadAppointments()
        viewModel.searchAppointments(searchText = "", this.searchCategory)
    }

    private fun initViews() {
        with(viewBinding) {
            rvAppointments.adapter = appointmentAdapter
            rvAppointments.addItemDecoration(SpaceItemDecoration(context))
            rvAppointments.setEndlessScrollListener(appointmentEndlessScrollListener)
            rvAppointments.isNestedScrollingEnabled = false
        }
    }

    private fun initViewModel() {
        viewModel.detailViewState.observe(viewLifecycleOwner) { viewState ->
            when {
                viewState == SearchAppointmentViewState.Loading -> {
                    // When the view model reports that more can be loaded, only the inline spinner
                    // is shown. Otherwise the full progress view is used.
                    if (viewModel.ableLoadMore()) {
                        viewBinding.progressLoadMore.visibility = View.VISIBLE
                    } else {
                        showProgress()
                    }
                }

                viewState is SearchAppointmentViewState.Error -> {
                    handleLoadAppointmentError(viewState)
                }

                viewState is SearchAppointmentViewState.GetAppointmentListSucceed -> {
                    hideProgress()
                    viewBinding.tvEmptyAppointments.visibility = View.GONE
                    viewBinding.progressLoadMore.visibility = View.GONE
                    viewBinding.rvAppointments.visibility = View.VISIBLE
                    // Submits the whole list from the state, so the adapter holds every loaded
                    // page at once.
                    appointmentAdapter.submitList(viewState.searchAppointments)
                }

                viewState == SearchAppointmentViewState.EmptyAppointments -> {
                    hideProgress()
                    viewBinding.rvAppointments.visibility = View.GONE
                    viewBinding.tvEmptyAppointments.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun handleLoadAppointmentError(viewState: SearchAppointmentViewState.Error) {
        hideProgress()
        viewBinding.progressLoadMore.visibility = View.GONE
        // An Error with no throwable only hides the progress indicators.
        val throwable = viewState.throwable ?: return
        // This path requires the navigator to be a FeatureAuthNavigator. Any other type throws a
        // ClassCastException.
        if (throwable is OtpTokenThrowable) {
            activity?.let {
                val data = mapOf(
                    "menu" to "FeatureOTP",
                    "FEATURE_NAME" to AdeptFeatureEnum.APPOINTMENTS.featureName
                )
                (navigator as FeatureAuthNavigator).openFeatureOtpScreen(it, true, data)
            }
        } else {
            handleError(throwable) {
                // The retry searches with empty text and no refresh, not with the stored
                // searchText.
                viewModel.searchAppointments("", this.searchCategory)
            }
        }
    }

    companion object {
        const val KEY_SEARCH_CATEGORY = "KEY_SEARCH_CATEGORY"

        /**
         * The category goes into the arguments so it survives when the fragment is recreated.
         * onViewCreated reads it back.
         */
        fun newInstance(searchCategory: String) =
            AppointmentListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SEARCH_CATEGORY, searchCategory)
                }
            }
    }
}
