/*
 * Runs a booking screen with two lists, specialities and doctors, each with its own search box.
 * Text typed in either box is turned into view model calls, and the view model's detailViewState
 * is observed so that each state updates the progress indicator, the list contents and the
 * empty-state views. Picking a speciality passes the item back to the view model. Picking a doctor
 * opens a submit screen through submitResultLauncher, and an OK result from that screen is passed
 * on to this screen's caller before it closes. Specialities are first requested at the end of
 * onCreate, once the views and the observer are in place.
 */
package com.welvizo.feature.appointment.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.appointment.book.adapter.DoctorAdapter
import com.welvizo.feature.appointment.book.adapter.SpecialityAdapter
import com.welvizo.feature.appointment.book.model.AppointmentBookViewState
import com.welvizo.feature.appointment.databinding.ActivityAppointmentBookBinding
import com.welvizo.lib.core.ui.SpaceItemDecoration
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentBookActivity : Hilt_AppointmentBookActivity() {
    internal lateinit var viewBinding: ActivityAppointmentBookBinding
    internal val viewModel: AppointmentBookViewModel by viewModels()
    /**
     * Created as a property initializer so it is registered before the activity starts, which the
     * Activity Result API requires. Only RESULT_OK is forwarded, with an empty Intent; any other
     * result leaves the user on this screen.
     */
    private val submitResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
    /**
     * Both adapters are lazy, so they are built on first use in initViews. The second callback
     * argument is ignored by both.
     */
    private val specialityAdapter by lazy {
        SpecialityAdapter { item, _ ->
            viewModel.setSpecialitySelectedItem(item)
        }
    }
    private val doctorAdapter by lazy {
        // The chosen doctor is passed under the key "ARG_DOCTOR_DETAIL", and the submit screen's
        // result arrives in submitResultLauncher.
        DoctorAdapter { item, _ ->
            navigator.openSubmitAppointmentScreen(
                this@AppointmentBookActivity,
                false,
                mapOf("ARG_DOCTOR_DETAIL" to item),
                submitResultLauncher
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupHeader and initViews, because reading the lateinit viewBinding
        // earlier throws.
        viewBinding = ActivityAppointmentBookBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupHeader()
        initViews()
        initViewModel()

        doOnConnectionAvailable {
            viewModel.getSpeciality()
        }
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(title = getString(com.welvizo.feature.appointment.R.string.title_book_appointments),
            onBackClick = {
                onBackPressed()
            })
    }

    private fun initViews() {
        viewBinding.rvSpecialities.adapter = specialityAdapter
        viewBinding.rvSpecialities.addItemDecoration(SpaceItemDecoration(this))
        viewBinding.rvSpecialities.setNestedScrollingEnabled(false)
        viewBinding.rvDoctors.adapter = doctorAdapter
        viewBinding.rvDoctors.addItemDecoration(SpaceItemDecoration(this))
        viewBinding.rvDoctors.setNestedScrollingEnabled(false)

        viewBinding.btnSpecialitySearch.setOnClickListener {
            viewBinding.clSearchSpecialityInput.isVisible = true
            viewBinding.edtSearchSpeciality.showKeyboard()
        }
        // Clearing the text also fires the speciality watcher with an empty string, which calls
        // filterSpecialities("") and restores the full list.
        viewBinding.btnSpecialityCloseSearch.setOnClickListener {
            viewBinding.clSearchSpecialityInput.isVisible = false
            viewBinding.edtSearchSpeciality.setText("")
            viewBinding.edtSearchSpeciality.hideKeyboard()
        }

        // Search doctors after more than 3 characters; reload the full list once the query is cleared
        viewBinding.edtSearchDoctor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, "card" (4 characters) triggers a search, while "car" does nothing.
                // The textSearchDoctorProcessed flag ensures the full list is reloaded only when a
                // search actually ran, so erasing a short query that was never sent causes no
                // fetch.
                if (s.toString().length > 3) {
                    viewModel.textSearchDoctorProcessed = true
                    viewModel.getDoctors(s.toString())
                } else if (s.toString().isEmpty() && viewModel.textSearchDoctorProcessed) {
                    viewModel.textSearchDoctorProcessed = false
                    viewModel.getDoctors("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        viewBinding.edtSearchSpeciality.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The threshold here is lower than for doctors: "car" filters, and "ca" keeps
                // whatever filter is already showing.
                if (s.toString().length > 2) {
                    viewModel.filterSpecialities(s.toString())
                } else if (s.toString().isEmpty()) {
                    viewModel.filterSpecialities("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun initViewModel() {
        // The Error branch hides progress and reports the error only when a throwable is present.
        // Its retry always calls getSpeciality, whichever request failed.
        viewModel.detailViewState.observe(this) {
            when (it) {
                AppointmentBookViewState.Loading -> {
                    showProgress()
                }
                is AppointmentBookViewState.Error -> {
                    hideProgress()
                    it.throwable?.let { throwable ->
                        handleError(throwable) {
                            viewModel.getSpeciality()
                        }
                    }
                }
                is AppointmentBookViewState.GetSpecialitySucceed -> {
                    hideProgress()
                    specialityAdapter.submitList(it.specialities)
                }
                is AppointmentBookViewState.FilterSpecialitySucceed -> {
                    // Filtering does not touch the progress indicator, so a filter state leaves
                    // the indicator as it was.
                    viewBinding.tvEmptySpecialities.isVisible = false
                    viewBinding.rvSpecialities.isVisible = true
                    specialityAdapter.submitList(it.specialities)
                }
                is AppointmentBookViewState.GetDoctorSucceed -> {
                    hideProgress()
                    viewBinding.tvEmptyDoctors.isVisible = false
                    viewBinding.rvDoctors.isVisible = true
                    doctorAdapter.submitList(it.doctors)

                    // The scroll to the top is deferred rather than run at once, so it happens
                    // after the new doctor list has been handed to the adapter.
                    doOnCoroutinesOnMainThread(100) {
                        viewBinding.rvDoctors.smoothScrollToPosition(0)
                    }
                }
                // Unlike EmptyDoctors, this branch does not call hideProgress; it only swaps the
                // list for the empty message.
                AppointmentBookViewState.EmptySpecialities -> {
                    viewBinding.tvEmptySpecialities.isVisible = true
                    viewBinding.rvSpecialities.isVisible = false
                }
                AppointmentBookViewState.EmptyDoctors -> {
                    hideProgress()
                    viewBinding.tvEmptyDoctors.isVisible = true
                    viewBinding.rvDoctors.isVisible = false
                }
            }
        }
    }
}
