/*
 * Shows a member's appointments in two tabs, Active and Completed, with a search field, a
 * dependent selector and a button to book a new appointment. Both tabs are AppointmentListFragment
 * pages in a pager that cannot be swiped, so only the tab bar changes pages. Three events push the
 * search text into every list through beginToSearchAppointments: typing, a change of dependent,
 * and a successful booking result. The activity-scoped view model supplies the dependent name and
 * availability, and keeps the flag that decides whether clearing the text resets the lists.
 */
package com.welvizo.feature.appointment.search

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welvizo.feature.appointment.R
import com.welvizo.feature.appointment.databinding.ActivityAppointmentSearchBinding
import com.welvizo.feature.appointment.search.adapter.AppointmentSearchTabsAdapter
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.lib.core.base.BaseFragment
import com.welvizo.lib.core.ui.DoubleFilterView
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.updateHeightForChildView
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class AppointmentSearchActivity : Hilt_AppointmentSearchActivity() {

    /**
     * Category values given to AppointmentListFragment.newInstance, one per tab.
     */
    companion object {
        const val SEARCH_CATEGORY_ACTIVE = "Active"
        const val SEARCH_CATEGORY_COMPLETE = "Completed"
    }

    /**
     * Registered in a property initializer, before the activity starts, as the result API
     * requires. Only RESULT_OK reruns the current query in both lists; any other result leaves
     * them unchanged.
     */
    private val submitResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            tabFragments.forEach { fragment ->
                (fragment as AppointmentListFragment).beginToSearchAppointments(viewBinding.edtSearch.text.toString())
            }
        }
    }

    /**
     * List order must match tab positions: index 0 is Active and index 1 is Completed, as
     * selectedTab assumes. Every entry is cast to AppointmentListFragment. After a recreation the
     * pager's restored pages (tagged "f" + position) are taken, as the pager shows those.
     */
    private val tabFragments: ArrayList<BaseFragment> by lazy {
        arrayListOf(
            supportFragmentManager.findFragmentByTag("f0") as? BaseFragment ?: AppointmentListFragment.newInstance(SEARCH_CATEGORY_ACTIVE),
            supportFragmentManager.findFragmentByTag("f1") as? BaseFragment ?: AppointmentListFragment.newInstance(SEARCH_CATEGORY_COMPLETE),
        )
    }

    private lateinit var viewBinding: ActivityAppointmentSearchBinding
    private lateinit var tabsAdapter: AppointmentSearchTabsAdapter
    /**
     * Tab chosen through the tab bar: 0 for Active, 1 for Completed.
     */
    private var selectedTab = 0

    /**
     * Scoped to the activity, so textSearchProcessed survives a configuration change along with
     * the view model.
     */
    private val viewModel: AppointmentSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAppointmentSearchBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupHeader()
        initDependentView()


        initViews()

        // A null or false value is ignored. On true the selector is rebound to show the new name,
        // and both lists rerun the current text, even if it is shorter than the typing threshold.
        dependentInteractor.observe(this) { isDependentChanged ->
            if (isDependentChanged == true) {
                initDependentView()

                tabFragments.forEach { fragment ->
                    (fragment as AppointmentListFragment).beginToSearchAppointments(viewBinding.edtSearch.text.toString())
                }
            }
        }
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(
            getString(R.string.title_appointments),
            onBackClick = { onBackPressed() }
        )
    }

    private fun initDependentView() {
        // The click opens dependent selection and passes the current name and the appointments
        // feature code as extras.
        viewBinding.dependantView.bind(viewModel.dependentName, viewModel.isDependentsAvailable(), {
            navigator.openDependentSelectionScreen(
                this@AppointmentSearchActivity,
                false,
                mapOf(
                    "dependentname" to viewModel.dependentName,
                    "FEATURE_TO_VALIDATE" to AppFeatureEnum.APPOINTMENTS.featureCode
                )
            )
        })

        // Shown whatever isDependentsAvailable returns; that flag goes only to bind.
        viewBinding.dependantView.visibility = View.VISIBLE
    }

    private fun initViews() {
        tabsAdapter = AppointmentSearchTabsAdapter(this, tabFragments)

        viewBinding.appointmentViewPager.adapter = tabsAdapter
        // With only two pages, a limit of 3 keeps both pages built, so a search also reaches the
        // list that is off screen.
        viewBinding.appointmentViewPager.offscreenPageLimit = 3
        // Swiping is off, so page changes come only from the tab bar callbacks.
        viewBinding.appointmentViewPager.isUserInputEnabled = false

        viewBinding.appointmentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Indexes the manager's fragment list by pager position, so that list's order must
                // follow the pages. The size check stops an out-of-range read, for example
                // position 1 when only one fragment has been added.
                if (supportFragmentManager.fragments.size > position) {
                    val currentFragment = supportFragmentManager.fragments[position]
                    // A fragment whose view isn't created yet is skipped, and the pager height is
                    // not changed.
                    currentFragment.view?.let {
                        it.updateHeightForChildView(viewBinding.appointmentViewPager)
                    }
                }
            }
        }
        )

        // The first callback selects Active (page 0) and the second Completed (page 1). Each hides
        // the keyboard before the animated page change.
        viewBinding.appointmentTabLayout.bind(
            DoubleFilterView.FilterModeEnum.BOTH_ENABLE,
            {
                hideKeyboard()
                viewBinding.appointmentViewPager.setCurrentItem(0, true)
                selectedTab = 0
            },
            {
                hideKeyboard()
                viewBinding.appointmentViewPager.setCurrentItem(1, true)
                selectedTab = 1
            },
        )

        viewBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only queries longer than three characters search, so "abcd" does but "abc" does
                // not. Clearing the text resets both lists once, and only after a search has run.
                if (s.toString().length > 3) {
                    // Marks that a search ran, so that a later empty field resets the lists.
                    viewModel.textSearchProcessed = true
                    tabFragments.forEach { fragment ->
                        (fragment as? AppointmentListFragment)?.beginToSearchAppointments(s.toString())
                    }
                } else if (s.toString().isEmpty() && viewModel.textSearchProcessed) {
                    viewModel.textSearchProcessed = false
                    tabFragments.forEach { fragment ->
                        (fragment as? AppointmentListFragment)?.beginToSearchAppointments("")
                    }
                }
            }
        })

        viewBinding.btnCreateAppointment.setOnClickListener {
            // The launcher carries the booking screen's result back to submitResultLauncher.
            navigator.openBookAppointmentScreen(this, false, submitResultLauncher)
        }
    }
}
