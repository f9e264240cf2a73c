/*
 * Signs a seeded member in, opens one policy screen by tapping an entry of the dashboard's feature
 * grid or side menu, and waits with runUntil until that screen's data has arrived. It then
 * compares the shown texts with the seeded values. The backend starts once per class and resets
 * before each test, so every test signs in afresh. Lists are read through entries and texts, which
 * bind the rows the small test screen leaves unlaid, so a check can reach a later row without
 * scrolling.
 */
package com.welvizo.feature.v3

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.welvizo.feature.auth.OtpScreenActivity
import com.welvizo.feature.balance.FsaBalanceActivity
import com.welvizo.feature.benefit.ViewBenefitActivity
import com.welvizo.feature.contactus.ContactUsActivity
import com.welvizo.feature.ecard.ECardActivity
import com.welvizo.feature.instruction.InstructionsActivity
import com.welvizo.feature.tap
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What a signed-in V3 member reads about her policy, each screen opened from the dashboard's
 * tiles or side menu: e-card (behind the feature OTP for the member whose plan asks for it),
 * benefits, flex wallet balance, instructions and the insurer's contact.
 */
@RunWith(RobolectricTestRunner::class)
class V3PolicyScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /**
     * Reads the text as a String, so assertEquals compares it with a String literal rather than a
     * CharSequence.
     */
    private fun TextView.shown() = text.toString()

    @Test
    fun theECardShowsTheMembersCard() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_type_ecard))
        // Waiting for a non-empty policy number, not only for the activity, makes the assertions
        // run after the card's data is filled in.
        val card = driver.runUntil { it is ECardActivity && it.findViewById<TextView>(R.id.textViewPolicyNumber).shown().isNotEmpty() }
        assertEquals("ACM-GH-2026", card.findViewById<TextView>(R.id.textViewPolicyNumber).shown())
        assertEquals("Alice Tan", card.findViewById<TextView>(R.id.textViewName).shown())
        // The member type field shows the NRIC masked down to its last three characters, so
        // S8000001A becomes ******01A.
        assertEquals("******01A", card.findViewById<TextView>(R.id.textViewMemberType).shown())
        // Index 2 is the third benefit row; texts drops hidden and blank views, which leaves just
        // the two labels.
        assertEquals(listOf("Specialist", "Covered"), entries(card, R.id.list_of_benefits)[2].texts())
    }

    @Test
    fun aFeatureBehindTheOtpOpensOnceTheCodeIsEntered() {
        // This member's plan asks for an OTP at login and again before the e-card, so two OTP
        // screens appear.
        driver.launch().openV3("S7900101D").logIn("ben.koh@example.test", "BenKoh#77")
        driver.runUntil { it is OtpScreenActivity }.enterOtp(StubBackend.lastOtp())
        val dashboard = driver.acceptTermsToDashboard()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_type_ecard))
        // !isFinishing skips a login OTP screen that is still closing, so the wait catches the one
        // opened for the feature.
        val otp = driver.runUntil { it is OtpScreenActivity && !it.isFinishing }
        otp.enterOtp(StubBackend.lastOtp())
        val card = driver.runUntil { it is ECardActivity && it.findViewById<TextView>(R.id.textViewPolicyNumber).shown().isNotEmpty() }
        // A policy number different from Alice's shows that the card belongs to the member who
        // passed the feature OTP.
        assertEquals("BOR-SM-2026", card.findViewById<TextView>(R.id.textViewPolicyNumber).shown())
    }

    @Test
    fun theBenefitsListThePlansOutpatientBenefits() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_view_benefits))
        // Waits for at least one row, because the list fills only after the benefits load.
        val benefits = driver.runUntil { it is ViewBenefitActivity && entries(it, R.id.rvBenefits).isNotEmpty() }
        val texts = entries(benefits, R.id.rvBenefits).flatMap { it.texts() }
        // Passing texts.toString() as the message prints every text found when a benefit is
        // missing, and containsAll ignores order and extra rows.
        assertTrue(texts.toString(), texts.containsAll(listOf("GP Consultation", "Specialist Consultation", "Dental")))
    }

    @Test
    fun theFlexWalletShowsWhatIsLeftOfTheOpeningBalance() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_flex_wallet))
        val wallet = driver.runUntil { it is FsaBalanceActivity && it.findViewById<TextView>(R.id.tvAvailableBalanceAmount).isShown }
        assertEquals("S$ 600.00", wallet.findViewById<TextView>(R.id.tvOpeningBalanceAmount).shown())
        assertEquals("S$ 45.50", wallet.findViewById<TextView>(R.id.tvUtilizedAmount).shown())
        // The available amount is the opening balance less the utilised amount: 600.00 − 45.50 =
        // 554.50.
        assertEquals("S$ 554.50", wallet.findViewById<TextView>(R.id.tvAvailableBalanceAmount).shown())
    }

    @Test
    fun turningThePhoneWithThePlanListOpenClosesTheList() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_flex_wallet))
        val wallet = driver.runUntil { it is FsaBalanceActivity && it.findViewById<TextView>(R.id.tvAvailableBalanceAmount).isShown }
        // Looks the plan list up by its fragment tag and returns null while no such fragment is
        // attached.
        fun plans(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("DropdownDialog")
        wallet.tap(R.id.btnSelectPlan)
        // view != null means the dialog fragment has created its content, not only been added.
        driver.runUntil { plans(it)?.view != null }
        val turned = driver.rotate()
        // After turning, the wait needs the new activity, no plan list, and an enabled plan button
        // before it taps again.
        driver.runUntil { it === turned && plans(turned) == null && it.findViewById<TextView>(R.id.btnSelectPlan).isEnabled }
        // The turned screen opens the list again from its button.
        turned.tap(R.id.btnSelectPlan)
        driver.runUntil { plans(it)?.view != null }
    }

    @Test
    fun theInstructionsOpenFromTheSideMenuAndExpandOnTap() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcSideAppMenu, dashboard.getString(R.string.dashboard_feature_instructions))
        // Waits for exactly two entries, the seeded instructions, before comparing their titles.
        val instructions = driver.runUntil { it is InstructionsActivity && entries(it, R.id.recyclerViewInstructions).size == 2 }
        assertEquals(listOf("Submitting a claim", "At a panel clinic"), entries(instructions, R.id.recyclerViewInstructions).flatMap { it.texts() })
        // tapEntry climbs from the matching title to the nearest parent in its row that has a
        // click listener.
        tapEntry(instructions, R.id.recyclerViewInstructions, "At a panel clinic")
        // entries reads the list again on each round, so the check sees the second row after it
        // has been rebound with its web view visible.
        driver.runUntil { entries(it, R.id.recyclerViewInstructions)[1].findViewById<android.view.View>(R.id.webViewInstructionContent).visibility == android.view.View.VISIBLE }
    }

    @Test
    fun contactUsWritesToTheInsurersAddress() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_contact_us))
        val contact = driver.runUntil { it is ContactUsActivity }
        val email = contact.findViewById<TextView>(R.id.tvEmailValue).shown()
        driver.tap(email)
        // nextStartedActivity removes and returns the oldest intent the application started, so
        // each tap's intent is checked in turn.
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The intent's data is mailto: followed by exactly the shown address, so the mail goes
        // where the screen says.
        assertEquals("mailto:$email", mail.dataString)
        val phone = contact.findViewById<TextView>(R.id.tvPhoneValue).shown()
        driver.tap(phone)
        // In the same way, the dial intent carries tel: followed by the shown phone text.
        assertEquals("tel:$phone", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
