/*
 * Signs a seeded V4 member in under Robolectric and follows the dashboard into its features: the
 * policy header, tiles and side menu, the e-card, benefits, flexible spending and its plan list
 * across a rotation, a deep link, how to claim, contact, a claim notification, video consultation,
 * and logging out. The stub backend starts once for the class and is reset before each test, and
 * each test signs in anew through AppDriver. Most steps wait with runUntil for the activity and
 * data they need, then read views by id or the texts of recycler rows. Intents that leave the app,
 * such as dialling, email or a provider link, are read from Robolectric's record of started
 * activities and not followed.
 */
package com.welvizo.feature.policy

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.da.b2b.feature.claim.ClaimDetailScreenActivity
import com.google.firebase.messaging.RemoteMessage
import com.welvizo.feature.open
import com.welvizo.feature.policy.service.PhoenixFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.StubBackend
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.entries
import com.welvizo.feature.entryTexts
import com.welvizo.feature.find
import com.welvizo.feature.membership.ecard.ECardActivityV4
import com.welvizo.feature.policy.benefit.ViewBenefitActivityV4
import com.welvizo.feature.policy.contactus.ContactUsActivityV4
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.policy.fsa.FsaBalanceActivity
import com.welvizo.feature.policy.instruction.InstructionsActivityV4
import com.welvizo.feature.confirm
import com.welvizo.feature.V4Member
import com.welvizo.feature.runUntilShown
import com.welvizo.feature.signInV4
import com.welvizo.feature.tap
import com.welvizo.feature.tapEntry
import com.welvizo.feature.texts
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.passFeatureOtp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The V4 dashboard a member reaches after signing in, and what its tiles and side menu open: the
 * e-card, benefits, flexible spending, instructions, contact; then logging out.
 */
@RunWith(RobolectricTestRunner::class)
class V4DashboardJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Resets the stub backend before each test so every test starts from the seed data.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /**
     * Reads a TextView's text as a String; a missing id throws instead of giving empty text.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps a shown view as a finger would: the nearest view around it that listens for clicks takes it. */
    private fun tapShown(activity: android.app.Activity, id: Int) {
        // Starts at the view with the id and climbs through its parents until one has a click
        // listener.
        var view = activity.findViewById<android.view.View>(id)
        // A hidden view fails here, since a finger can't tap it.
        assertTrue(view.isShown)
        // If no View ancestor has a listener, the cast fails at the top of the hierarchy, where
        // the parent is no longer a View.
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
    }

    /**
     * The phone-sized screen and native graphics give real text layout, which the line count
     * checked at the end needs.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signingInShowsTheMembersPolicyAndItsFeatures() {
        val dashboard = driver.signInV4()
        assertTrue(dashboard.texts.contains("Hello, Benjamin Lim!"))
        // The header shows the company and the policy as "name (code)".
        assertEquals("Northwind Logistics Pte Ltd", text(dashboard, R.id.tvCompanyName))
        assertEquals("Northwind Group Health 2026 (NW-GHS-2026)", text(dashboard, R.id.tvPolicyNameCode))
        // The e-card comes first, as a card; the clinic locator gives way to the provider menus.
        val tiles = entries(dashboard, R.id.rcMemberFeatures).drop(2)
        // drop(2) skips the first two rows of the feature list, so tiles[0] is the e-card,
        // recognised by holding an imgEcard view.
        assertEquals(R.id.imgEcard, tiles[0].findViewById<android.view.View>(R.id.imgEcard)?.id)
        // The other tiles each show a single text, in this order.
        assertEquals(
            listOf("Submit a claim", "My claims", "My benefits", "Letter of guarantee", "Flexible spending"),
            tiles.drop(1).map { it.entryTexts.single() },
        )
        // Each tile on screen shows one icon, the one the theme picks.
        val shownTiles = dashboard.findViewById<RecyclerView>(R.id.rcMemberFeatures).children
            .filter { it.findViewById<android.view.View>(R.id.imgFeatureIcon) != null }.toList()
        // Only tiles laid out on screen and holding a feature icon are checked, and there must be
        // some.
        assertTrue(shownTiles.isNotEmpty())
        // Exactly one of the two icon views shows per tile, never both and never none.
        shownTiles.forEach { tile ->
            assertEquals(1, listOf(R.id.imgFeatureIcon, R.id.imgFeatureIconLegacy).count { tile.findViewById<android.view.View>(it).isShown })
        }
        // The side menu's rows are read by their first text, in order.
        assertEquals(
            listOf("How to claim", "My dependants", "My profile", "Contact us", "Frequently asked questions"),
            entries(dashboard, R.id.rcSideAppMenu).map { it.entryTexts.first() },
        )
        // The provider menus show on the dashboard.
        assertTrue(dashboard.texts.containsAll(listOf("GP clinics", "Specialists", "Dental clinics")))
        // At a phone's width a provider's name stands on one or two lines, not a few letters a line.
        val gp = dashboard.window.decorView.find { it is TextView && it.text.toString() == "GP clinics" } as TextView
        // Finds the label anywhere in the window; lineCount comes from real text layout and must
        // be 1 or 2, and the message shows the count on failure.
        assertTrue("${gp.lineCount} lines", gp.lineCount in 1..2)
    }

    @Test
    fun theECardShowsTheMembersCard() {
        val dashboard = driver.signInV4()
        // Index 2 is the e-card tile, the first one after the two rows dropped above.
        entries(dashboard, R.id.rcMemberFeatures)[2].performClick()
        // Waits for the card's policy number, which appears once the card has loaded.
        val card = driver.runUntil { it is ECardActivityV4 && text(it, R.id.textViewPolicyNumber) == "NW-2026-001" }
        assertEquals("Benjamin Lim", text(card, R.id.textViewName))
        // The ID number shows masked except for its last characters.
        assertEquals("*****101A", text(card, R.id.textViewNRIC))
        // The effective period shows both dates.
        assertEquals("01 Jan 2026 to 31 Dec 2027", text(card, R.id.tvEffectiveDate))
        // Only a benefit with a remark shows the Remarks label.
        val rows = entries(card, R.id.rvBenefit).map { it.entryTexts }
        // The first row holds only a label and its value.
        assertEquals(listOf("Plan", "Gold"), rows[0])
        // rows[2] is a benefit with a remark, so its texts run on to the Remarks label and the
        // remark after the name and value.
        assertEquals(listOf("Specialist", "SGD 20 co-payment", "Remarks", "Referral letter needed"), rows[2])
    }

    @Test
    fun benefitsShowWhatIsLeftOfEachBenefit() {
        tapEntry(driver.signInV4(), R.id.rcMemberFeatures, "My benefits")
        // Benefits sit behind the feature OTP.
        driver.passFeatureOtp()
        val benefits = driver.runUntil { it is ViewBenefitActivityV4 && entries(it, R.id.rvBenefits).isNotEmpty() }
        // Each section (Other Benefits too) and each benefit shows once.
        val titles = entries(benefits, R.id.rvBenefits).map { it.entryTexts.first() }
        // distinct keeps the first of each title in order, so the list equals it only if no title
        // repeats.
        assertEquals(titles.distinct(), titles)
        // A benefit shows what is left once the member opens it.
        tapEntry(benefits, R.id.rvBenefits, "Specialist Consultation")
        // Tapping a benefit opens it, and the wait ends once its remaining balance is bound.
        driver.runUntil { entries(benefits, R.id.rvBenefits).any { "1780.00 SGD" in it.entryTexts } }
        val rows = entries(benefits, R.id.rvBenefits).map { it.entryTexts }
        // take(3) ignores any texts after the balance; rows.toString() is the message shown on
        // failure.
        assertTrue(rows.toString(), rows.any { it.take(3) == listOf("Specialist Consultation", "Available balance", "1780.00 SGD") })
    }

    @Test
    fun flexibleSpendingShowsTheBalance() {
        tapEntry(driver.signInV4(), R.id.rcMemberFeatures, "Flexible spending")
        // Waits until the opening amount is loaded, its text then ending in the currency.
        val fsa = driver.runUntil { it is FsaBalanceActivity && text(it, R.id.tvOpeningBalanceAmount).endsWith("SGD") }
        assertEquals("500.00 SGD", text(fsa, R.id.tvAvailableBalanceAmount))
        assertEquals("0.00 SGD", text(fsa, R.id.tvUtilizedAmount))
        // The empty-balance message must not show alongside the figures.
        assertTrue(!fsa.texts.contains("No balance found"))
        // The plan before this one has its own wallet: choosing it reloads the balance for its period.
        assertEquals("Gold 2026-01-01 - 2027-12-31", text(fsa, R.id.btnSelectPlan))
        // The button names the plan and its current period, and opens the list of the plan's
        // periods.
        fsa.tap(R.id.btnSelectPlan)
        // Waits for the earlier period to appear in the opened list.
        driver.runUntilShown("2024-01-01 - 2025-12-31")
        driver.tap("2024-01-01 - 2025-12-31")
        // The balance reloads for the chosen period.
        driver.runUntil { text(fsa, R.id.tvAvailableBalanceAmount) == "250.00 SGD" }
        // The button now shows the chosen period.
        assertEquals("Gold 2024-01-01 - 2025-12-31", text(fsa, R.id.btnSelectPlan))
    }

    @Test
    fun turningThePhoneWithThePlanListOpenClosesTheList() {
        tapEntry(driver.signInV4(), R.id.rcMemberFeatures, "Flexible spending")
        // Opens the plan list once the balance has loaded.
        driver.runUntil { it is FsaBalanceActivity && text(it, R.id.tvOpeningBalanceAmount).endsWith("SGD") }.tap(R.id.btnSelectPlan)
        driver.runUntilShown("2024-01-01 - 2025-12-31")
        // rotate turns the phone and returns the recreated activity.
        val turned = driver.rotate() as FsaBalanceActivity
        // it === turned waits for the new instance to be current, and the dialog tagged
        // DropdownDialog must not come back with it.
        driver.runUntil { it === turned && turned.supportFragmentManager.findFragmentByTag("DropdownDialog") == null }
        // The list opens again from its button.
        driver.runUntil { text(turned, R.id.btnSelectPlan).startsWith("Gold") }
        // The new instance reloads the plan before its button is tapped again.
        turned.tap(R.id.btnSelectPlan)
        // The list opens again on the new instance.
        driver.runUntilShown("2024-01-01 - 2025-12-31")
    }

    @Test
    fun aLinkArrivingWhileTheDashboardRunsOpensItsScreen() {
        val dashboard = driver.signInV4()
        // The intent the V4 navigator builds when it keeps the running dashboard (clearTask false).
        driver.open(Intent(dashboard, DashboardScreenActivityV4::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("SHOULD_SHOW_BIOMETRIC_VERIFY", false)
            .putExtra("deeplink", Uri.parse("https://link.example/member/e-card")))
        // With CLEAR_TOP and SINGLE_TOP the running dashboard gets the intent in onNewIntent
        // rather than being created again, and the deeplink extra must still open the e-card.
        driver.runUntil { it is ECardActivityV4 }
    }

    @Test
    fun howToClaimListsThePlansInstructions() {
        tapEntry(driver.signInV4(), R.id.rcSideAppMenu, "How to claim")
        // Waits for the instruction list to fill.
        val instructions = driver.runUntil { it is InstructionsActivityV4 && entries(it, R.id.recyclerViewInstructions).isNotEmpty() }
        // The plan's instructions show by title, in order.
        assertEquals(listOf("Submitting a claim", "Visiting a panel clinic"),
            entries(instructions, R.id.recyclerViewInstructions).map { it.entryTexts.first() })
    }

    @Test
    fun contactUsShowsThePolicysHotlineAndEmail() {
        tapEntry(driver.signInV4(), R.id.rcSideAppMenu, "Contact us")
        // Waits for the phone number, which appears once the contact details have loaded.
        val contact = driver.runUntil { it is ContactUsActivityV4 && text(it, R.id.tvPhoneValue) == "+65 6000 0000" }
        assertEquals("claims@insurer.example", text(contact, R.id.tvEmailValue))
        // A tap on the number or the address reaches the row that holds it, which dials or writes.
        tapShown(contact, R.id.tvPhoneValue)
        // nextStartedActivity takes and removes the oldest recorded start, so each check sees only
        // the intent of its own tap.
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        tapShown(contact, R.id.tvEmailValue)
        // The email row starts a send-to intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun aClaimPushOpensThatClaimFromItsNotification() {
        driver.signInV4()
        // A message with data and a notification part, built as the messaging service would get
        // it.
        val push = RemoteMessage(
            mapOf("category" to "CLAIM", "policy_id" to "cp-100", "claim_id" to "7a1c0e52-1b7e-4a57-9d0e-2f1f0c1a8001"),
            RemoteMessage.Notification("Claim Update", "Claim C8001 has been settled."),
        )
        // Builds and creates the service through Robolectric and hands it the message directly.
        Robolectric.buildService(PhoenixFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        val app = RuntimeEnvironment.getApplication()
        // single() needs exactly one notification posted for the message.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Claim Update", notification.extras.getString(Notification.EXTRA_TITLE))
        // Opens the intent saved in the notification's PendingIntent, as a tap on the notification
        // would.
        driver.open(shadowOf(notification.contentIntent).savedIntent)
        // The claim detail sits behind the feature OTP.
        driver.passFeatureOtp()
        // Waits until the claim's screen shows its number.
        val claim = driver.runUntil { it is ClaimDetailScreenActivity && "C8001" in it.texts }
        // An approved claim can no longer be edited or deleted.
        assertTrue(claim.texts.toString(), listOf(R.id.btEdit, R.id.btDelete).none { claim.findViewById<android.view.View>(it).isShown })
    }

    @Test
    fun videoConsultationTellsTheCoverThenLeavesForTheProvider() {
        // V4Member.SITI is a seed member whose dashboard has the video consultation tile.
        val dashboard = driver.signInV4(V4Member.SITI)
        tapEntry(dashboard, R.id.rcMemberFeatures, "See a doctor online")
        // Waits until the bottom sheet's view exists, since its texts are read next.
        driver.runUntil { dashboard.supportFragmentManager.findFragmentByTag("BottomSheetVideoConsultationFragment")?.view != null }
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("BottomSheetVideoConsultationFragment")!!.requireView()
        // The header, the cover text from resources and the tag are read in that order.
        assertEquals(listOf("See a doctor online", dashboard.getString(R.string.content_video_consultation_with_covered), "Covered"),
            listOf(R.id.header_title, R.id.content, R.id.tagInfo).map { sheet.findViewById<TextView>(it).text.toString() })
        // processed is the sheet's button that goes on to the provider.
        sheet.findViewById<android.view.View>(R.id.processed).performClick()
        // peekNextStartedActivity reads the provider link's intent without removing it from the
        // record.
        assertEquals("https://link.example/GP", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().dataString)
    }

    @Test
    fun loggingOutEndsTheSessionOnTheStartScreen() {
        val dashboard = driver.signInV4()
        // Logging out asks for confirmation first.
        dashboard.tap(R.id.btnLogout)
        driver.confirm()
        driver.runUntil { it is GetStartedActivity }
        // The access token in local storage is left empty after logout.
        assertEquals("", dashboard.dashboardViewModel.localStorage.getTokenModel().accessToken)
    }
}
