package com.da.b2b.feature.claim

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvizo.feature.DeviceFiles
import com.welvizo.feature.assertApart
import com.welvizo.feature.check
import com.welvizo.feature.click
import com.welvizo.feature.contrast
import com.welvizo.feature.entries
import com.welvizo.feature.entryTexts
import com.welvizo.feature.media.ImagesListActivityScreen
import com.welvizo.feature.media.SelectImagesActivityScreen
import com.welvizo.feature.pickDate
import com.welvizo.feature.pickPdf
import com.welvizo.feature.returnResultTo
import com.welvizo.feature.runUntilShown
import com.welvizo.feature.shows
import com.welvizo.feature.showsWhole
import com.welvizo.feature.tap
import com.welvizo.feature.tapEntry
import com.welvizo.feature.tapOn
import com.welvizo.feature.tapWithFinger
import com.welvizo.feature.textView
import com.welvizo.feature.type
import com.welvizo.feature.view
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.passFeatureOtp
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.reseedBackend
import com.welvizo.mybenefits.mobile.signInV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/** The V4 claim jobs through their screens, from the launcher, signed in as the seeded member Benjamin Lim. */
@RunWith(RobolectricTestRunner::class)
class V4ClaimJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The backend back at its seed, plus [count] copies of the member's first claim, each changed by [change]. */
    private fun seedClaims(count: Int, change: JsonObject.(Int) -> Unit) = reseedBackend("v4", "claims", count, change)

    /** A third claim, C8003, still New; [change] adds to it. */
    private fun seedNewClaim(change: JsonObject.() -> Unit = {}) = seedClaims(1) {
        addProperty("id", 8003)
        addProperty("uuid", "7a1c0e52-1b7e-4a57-9d0e-2f1f0c1a8003")
        addProperty("claim_code", "C8003")
        addProperty("claim_status", "New")
        addProperty("claim_status_code", 1)
        change()
    }

    private lateinit var list: Activity

    /** From the launcher to My claims, as the member goes. */
    private fun openList(): Activity {
        val dashboard = driver.signInV4()
        driver.runUntil { entries(dashboard, R.id.rcMemberFeatures).isNotEmpty() }
        tapEntry(dashboard, R.id.rcMemberFeatures, "My claims")
        driver.passFeatureOtp()
        list = driver.runUntil { it is ClaimListScreenActivity && entries(it, R.id.rvClaims).isNotEmpty() }
        return list
    }

    private fun codes(list: Activity) = entries(list, R.id.rvClaims).map { it.findViewById<TextView>(R.id.tvClaimId).text.toString() }

    /** Opens the claim [code] from My claims. */
    private fun openClaim(code: String): ClaimDetailScreenActivity {
        tapEntry(openList(), R.id.rvClaims, code)
        return driver.runUntil { it is ClaimDetailScreenActivity && text(it, R.id.tvClaimId) == code } as ClaimDetailScreenActivity
    }

    /** Types into a search field as a member does: the field has focus first. */
    private fun search(id: Int, query: String) {
        driver.view(id).requestFocus()
        driver.type(id, query)
    }

    /** Agrees to the data notice the first time, then picks [choice] (photo or PDF) in the chooser. */
    private fun chooseAttachment(choice: Int) {
        driver.click(R.id.tvUploadAttachment)
        if (driver.shows("I agree")) driver.tap("I agree")
        driver.runUntilShown(choice)
        driver.click(choice)
    }

    /** Picks the gallery's one photo in the app's picker and hands it back to [screen]. */
    private fun pickPhoto(screen: Activity) {
        chooseAttachment(R.id.llPhoto)
        val picker = driver.runUntil { it is SelectImagesActivityScreen }
        driver.runUntilShown(DeviceFiles.ALBUM)
        driver.tap(DeviceFiles.ALBUM)
        driver.runUntilShown("Tap to select")
        driver.click(R.id.btnSelect)
        driver.runUntilShown(R.id.btnDone)
        driver.click(R.id.btnDone)
        picker.returnResultTo(screen)
        driver.runUntil { it === screen }
    }

    private lateinit var dashboard: Activity

    /** From the launcher to the claim form, filled up to a GP consultation at Riverside, which asks why. */
    private fun openFormAtRiverside(): ClaimSubmissionScreenActivity {
        dashboard = driver.signInV4()
        driver.runUntil { entries(dashboard, R.id.rcMemberFeatures).isNotEmpty() }
        tapEntry(dashboard, R.id.rcMemberFeatures, "Submit a claim")
        driver.passFeatureOtp()
        val form = driver.runUntil { it is ClaimSubmissionScreenActivity } as ClaimSubmissionScreenActivity
        driver.pickDate(R.id.edIncurredDate, LocalDate.of(2026, 12, 1))
        driver.runUntil { form.viewModel.claimTypeState.value?.isNotEmpty() == true }
        driver.click(R.id.benefitTypes)
        driver.runUntilShown("Medical")
        driver.tap("Medical")
        driver.click(R.id.claimType)
        driver.runUntilShown("GP Consultation")
        driver.tap("GP Consultation")
        driver.runUntil { form.binding.llClaimBody.isShown }
        search(R.id.edHospitalClinicName, "Riverside")
        driver.runUntilShown("Riverside Family Clinic")
        driver.tap("Riverside Family Clinic")
        // Riverside is on the member's panel, so a claim of its bill asks why.
        driver.runUntilShown(R.id.edReasonToSubmit)
        return form
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun submitAClaimThenFindItOpenItAndEditIt() {
        DeviceFiles.installGallery()
        val form = openFormAtRiverside()
        search(R.id.edDiagnosisDescription, "Upper")
        driver.runUntilShown("Upper respiratory tract infection")
        driver.tap("Upper respiratory tract infection")
        driver.click(R.id.edReasonToSubmit)
        driver.runUntilShown("The clinic issued the receipt late")
        driver.tap("The clinic issued the receipt late")
        driver.type(R.id.edInvoiceNumber, "RFC-80110")
        driver.check(R.id.rbClaimOtherInsurerNo)
        driver.type(R.id.edMemberRemark, "Fever for two days")
        pickPhoto(form)
        pickPhoto(form)
        chooseAttachment(R.id.llPdfDocument)
        form.pickPdf("receipt.pdf", request = Intent(Intent.ACTION_CHOOSER))
        driver.runUntil { form.viewModel.getPendingUploadModels().size == 3 }

        // Without an amount the form says what is missing and sends nothing.
        driver.click(R.id.btSubmit)
        assertEquals("Please enter incurred amount.", form.findViewById<TextInputLayout>(R.id.tlIncurredAmount).error.toString())
        driver.type(R.id.edIncurredAmount, "52.40")
        driver.click(R.id.btSubmit)
        driver.runUntilShown("Your claim has been submitted. Would you like to submit another claim?")
        driver.tap("No")

        driver.runUntil { it === dashboard }
        tapEntry(dashboard, R.id.rcMemberFeatures, "My claims")
        val claims = driver.runUntil { it is ClaimListScreenActivity && entries(it, R.id.rvClaims).size >= 3 }
        val top = entries(claims, R.id.rvClaims).first()
        val code = top.findViewById<TextView>(R.id.tvClaimId).text.toString()
        assertEquals(listOf("52.40 SGD", "Riverside Family Clinic", "New", "01 Dec 2026"),
            listOf(R.id.tvIncurredAmount, R.id.tvProviderName, R.id.tvStatus, R.id.tvVisitDate).map { top.findViewById<TextView>(it).text.toString() })
        // The status reads white on its tint.
        top.findViewById<TextView>(R.id.tvStatus).let { assertTrue(it.currentTextColor == Color.WHITE && it.contrast() >= 4.5) }
        tapEntry(claims, R.id.rvClaims, code)

        val detail = driver.runUntil { it is ClaimDetailScreenActivity && text(it, R.id.tvClaimId) == code }
        assertEquals("01 Dec 2026", text(detail, R.id.tvVisitDate))
        assertEquals(listOf("receipt.jpg", "receipt.jpg", "receipt.pdf"),
            entries(detail, R.id.rvSubmittedDocuments).flatMap { it.entryTexts }.sorted())
        // A tap on a photo's name opens the image viewer.
        entries(detail, R.id.rvSubmittedDocuments).first { "receipt.jpg" in it.entryTexts }.let { tapOn(it, it.findViewById(R.id.tvFileName)) }
        driver.runUntil { it is ImagesListActivityScreen }.finish()
        driver.runUntil { it === detail }
        driver.click(R.id.btEdit)
        val edit = driver.runUntil { it is ClaimEditScreenActivity }
        // The form is ready once it has the claim's reason back.
        driver.runUntil { (edit as ClaimEditScreenActivity).claimSubmitReason.edReasonToSubmit.text.isNullOrEmpty().not() }
        driver.type(R.id.edIncurredAmount, "60.00")
        // A finger on the currency button, scrolled into view, lists the currencies; the one picked is saved with the claim.
        driver.view(R.id.btnCurrency).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tapWithFinger() }
        driver.runUntilShown("USD")
        driver.textView("USD")!!.tapWithFinger()
        driver.runUntil { text(edit, R.id.btnCurrency) == "USD" }
        driver.click(R.id.btSubmit)
        driver.runUntil { it === detail }
        edit.returnResultTo(detail)
        driver.runUntil { it === detail && text(it, R.id.tvIncurredAmount) == "60.00 USD" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReasonStandsInTheFormUnderAFinger() {
        val form = openFormAtRiverside()
        val scroll = form.findViewById<NestedScrollView>(R.id.scrollView)
        // Submit at the end of the form with no reason: the form scrolls to the reason's error.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        driver.click(R.id.btSubmit)
        var last = -1
        driver.runUntil {
            scroll.computeScroll()
            val resting = scroll.scrollY == last
            last = scroll.scrollY
            resting && driver.textView("Please select a reason")?.let(scroll::showsWhole) == true
        }
        // Once the form rests, a finger on the field opens the reasons.
        driver.view(R.id.edReasonToSubmit).tapWithFinger()
        driver.runUntilShown("The clinic issued the receipt late")
        // The chosen claim and service types read alone; the remark's counter stands under the field.
        assertEquals(listOf(null, null), listOf(R.id.claimTypeInput, R.id.tlClaimServiceType).map { form.findViewById<TextInputLayout>(it).hint })
        form.assertApart(R.id.tlMemberRemark, R.id.tvMemberRemarkLengthCount)
    }

    @Test
    fun turningThePhoneWithTheReasonsOpenClosesThem() {
        openFormAtRiverside()
        driver.click(R.id.edReasonToSubmit)
        driver.runUntilShown("The clinic issued the receipt late")
        val turned = driver.rotate() as FragmentActivity
        driver.runUntil { it === turned && turned.supportFragmentManager.findFragmentByTag("DropdownDialog") == null }
        // The field lists the reasons again.
        driver.click(R.id.edReasonToSubmit)
        driver.runUntil { turned.supportFragmentManager.findFragmentByTag("DropdownDialog")?.view != null }
    }

    @Test
    fun claimListLoadsTheNextPageAtTheEndAndSearches() {
        seedClaims(100) {
            addProperty("id", 9001 + it)
            addProperty("uuid", "7a1c0e52-1b7e-4a57-9d0e-2f1f0c1a9%03d".format(it))
            addProperty("claim_code", "C${9001 + it}")
        }
        openList()
        // A hundred claims a page, newest first: the seeded two come with the second page.
        assertEquals("C9100", codes(list).first())
        driver.runUntil {
            list.findViewById<RecyclerView>(R.id.rvClaims).scrollBy(0, 100_000)
            codes(list).size == 102
        }
        assertTrue(codes(list).containsAll(listOf("C8002", "C8001")))
        search(R.id.edSearch, "Bayside")
        driver.runUntil { codes(list) == listOf("C8002") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aClaimsEmailRowOpensTheEmail() {
        val detail = openClaim("C8001")
        // The member bar shows on the list (the member has dependants); on the claim it has nothing to show and takes no room.
        assertTrue(list.findViewById<View>(R.id.dependantView).height > 0)
        assertEquals(0, detail.findViewById<View>(R.id.dependantView).height)
        assertEquals(detail.findViewById<View>(R.id.headerView).bottom, detail.findViewById<View>(R.id.scrollView).top)
        val row = entries(detail, R.id.rvNotifications).single().entryTexts.first()
        tapEntry(detail, R.id.rvNotifications, row)
        val mail = driver.runUntil { it is ClaimNotificationScreenActivity }
        driver.runUntil { shadowOf(mail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(mail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Claim C8001 was settled"))
    }

    @Test
    fun answerAClaimPendingOnTheMemberWithARemarkAndAPdf() {
        val detail = openClaim("C8002")
        assertEquals("25 Nov 2026", text(detail, R.id.tvVisitDate))
        driver.type(R.id.edUpdateMemberRemark, "Referral letter attached")
        chooseAttachment(R.id.llPdfDocument)
        detail.pickPdf("referral.pdf", request = Intent(Intent.ACTION_CHOOSER))
        driver.runUntil { detail.viewModel.getPendingUploadModels().size == 1 }
        driver.click(R.id.btSubmit)
        driver.runUntil { it === list }
        detail.returnResultTo(list)
        // Back on the list, which loads again: the claim is with the insurer once more.
        driver.runUntil { entries(list, R.id.rvClaims).any { it.entryTexts.containsAll(listOf("C8002", "Processing")) } }
    }

    @Test
    fun deleteANewClaim() {
        seedNewClaim()
        val detail = openClaim("C8003")
        driver.click(R.id.btDelete)
        driver.runUntilShown("Yes")
        driver.tap("Yes")
        driver.runUntil { it === list }
        detail.returnResultTo(list)
        driver.runUntil { codes(list) == listOf("C8002", "C8001") }
    }

    @Test
    fun editingAClaimCountsTheRemarkItHolds() {
        seedNewClaim {
            add("claim_remarks", JsonParser.parseString("""[{"id": 3, "type": "MEMBER", "remarks": "Fever for two days"}]"""))
        }
        openClaim("C8003")
        driver.click(R.id.btEdit)
        val edit = driver.runUntil { it is ClaimEditScreenActivity && text(it, R.id.edMemberRemark) == "Fever for two days" }
        assertEquals("(18/500)", text(edit, R.id.tvMemberRemarkLengthCount))
    }
}
