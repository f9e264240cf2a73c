/*
 * Drives a signed-in V3 member through letter-of-guarantee requests and specialist appointments in
 * Robolectric against the stub backend, each test starting from driver.signInAlice and a dashboard
 * tile. The backend starts once for the class and is reset before every test, so each test begins
 * from the same seeded LOG RL4501 and appointment APT4701. When a form finishes, the test calls
 * returnResultTo to hand the form's result to the screen that opened it, and only then waits for
 * that screen to show the new entry. Rows on a tab's page are read through entriesIn, which also
 * binds rows the RecyclerView has not laid out.
 */
package com.welvizo.feature.v3

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.google.android.material.textfield.TextInputLayout
import com.welvizo.feature.appointment.book.AppointmentBookActivity
import com.welvizo.feature.appointment.detail.AppointmentDetailActivity
import com.welvizo.feature.appointment.search.AppointmentListFragment
import com.welvizo.feature.appointment.search.AppointmentSearchActivity
import com.welvizo.feature.appointment.submit.AppointmentSubmitActivity
import com.welvizo.feature.auth.OtpScreenActivity
import com.welvizo.feature.assertApart
import com.welvizo.feature.check
import com.welvizo.feature.click
import com.welvizo.feature.contrast
import com.welvizo.feature.hints
import com.welvizo.feature.log.LogsListActivity
import com.welvizo.feature.log.RequestLogActivity
import com.welvizo.feature.pickDate
import com.welvizo.feature.pickPdf
import com.welvizo.feature.returnResultTo
import com.welvizo.feature.runUntilShown
import com.welvizo.feature.shows
import com.welvizo.feature.showsWhole
import com.welvizo.feature.tap
import com.welvizo.feature.tapWithFinger
import com.welvizo.feature.textView
import com.welvizo.feature.type
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/**
 * The V3 member's letter-of-guarantee requests and specialist appointments, each reached from the
 * dashboard's tiles: list, request or book, and find the new entry in the list.
 */
@RunWith(RobolectricTestRunner::class)
class V3LogAndAppointmentJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Runs before each test, so that the counts a test waits for, such as two LOG rows or two
     * active appointments, start from the seeded data.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    /**
     * JUnit builds a new instance of the class for every test method, so each test gets its own
     * driver.
     */
    private val driver = AppDriver()

    /**
     * Pulls the new request's number out of the confirmation text. Group 1 holds the number, so
     * "Your LOG request RL1 has been submitted" gives RL1.
     */
    private val SUBMITTED = Regex("Your LOG request (RL\\d+) has been submitted")
    /**
     * Used with matches, which needs the whole text to be an appointment number such as APT4701. A
     * text with anything around the number does not count.
     */
    private val BOOKED = Regex("APT\\d+")
    /**
     * These are the exact labels of the two time slots. The tests tap them in the slot picker and
     * later look for them in an appointment's row.
     */
    private val MORNING = "Morning (9 am – 12 pm)"
    private val AFTERNOON = "Afternoon (2 pm – 5 pm)"

    /**
     * Signs in, opens the LOG tile, passes the feature OTP and returns the list once it has at
     * least one row. All three LOG tests start here.
     */
    private fun openLogs(): LogsListActivity {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_request_log))
        // Alice's plan asks for the feature OTP before the LOG requests.
        driver.runUntil { it is OtpScreenActivity && !it.isFinishing }.enterOtp(StubBackend.lastOtp())
        // The wait needs a non-empty list, not just the activity, so that the seeded RL4501 has
        // arrived before any test reads the rows.
        return driver.runUntil { it is LogsListActivity && entries(it, R.id.rvRequestLogs).isNotEmpty() } as LogsListActivity
    }

    /**
     * The qualifier fixes the screen at 411 x 891 dp, the size the layout checks below are made
     * for.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun requestALetterOfGuaranteeWithTwoPdfsAndFindItInTheList() {
        val list = openLogs()
        // The seeded request fills a single row: the hospital code and the stay share one text,
        // followed by the number, the status and the request date.
        assertTrue(entries(list, R.id.rvRequestLogs).single().texts()
            .containsAll(listOf("H-BMC\n14 Sep 2026 – 16 Sep 2026", "RL4501", "Approved", "01 Sep 2026")))

        list.tap(R.id.fabRequestLog)
        val form = driver.runUntil { it is RequestLogActivity } as RequestLogActivity
        // The hospitals' arrival makes the hospital a choice and opens the date pickers.
        driver.runUntil { form.findViewById<View>(R.id.edAdmissionDate).hasOnClickListeners() }
        driver.click(R.id.edHospital)
        driver.runUntilShown("Bayside Medical Centre")
        driver.tap("Bayside Medical Centre")
        // The wait holds until the chosen name sits in edHospital itself, not only in the
        // dropdown, before the dates are picked.
        driver.runUntil { driver.textView("Bayside Medical Centre")?.id == R.id.edHospital }
        // Admission is three days from today and discharge five, so discharge comes after
        // admission.
        driver.pickDate(R.id.edAdmissionDate, LocalDate.now().plusDays(3))
        driver.pickDate(R.id.edDischargeDate, LocalDate.now().plusDays(5))
        // The view model has to report a phone minimum length above zero before the empty-phone
        // Submit below is tried.
        driver.runUntil { form.requestLogViewModel.getPhoneNumberMinLength() > 0 }
        // Without a phone number, Submit scrolls the form to it.
        val scroll = form.findViewById<NestedScrollView>(R.id.scrollView)
        // This Submit is made with the phone number still empty.
        driver.click(R.id.btSubmit)
        // A device draws a frame at each step of the smooth scroll; Robolectric draws none.
        driver.runUntil { scroll.computeScroll(); scroll.scrollY > 0 && scroll.showsWhole(form.findViewById(R.id.clPhoneNumber)) }
        driver.type(R.id.edPhoneNumber, "81230001")
        driver.type(R.id.edRequesterEmail, "alice.tan@example.test")
        // rbMoreThan1Year chooses the employment option the form asks for.
        driver.check(R.id.rbMoreThan1Year)
        driver.type(R.id.edMedicalConditionsDiagnosis, "Torn meniscus")
        driver.type(R.id.edTreatmentSurgery, "Knee arthroscopy")
        // Each PDF goes through the same steps: open the attachment choice, pick PDF, return a
        // result carrying that file name, then wait for a text ending in the name.
        for (name in listOf("referral.pdf", "estimate.pdf")) {
            driver.click(R.id.llAttachmentText)
            driver.click(R.id.llPdfDocument)
            form.pickPdf(name, request = Intent(Intent.ACTION_CHOOSER))
            driver.runUntil { driver.textView { it.endsWith(name) } != null }
        }
        // On a 411x891 dp phone the two PDFs are two rows, and no two of the form's fields overlap.
        val rows = form.findViewById<RecyclerView>(R.id.rvAttachments)
        // Only children with a height above zero are counted, so the count covers rows that were
        // laid out; 2 means each PDF got a row.
        assertEquals(2, (0 until rows.childCount).count { rows.getChildAt(it).height > 0 })
        form.assertApart(R.id.tvHospitalTitle, R.id.tlHospital, R.id.tvHospitalizationPeriodTitle, R.id.tlAdmissionDate,
            R.id.tlDischargeDate, R.id.tvRequesterPhoneNumberTitle, R.id.clPhoneNumber,
            R.id.tvRequesterEmailTitle, R.id.tlRequesterEmail, R.id.rgEmploymentOptions, R.id.tvMedicalConditionsDiagnosisTitle,
            R.id.tlMedicalConditionsDiagnosis, R.id.tvTreatmentSurgeryTitle, R.id.tlTreatmentSurgery, R.id.rvAttachments,
            R.id.llAttachmentText)

        driver.click(R.id.btSubmit)
        driver.runUntil { driver.textView { it.matches(SUBMITTED) } != null }
        // The confirmation text is searched once more, and group 1, the new request's number, is
        // kept for the list check.
        val number = SUBMITTED.find(driver.textView { it.matches(SUBMITTED) }!!.text)!!.groupValues[1]
        driver.tap("OK")
        driver.runUntil { form.isFinishing }
        // The form is finishing after OK. Its result goes back to the list by hand before the list
        // is expected to change.
        form.returnResultTo(list)
        // The two rows are the seeded RL4501 and the new request.
        driver.runUntil { it === list && entries(list, R.id.rvRequestLogs).size == 2 }
        val newest = entries(list, R.id.rvRequestLogs).first().texts()
        // The new request must be the first row, in Submitted status, with the same hospital code
        // as the seeded row. The row's texts serve as the failure message.
        assertTrue(newest.toString(), newest.containsAll(listOf(number, "Submitted")) && newest.any { it.startsWith("H-BMC") })
    }

    @Test
    fun anEmptyLogRequestAsksForTheHospitalFirst() {
        openLogs().tap(R.id.fabRequestLog)
        val form = driver.runUntil { it is RequestLogActivity } as RequestLogActivity
        // The hospitals' arrival makes the hospital a choice and opens the date pickers.
        driver.runUntil { form.findViewById<View>(R.id.edAdmissionDate).hasOnClickListeners() }
        // The titles name the fields: the empty hospital shows the code's hint alone, the phone no label.
        assertEquals(listOf("Select a hospital"), form.hints.filter { "hospital" in it.lowercase() })
        // The phone's TextInputLayout carries no hint of its own, because its title names the
        // field.
        assertEquals(null, form.findViewById<TextInputLayout>(R.id.tlPhoneNumber).hint)
        // An untouched Submit puts the hospital message on tlHospital's error.
        driver.click(R.id.btSubmit)
        assertEquals("Please select a hospital.", form.findViewById<TextInputLayout>(R.id.tlHospital).error)
    }

    @Test
    fun turningThePhoneWithTheHospitalListOpenClosesTheList() {
        openLogs().tap(R.id.fabRequestLog)
        val form = driver.runUntil { it is RequestLogActivity } as RequestLogActivity
        driver.runUntil { form.findViewById<View>(R.id.edAdmissionDate).hasOnClickListeners() }
        driver.click(R.id.edHospital)
        // A view on the DropdownDialog fragment means the hospital list is open on screen.
        driver.runUntil { form.supportFragmentManager.findFragmentByTag("DropdownDialog")?.view != null }
        // rotate returns the rebuilt activity. The wait after it checks that the dropdown fragment
        // did not come back with it.
        val turned = driver.rotate() as RequestLogActivity
        driver.runUntil { it === turned && turned.supportFragmentManager.findFragmentByTag("DropdownDialog") == null }
        // The rebuilt form still offers its hospitals.
        driver.runUntil { turned.findViewById<View>(R.id.edAdmissionDate).hasOnClickListeners() }
        // Opening the dropdown again on the rotated form shows the same hospital, so the list
        // survived the rebuild.
        driver.click(R.id.edHospital)
        driver.runUntilShown("Bayside Medical Centre")
    }

    /**
     * Runs under Robolectric's native graphics, in which views draw real pixels, at the same 411 x
     * 891 dp size.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bookASpecialistThenChangeTheTimeFromTheAppointmentsDetail() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_appointments))
        val appointments = driver.runUntil { it is AppointmentSearchActivity && driver.shows("APT4701") }
        driver.click(R.id.btn_create_appointment)
        // The seeded data has four specialities, so reaching that count means the list has loaded.
        val book = driver.runUntil { it is AppointmentBookActivity && entries(it, R.id.rvSpecialities).size == 4 }
        // A full speciality list shows no empty-list text under it.
        assertFalse(driver.shows("No specialities found") || driver.shows("No doctors found"))
        tapEntry(book, R.id.rvSpecialities, "Orthopaedics")
        // doctor is a lambda, so each call reads the doctor list afresh. It returns null until
        // Orthopaedics has loaded its doctors.
        val doctor = { entries(book, R.id.rvDoctors).singleOrNull { "Dr Arjun Nair" in it.texts() } }
        driver.runUntil { doctor() != null }
        doctor()!!.findViewById<View>(R.id.btnBook).performClick()
        val submit = driver.runUntil { it is AppointmentSubmitActivity && driver.shows("Bayside Orthopaedic Specialists") }
        // The booking settings' arrival opens the date pickers.
        driver.runUntil { submit.findViewById<View>(R.id.edReferredDate).hasOnClickListeners() }
        // The referral date is a week from today.
        driver.pickDate(R.id.edReferredDate, LocalDate.now().plusDays(7))
        driver.click(R.id.edReferredTime)
        driver.runUntilShown(MORNING)
        driver.tap(MORNING)
        driver.click(R.id.btnSubmit)
        driver.runUntilShown("Your appointment request has been submitted")
        driver.tap("OK")
        driver.runUntil { submit.isFinishing }
        // Results are handed back by hand in the order the screens finish: from the submit screen
        // to the booking screen, then from booking to the appointments list.
        submit.returnResultTo(book)
        driver.runUntil { book.isFinishing }
        book.returnResultTo(appointments)
        // The new request joins the confirmed APT4701 on the Active tab; the rows are read as the
        // tab's list binds them, whether laid out on the screen or not.
        val active = { (appointments as FragmentActivity).supportFragmentManager.fragments[0].requireView() }
        // rows is a lambda, so each call re-reads the Active tab as its adapter binds it now.
        val rows = { entriesIn(active(), R.id.rvAppointments).map { it.texts() } }
        driver.runUntil { it === appointments && rows().size == 2 }
        // Each status reads white on its tint.
        entriesIn(active(), R.id.rvAppointments).map { it.findViewById<TextView>(R.id.tvStatus) }
            .forEach { assertTrue(it.currentTextColor == Color.WHITE && it.contrast() >= 4.5) }
        // The new number is the first row text that is a whole APT number other than the seeded
        // APT4701.
        val number = rows().flatten().first { it.matches(BOOKED) && it != "APT4701" }

        // A finger on the new row, scrolled into view in the Active tab's list under the tabs, opens its detail.
        val list = active().findViewById<RecyclerView>(R.id.rvAppointments)
        // Scrolling to the row's adapter position makes the list attach a child for it that a
        // finger can reach.
        list.scrollToPosition(rows().indexOfFirst { number in it })
        // Only attached children are searched here, not entriesIn's detached copies, because only
        // an attached child can take the touch.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { number in it.texts() } }
        driver.runUntil { row() != null }
        row()!!.tapWithFinger()
        val detail = driver.runUntil { it is AppointmentDetailActivity && driver.shows(number) }
        assertTrue(driver.shows("Dr Arjun Nair"))
        driver.click(R.id.btnUpdate)
        // The it !== submit check keeps the earlier, finishing submit screen from matching. The
        // update form is a new instance that already shows the morning slot.
        val edit = driver.runUntil { it is AppointmentSubmitActivity && it !== submit && driver.shows(MORNING) }
        driver.click(R.id.edReferredTime)
        driver.runUntilShown(AFTERNOON)
        driver.tap(AFTERNOON)
        driver.click(R.id.btnSubmit)
        driver.runUntilShown("Your appointment has been updated")
        driver.tap("OK")
        driver.runUntil { edit.isFinishing }
        // The edit form's result goes back to the detail screen, and the detail screen's result
        // goes back to the list, in the order the screens finish.
        edit.returnResultTo(detail)
        driver.runUntil { detail.isFinishing }
        detail.returnResultTo(appointments)
        // The wait passes once the row with the new number shows the afternoon slot in place of
        // the morning one.
        driver.runUntil { it === appointments && rows().any { number in it && AFTERNOON in it } }
    }

    @Test
    fun aSearchOnTheActiveTabAlsoFiltersTheCompletedTab() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_appointments))
        val appointments = driver.runUntil { it is AppointmentSearchActivity && driver.shows("APT4701") } as FragmentActivity
        // The Completed page is found by its search-category argument rather than by its position
        // in the fragment list.
        val completed = { appointments.supportFragmentManager.fragments.first { it.arguments?.getString(AppointmentListFragment.KEY_SEARCH_CATEGORY) == "Completed" }.requireView() }
        // The Completed tab must have rows before the search, so an empty text afterwards comes
        // from the filter.
        driver.runUntil { entriesIn(completed(), R.id.rvAppointments).isNotEmpty() }
        // The completed general practice visit does not match, so the Completed tab shows its empty text.
        driver.type(R.id.edt_search, "Orthopaedics")
        // The search is typed on the Active tab, and the Completed page's empty text must still
        // become visible.
        driver.runUntil(10) { completed().findViewById<View>(R.id.tvEmptyAppointments).visibility == View.VISIBLE }
    }

    @Test
    fun aSearchAfterTurningThePhoneFiltersTheVisibleTab() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_appointments))
        driver.runUntil { it is AppointmentSearchActivity && driver.shows("APT4701") }
        // rotate returns the rebuilt screen, and the searches below use its fragment manager.
        val turned = driver.rotate() as FragmentActivity
        // The wait holds until the rebuilt screen shows its list again before the search is typed.
        driver.runUntil { it === turned && driver.shows("APT4701") }
        // The confirmed orthopaedics visit does not match, so the Active tab the member sees shows its empty text.
        driver.type(R.id.edt_search, "General Practice")
        // The Active page is looked up on the rotated activity, so the check reads the page the
        // member now sees.
        val active = { turned.supportFragmentManager.fragments.first { it.arguments?.getString(AppointmentListFragment.KEY_SEARCH_CATEGORY) == "Active" }.requireView() }
        driver.runUntil(10) { active().findViewById<View>(R.id.tvEmptyAppointments).visibility == View.VISIBLE }
    }

    /** The entries of the list [listId] inside [root] (a tab's page), as [entries] gives them for a screen. */
    private fun entriesIn(root: View, listId: Int): List<View> {
        val list = root.findViewById<RecyclerView>(listId)
        val adapter = list.adapter!!
        // For each adapter position, this uses the attached holder's view if the list has one.
        // Otherwise it creates and binds a holder by hand, so rows that are off screen or were
        // never laid out still give views with their texts. Views built this way are never
        // attached to the list.
        return (0 until adapter.itemCount).map { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?: adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }
}
