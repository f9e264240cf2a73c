package com.da.b2b.feature.claim

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.welvizo.feature.V4Member
import com.welvizo.feature.assertApart
import com.welvizo.feature.check
import com.welvizo.feature.click
import com.welvizo.feature.confirm
import com.welvizo.feature.entries
import com.welvizo.feature.entryTexts
import com.welvizo.feature.open
import com.welvizo.feature.pickDate
import com.welvizo.feature.pickPdf
import com.welvizo.feature.returnResultTo
import com.welvizo.feature.runUntilShown
import com.welvizo.feature.showsWhole
import com.welvizo.feature.signInV4
import com.welvizo.feature.tap
import com.welvizo.feature.tapEntry
import com.welvizo.feature.tapOn
import com.welvizo.feature.type
import com.welvizo.feature.view
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.signInV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/** The V4 letter of guarantee (LOG): the list, a request with two PDFs and a signature, and the acknowledgement screen. */
@RunWith(RobolectricTestRunner::class)
class V4LogJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /** Lets a member's pause pass between two taps (the app drops a second tap within 300 ms). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun rows(list: Activity) = entries(list, R.id.rvRequestLogs).map { it.entryTexts }

    /** From the launcher, the seed member opens the LOG list from the dashboard's tile. */
    private fun openList(): LogListScreenActivity {
        val dashboard = driver.signInV4()
        driver.runUntil { entries(dashboard, R.id.rcMemberFeatures).isNotEmpty() }
        tapEntry(dashboard, R.id.rcMemberFeatures, "Letter of guarantee")
        return driver.runUntil { it is LogListScreenActivity && entries(it, R.id.rvRequestLogs).isNotEmpty() } as LogListScreenActivity
    }

    /** Answers the system's document chooser with a PDF the device's storage holds. */
    private fun pickPdf(form: RequestLogActivity, name: String) = form.pickPdf(name, request = Intent(Intent.ACTION_CHOOSER))

    /** The names of the files waiting in the form's attachments. */
    private fun attached(form: RequestLogActivity) = entries(form, R.id.rvAttachments).flatMap { it.entryTexts }

    /** Adds a PDF through "upload more" and the chooser; the first time, the member agrees to the data collection. */
    private fun addPdf(form: RequestLogActivity, name: String, first: Boolean = false) {
        pause()
        driver.click(R.id.tvUploadAttachmentMoreText)
        if (first) {
            driver.runUntilShown("I agree")
            pause()
            driver.tap("I agree")
        }
        driver.runUntilShown(R.id.llPdfDocument)
        driver.click(R.id.llPdfDocument)
        pickPdf(form, name)
        driver.runUntil { attached(form).any { it.endsWith(name) } }
    }

    private fun sign() {
        driver.click(R.id.signature)
        driver.runUntilShown(R.id.signature_pad)
        val pad = driver.view(R.id.signature_pad)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0)) }
        driver.click(R.id.submit_signature)
        driver.runUntil { driver.view(R.id.image_signature).isShown }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun requestALogWithTwoPdfsAndASignatureFromTheList() {
        val list = openList()
        val seeded = rows(list).single()
        assertTrue(seeded.toString(), seeded.containsAll(listOf("RL8501", "Approved")))
        assertTrue(seeded.toString(), seeded.any { it.startsWith("Central General Hospital") && it.endsWith("03 Aug 2026 – 05 Aug 2026") })

        driver.click(R.id.fabRequestLog)
        val form = driver.runUntil { it is RequestLogActivity } as RequestLogActivity
        // An empty form names the first thing missing.
        driver.click(R.id.btSubmit)
        driver.runUntilShown("Please select a hospital.")

        driver.type(R.id.edHospital, "Riverside")
        driver.runUntilShown("Riverside Family Clinic")
        driver.tap("Riverside Family Clinic")
        val admission = LocalDate.now().plusDays(7)
        driver.pickDate(R.id.edAdmissionDate, admission)
        driver.pickDate(R.id.edDischargeDate, admission.plusDays(2))
        driver.runUntilShown("+65")
        // An admission a week ahead lists both forms; a tap on each queues its PDF, which the backend serves.
        driver.runUntil { entries(form, R.id.rvDownloadableForm).size == 2 }
        entries(form, R.id.rvDownloadableForm).forEach { tapOn(it, it.findViewById(R.id.btnDownloadText)) }
        val queue = shadowOf(form.getSystemService(DownloadManager::class.java))
        val downloads = (0L..queue.requestCount).mapNotNull { queue.getRequest(it) }.associate { shadowOf(it).title.toString() to shadowOf(it).uri.toString() }
        assertEquals(setOf("Patient\u2019s Request for LOG Form", "PAC Doctor Form"), downloads.keys)
        for (url in downloads.values) (URL(url).openConnection() as HttpURLConnection).run {
            assertEquals(url, 200, responseCode)
            assertTrue(url, inputStream.readBytes().decodeToString().startsWith("%PDF-"))
        }
        // Without a phone number, Submit scrolls the form to it.
        val scroll = form.findViewById<NestedScrollView>(R.id.scrollView)
        pause()
        driver.click(R.id.btSubmit)
        // A device draws a frame at each step of the smooth scroll; Robolectric draws none.
        driver.runUntil { scroll.computeScroll(); scroll.scrollY > 0 && scroll.showsWhole(form.findViewById(R.id.tlPhoneNumber)) }
        driver.type(R.id.mobileNumber, "91230001")
        driver.type(R.id.edRequesterEmail, "benjamin.lim@example.test")
        driver.check(R.id.rbMoreThan1Year)
        driver.type(R.id.edDiagnosis, "Torn knee ligament")
        driver.type(R.id.edTreatmentSurgery, "Arthroscopic repair")

        addPdf(form, "referral.pdf", first = true)
        addPdf(form, "estimate.pdf")
        driver.check(R.id.consent_check)
        sign()
        // On a 411x891 dp phone the two PDFs are two rows, and no two of the form's fields overlap.
        val rows = form.findViewById<RecyclerView>(R.id.rvAttachments)
        assertEquals(2, (0 until rows.childCount).count { rows.getChildAt(it).height > 0 })
        form.assertApart(R.id.tvHospitalTitle, R.id.tlHospital, R.id.tvHospitalizationPeriodTitle, R.id.tlAdmissionDate,
            R.id.tlDischargeDate, R.id.tvRequesterPhoneNumberTitle, R.id.select_country_code, R.id.tlPhoneNumber,
            R.id.tvRequesterEmailTitle, R.id.tlRequesterEmail, R.id.rgEmploymentOptions, R.id.tlDiagnosis,
            R.id.tvTreatmentSurgeryTitle, R.id.tlTreatmentSurgery, R.id.rvDownloadableForm, R.id.rvAttachments,
            R.id.tvUploadAttachmentMoreText, R.id.consent_check, R.id.signature_area)

        pause()
        driver.click(R.id.btSubmit)
        val message = driver.confirm()
        assertTrue(message, Regex("Your request RL\\d+ has been submitted\\.").matches(message))
        form.returnResultTo(list)
        // The list loads again, the new request on top.
        val number = message.split(" ")[2]
        driver.runUntil { it === list && rows(list).size == 2 }
        assertTrue(rows(list).toString(), rows(list).first().containsAll(listOf(number, "New")))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLogListOfAMemberWithoutDependantsStartsUnderTheHeader() {
        tapEntry(driver.signInV4(V4Member.NORA), R.id.rcMemberFeatures, "Letter of guarantee")
        val list = driver.runUntil { it is LogListScreenActivity && it.findViewById<View>(R.id.tvNoBenefitFound).isShown }
        // Her member bar has nothing to show and takes no room.
        assertEquals(list.findViewById<View>(R.id.headerView).bottom, list.findViewById<View>(R.id.fabRequestLog).top)
    }

    @Test
    fun acknowledgementEnablesSubmitAtTheEndOfTheTerms() {
        // Nothing in the app opens this screen yet: it is started as its navigator starts it.
        val screen = driver.open(AcknowledgementActivity::class.java)
        val submit = screen.findViewById<View>(R.id.btSubmit)
        assertFalse(submit.isEnabled)
        val scroll = screen.findViewById<NestedScrollView>(R.id.scrollView)
        driver.runUntil { scroll.getChildAt(0).height > scroll.height }
        // The member reads to the end.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom)
        // A device's next frame tells the window's scroll listeners; Robolectric draws no frame.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        driver.runUntil { submit.isEnabled }
        submit.performClick()
        pause()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun acknowledgementThatFitsThePhoneCanBeSubmittedWithoutScrolling() {
        val screen = driver.open(AcknowledgementActivity::class.java)
        val scroll = screen.findViewById<NestedScrollView>(R.id.scrollView)
        driver.runUntil { scroll.height > 0 }
        // On a 411x891 dp phone the terms show whole: there is nothing to scroll.
        assertTrue(scroll.getChildAt(0).height <= scroll.height)
        driver.runUntil(seconds = 5) { it.findViewById<View>(R.id.btSubmit).isEnabled }
    }
}
