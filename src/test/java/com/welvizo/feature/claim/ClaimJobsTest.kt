/*
 * Robolectric tests that drive the V3 claim screens through AppDriver against a backend started
 * once per class and reset before each test. Each test signs in, opens a screen, then loops with
 * driver.runUntil until the awaited text, view or activity appears, because screens load and react
 * asynchronously. seedClaims and seedNewClaim reseed the backend before sign-in. openClaim scrolls
 * the claim list until a code shows, opens that claim and stores the list activity in `list`.
 * Later steps hand results back to `list` with returnResultTo, so they need openClaim to have run
 * first in the same test.
 */
package com.welvizo.feature.claim

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.webkit.WebView
import backend.StubBackend
import com.google.gson.JsonObject
import com.welvizo.feature.DeviceFiles
import com.welvizo.feature.check
import com.welvizo.feature.click
import com.welvizo.feature.media.SelectImagesActivityScreen
import com.welvizo.feature.open
import com.welvizo.feature.pickDate
import com.welvizo.feature.pickPdf
import com.welvizo.feature.returnResultTo
import com.welvizo.feature.runUntilShown
import com.welvizo.feature.shows
import com.welvizo.feature.signInV3
import com.welvizo.feature.tap
import com.welvizo.feature.tapWithFinger
import com.welvizo.feature.textView
import com.welvizo.feature.type
import com.welvizo.feature.view
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.reseedBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** The V3 claim jobs through their screens, signed in as the seeded member alice. */
@RunWith(RobolectricTestRunner::class)
class ClaimJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Runs before every test so claims deleted, edited or answered in one test do not show up in
     * the next.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /** The backend back at its seed, plus [count] copies of alice's first claim, each changed by [change]. */
    private fun seedClaims(count: Int, change: JsonObject.(Int) -> Unit) = reseedBackend("v3", "claims", count, change)

    /** A claim not yet taken up, CL4003, which the member may still edit or delete. */
    private fun seedNewClaim() = seedClaims(1) {
        // Only these four fields differ from the copied claim; every other field, such as amount
        // and claim type, is alice's first claim as seeded.
        addProperty("id", 4003)
        addProperty("claimCode", "CL4003")
        addProperty("claimStatus", "New")
        addProperty("visibleClaimStatus", "Submitted")
    }

    /**
     * Only openClaim sets this, so a test that calls returnResultTo(list) or reads list without
     * first calling openClaim fails with UninitializedPropertyAccessException.
     */
    private lateinit var list: ClaimListScreenActivity

    /**
     * Signs in, opens the list, then scrolls and checks until the code is on screen, taps it and
     * waits for the detail activity. The cast cannot fail because the runUntil predicate only
     * accepts a ClaimDetailScreenActivity.
     */
    private fun openClaim(code: String): ClaimDetailScreenActivity {
        list = driver.signInV3().open(ClaimListScreenActivity::class.java)
        driver.runUntil {
            // Scrolling 100 pixels on each pass brings rows below the first screen into view, so a
            // claim further down is eventually shown.
            list.binding.rvClaims.scrollBy(0, 100)
            driver.shows(code)
        }
        driver.tap(code)
        return driver.runUntil { it is ClaimDetailScreenActivity } as ClaimDetailScreenActivity
    }

    /** The submission screen, signed in, for a visit on 2 Nov 2026 of the claim type [type], picked by finger. */
    private fun submissionOfType(type: String): ClaimSubmissionScreenActivity {
        val screen = driver.signInV3().open(ClaimSubmissionScreenActivity::class.java)
        // The date is picked first because the claim types only load once a date has been chosen,
        // as the wait below shows.
        driver.pickDate(R.id.edIncurredDate, LocalDate.of(2026, 11, 2))
        // The date passes the same-date and plan checks, then the claim types arrive.
        driver.runUntil { screen.claimSubmissionViewModel.getServiceTypeModels().isNotEmpty() }
        // One finger tap opens the list; the pick stays in the field.
        driver.view(R.id.edClaimServiceType).tapWithFinger()
        // The dropdown rows appear asynchronously after the tap, so the test waits for the label
        // before tapping it.
        driver.runUntilShown(type)
        driver.tap(type)
        return screen
    }

    /**
     * The qualifiers fix a phone-sized screen of 411 by 891 dp, and NATIVE graphics mode renders
     * real layouts, which the photo picker and the finger tap in this flow depend on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun submitAClaimWithAPhotoFromThePicker() {
        // Installs the gallery before the picker opens, so the picker can list DeviceFiles.ALBUM.
        DeviceFiles.installGallery()
        val screen = submissionOfType("General practitioner consultation")
        driver.runUntil { screen.binding.llClaimBody.isShown }
        // The list row reads "General practitioner consultation" but the field holds the shorter
        // "GP Consultation", so the picked row and the stored value are not the same text.
        assertEquals("GP Consultation", screen.binding.edClaimServiceType.text.toString())
        // Typing part of a name brings up suggestions, and the test taps the full name to pick the
        // clinic and diagnosis from the backend's lists.
        driver.type(R.id.edHospitalClinicName, "Riverside")
        driver.runUntilShown("Riverside Family Clinic")
        driver.tap("Riverside Family Clinic")
        driver.type(R.id.edDiagnosisDescription, "Upper")
        driver.runUntilShown("Upper respiratory tract infection")
        driver.tap("Upper respiratory tract infection")
        driver.type(R.id.edIncurredAmount, "48.50")
        driver.type(R.id.edInvoiceNumber, "R-2001")
        driver.check(R.id.rbClaimOtherInsurerNo)

        driver.click(R.id.tvUploadAttachment)
        driver.tap("Photo")
        val picker = driver.runUntil { it is SelectImagesActivityScreen }
        driver.runUntilShown(DeviceFiles.ALBUM)
        driver.tap(DeviceFiles.ALBUM)
        driver.runUntilShown("Tap to select")
        driver.click(R.id.btnSelect)
        driver.runUntilShown(R.id.btnDone)
        driver.click(R.id.btnDone)
        // The selection made in the picker reaches the submission screen only when its result is
        // handed back explicitly here.
        picker.returnResultTo(screen)
        // One file is waiting to go, so four more may be added.
        driver.runUntilShown("You can upload up to 4 files (JPG, PNG or PDF, 2 MB each).")

        driver.click(R.id.btSubmit)
        driver.runUntil { driver.shows("Success") }
        // CL7002 is the code the backend gives to a newly submitted claim.
        assertTrue(driver.shows("Your claim CL7002 has been submitted. Would you like to submit another claim?"))
        // Yes gives an empty form for another claim, without the receipt just sent.
        driver.tap("Yes")
        // The `it !== screen` check waits for a new instance, so the empty-form asserts below test
        // a fresh screen rather than the one just submitted.
        val next = driver.runUntil { it is ClaimSubmissionScreenActivity && it !== screen } as ClaimSubmissionScreenActivity
        assertEquals("", next.binding.edIncurredDate.text.toString())
        assertTrue(next.claimSubmissionViewModel.attachmentUploadFiles.isEmpty())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun turningThePhoneWithTheClaimTypeListOpenClosesTheList() {
        val screen = driver.signInV3().open(ClaimSubmissionScreenActivity::class.java)
        driver.pickDate(R.id.edIncurredDate, LocalDate.of(2026, 11, 2))
        driver.runUntil { screen.claimSubmissionViewModel.getServiceTypeModels().isNotEmpty() }
        driver.view(R.id.edClaimServiceType).tapWithFinger()
        // The dialog is known to be on screen only once its fragment has a view; finding the tag
        // alone is not enough.
        driver.runUntil { screen.supportFragmentManager.findFragmentByTag("DropdownDialog")?.view != null }
        // rotate returns the recreated activity, and the test then waits for that new instance,
        // with no DropdownDialog attached.
        val turned = driver.rotate() as ClaimSubmissionScreenActivity
        driver.runUntil { it === turned && turned.supportFragmentManager.findFragmentByTag("DropdownDialog") == null }
        // The rebuilt form still offers its claim types.
        driver.view(R.id.edClaimServiceType).tapWithFinger()
        driver.runUntilShown("General practitioner consultation")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun downloadTheHospitalisationClaimFormOfAHospitalClaim() {
        // Grants the media permission first, so the download can go ahead without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = submissionOfType("Hospital and surgical")
        driver.runUntilShown("Hospitalisation claim form")
        driver.tap("Hospitalisation claim form")
        // Completion is seen only through the toast, so the test polls for its exact text.
        driver.runUntil { ShadowToast.getTextOfLatestToast() == "hospitalisation-claim-form.pdf has been downloaded." }
        // The download manager is handed the backend's own URL, which serves the form.
        val url = shadowOf(shadowOf(screen.getSystemService(DownloadManager::class.java)).getRequest(0)).uri.toString()
        // The URL doubles as the assertion message, and the test fetches it over HTTP to check
        // that the body starts with the form's title.
        assertTrue(url, (URL(url).openConnection() as HttpURLConnection).inputStream.readBytes().decodeToString().startsWith("Hospitalisation claim form"))
    }

    @Test
    fun claimListLoadsTheNextPageAtTheEndAndSearchesWhatItLoaded() {
        // Adds eleven copies with ids 5001 to 5011 and codes CL5001 to CL5011, so together with
        // the seeded claims the list needs more than one page.
        seedClaims(11) {
            addProperty("id", 5001 + it)
            addProperty("claimCode", "CL${5001 + it}")
        }
        val list = driver.signInV3().open(ClaimListScreenActivity::class.java)
        driver.runUntilShown("CL5011")
        // Ten claims a page: the last two seeded claims come with the second.
        driver.runUntil {
            // A 10,000-pixel scroll on each pass reaches the end of the list, which makes it load
            // the next page, until CL4001 from that page shows.
            list.binding.rvClaims.scrollBy(0, 10_000)
            driver.shows("CL4001")
        }
        // The search narrows what is already loaded: CL4002 matches "Bayside" and CL4001 does not,
        // so the wait needs both conditions.
        driver.type(R.id.edSearch, "Bayside")
        driver.runUntil { driver.shows("CL4002") && !driver.shows("CL4001") }
    }

    @Test
    fun answerAClaimPendingOnTheMemberWithARemarkAndAPdf() {
        val detail = openClaim("CL4002")
        driver.runUntilShown("● Please upload the referral letter from your GP")
        driver.type(R.id.edUpdateMemberRemark, "Referral letter attached")
        driver.click(R.id.tvUploadAttachment)
        driver.tap("PDF document")
        // pickPdf delivers the document-picker result for the named file directly to the detail
        // screen.
        detail.pickPdf("referral.pdf")
        // The attachment row shows the file name with a prefix before it, so only the
        // "-referral.pdf" ending is matched.
        driver.runUntil { driver.textView { it.endsWith("-referral.pdf") } != null }
        driver.click(R.id.btSubmit)
        driver.runUntilShown("Your remarks have been sent")
        driver.tap("OK")
        detail.returnResultTo(list)
        // Back on the list, which loads again: the claim is with the insurer once more.
        driver.runUntil { it is ClaimListScreenActivity && driver.shows("Submitted") }
    }

    @Test
    fun pdfOverTwoThousandKilobytesIsRefused() {
        val detail = openClaim("CL4002")
        driver.runUntilShown(R.id.tvUploadAttachment)
        driver.click(R.id.tvUploadAttachment)
        driver.tap("PDF document")
        // The row opens the device's document picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(detail).peekNextStartedActivity().action)
        // 2001 × 1024 = 2,049,024 bytes, 1 KB over 2000 KB, so the smallest refused size is
        // tested.
        detail.pickPdf("scan.pdf", size = 2001 * 1024)
        driver.runUntilShown("The file is larger than 2 MB.")
        // Nothing is queued to upload, so the refusal happens before the file is added.
        assertTrue(detail.claimDetailViewModel.getPendingUploadModels().isEmpty())
    }

    @Test
    fun deleteANewClaim() {
        seedNewClaim()
        val detail = openClaim("CL4003")
        driver.runUntilShown(R.id.btDelete)
        driver.click(R.id.btDelete)
        driver.tap("Yes")
        driver.runUntilShown("Your claim has been deleted")
        driver.tap("OK")
        detail.returnResultTo(list)
        // The seed has two claims and seedNewClaim adds CL4003, so 2 rows after the delete shows
        // that exactly that one claim went.
        driver.runUntil { it === list && list.binding.rvClaims.adapter!!.itemCount == 2 && !driver.shows("CL4003") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editANewClaimsAmountWithAPdfAdded() {
        seedNewClaim()
        val detail = openClaim("CL4003")
        driver.runUntilShown(R.id.btEdit)
        driver.click(R.id.btEdit)
        val edit = driver.runUntil { it is ClaimEditScreenActivity } as ClaimEditScreenActivity
        driver.runUntil { edit.binding.llClaimContent.isShown }
        driver.type(R.id.edIncurredAmount, "60.00")
        driver.view(R.id.edClaimServiceType).tapWithFinger()
        driver.runUntilShown("Dental treatment")
        driver.tap("Dental treatment")
        driver.runUntil { edit.binding.edClaimServiceType.text.toString() == "Dental treatment" }
        driver.click(R.id.tvUploadAttachment)
        driver.tap("PDF document")
        // The edit screen's picker is answered as an ACTION_CHOOSER request, unlike the detail
        // screen's plain pickPdf.
        edit.pickPdf("receipt.pdf", request = Intent(Intent.ACTION_CHOOSER))
        driver.runUntil { driver.textView { it.endsWith("-receipt.pdf") } != null }
        driver.click(R.id.btSubmit)
        driver.runUntilShown("Your claim CL4003 has been updated")
        driver.tap("OK")
        edit.returnResultTo(detail)
        // Waiting for "S$ 60.00" makes sure the detail has reloaded the edited claim before its
        // type is read.
        driver.runUntil { it === detail && driver.shows("S$ 60.00") }
        // The detail shows the edited service type, no longer the GP consultation it was.
        assertEquals("Dental treatment", detail.binding.tvClaimType.text.toString())
    }

    @Test
    fun anEditOverTheWarningAmountAsksForTheOtherPartyFirst() {
        seedNewClaim()
        openClaim("CL4003")
        driver.runUntilShown(R.id.btEdit)
        driver.click(R.id.btEdit)
        val edit = driver.runUntil { it is ClaimEditScreenActivity } as ClaimEditScreenActivity
        driver.runUntil { edit.binding.llClaimContent.isShown }
        // 1500.00 is above the amount that triggers the warning, and Yes is left without naming
        // the other party.
        driver.type(R.id.edIncurredAmount, "1500.00")
        driver.check(R.id.rbClaimOtherInsurerYes)
        driver.click(R.id.tvUploadAttachment)
        driver.tap("PDF document")
        edit.pickPdf("receipt.pdf", request = Intent(Intent.ACTION_CHOOSER))
        driver.runUntil { driver.textView { it.endsWith("-receipt.pdf") } != null }
        // Yes with no other party is refused before the amount's warning, whose Continue sends the claim.
        driver.click(R.id.btSubmit)
        // Waits for either outcome, so the assertion below shows which check came first instead of
        // hanging when the warning wins.
        driver.runUntil { edit.binding.tlWhichParty.error != null || driver.shows("Continue") }
        assertEquals("Please enter the other party.", edit.binding.tlWhichParty.error)
    }

    @Test
    fun readTheSettlementMailOfAClaim() {
        openClaim("CL4001")
        // Builds the row label with the same formatter the app uses, so the expected date text
        // matches whatever format that function produces.
        val mailRow = "Settlement e-mail (${"2026-10-08T16:45:00".fromLongDateToShortDisplayFormat()})"
        driver.runUntilShown(mailRow)
        // An approved claim can no longer be changed.
        assertTrue(!driver.shows("Edit") && !driver.shows("Delete"))
        driver.tap(mailRow)
        val mail = driver.runUntil { it is ClaimNotificationScreenActivity }
        // Polls until the WebView has been given its HTML, because the mail body loads
        // asynchronously.
        driver.runUntil { shadowOf(mail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(mail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
            .contains("Your claim CL4001 was settled"))
    }
}
