/*
 * Drives the booking and appointment-list view models with a faked AppointmentUseCase whose
 * answers are picked by method name. The tests check the arguments the view models pass to that
 * use case. Every dispatcher, Main included, is one unconfined test dispatcher, so launched work
 * starts at once on the test thread.
 */
package com.welvizo.feature

import com.welvizo.feature.appointment.book.AppointmentBookViewModel
import com.welvizo.feature.appointment.book.model.AppointmentBookViewState
import com.welvizo.feature.appointment.search.AppointmentListViewModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsDataModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Booking picks doctors by the chosen speciality; the appointment list pages on from what it holds. */
@RunWith(RobolectricTestRunner::class)
class AppointmentRulesTest {

    /**
     * Using one dispatcher for all three provider slots and for Main keeps every coroutine on one
     * scheduler that advanceUntilIdle can drain.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    private val providers = CoroutinesDispatcherProvider(dispatcher, dispatcher, dispatcher)
    /**
     * Handed to the fake use case; the assertions read calls back from it by method name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Any name other than the two speciality calls, searchAppointmentList included, gets the
     * search reply.
     */
    private val appointments = fake<AppointmentUseCase>(calls) { name, _ ->
        when (name) {
            "getSpeciality" -> Result.success(SpecialityListModel("OK", listOf(
                SpecialityDetailModel(1, "Cardiology", false), SpecialityDetailModel(2, "Dermatology", false))))
            "getDoctorBySpeciality" -> Result.success(DoctorBySpecialityModel("OK", emptyList()))
            else -> Result.success(SearchAppointmentsModel("OK",
                SearchAppointmentsDataModel(1, 1, emptyList(), 10, 10, 25, 25, 3, 0, false, true)))
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun doctorsAreAskedForTheChosenSpecialityOnly() {
        val viewModel = AppointmentBookViewModel(providers, appointments)
        viewModel.getSpeciality()
        dispatcher.scheduler.advanceUntilIdle()
        viewModel.setSpecialitySelectedItem(SpecialityDetailModel(2, "Dermatology", false))
        viewModel.getDoctors("Tan")
        // Three doctor queries are expected: an empty name with speciality 1 after loading, an
        // empty name with 2 after picking Dermatology, then the typed name with 2.
        assertEquals(listOf(listOf("", 1), listOf("", 2), listOf("Tan", 2)), calls.of("getDoctorBySpeciality"))

        // The upper-case query still matches Cardiology, so the filter ignores case, and a query
        // matching nothing yields EmptySpecialities rather than an empty list.
        val filtered = viewModel.detailViewState.collect {
            viewModel.filterSpecialities("CARD")
        }
        assertEquals(listOf("Cardiology"),
            (filtered.last() as AppointmentBookViewState.FilterSpecialitySucceed).specialities.map { (it as SpecialityDetailModel).name })
        assertEquals(AppointmentBookViewState.EmptySpecialities, viewModel.detailViewState.collect { viewModel.filterSpecialities("xyz") }.last())
    }

    @Test
    fun theListPagesOnFromTheRowsItHolds() {
        // The third dependency answers "5" to every call, and the request below expects it as the
        // number 5 in policyMemberID.
        val viewModel = AppointmentListViewModel(providers, appointments, fake { _, _ -> "5" })
        viewModel.searchAppointments("", null)
        val request = calls.of("searchAppointmentList").single().single() as SearchAppointmentsRequestModel
        // With no rows held yet, the page starts at 0 with length 10, and the category is Active.
        assertEquals(listOf(0, 10, 5, "Active"),
            listOf(request.dataTableInputForMobile.start, request.dataTableInputForMobile.length, request.policyMemberID, request.searchCategoryMobile))
    }
}
