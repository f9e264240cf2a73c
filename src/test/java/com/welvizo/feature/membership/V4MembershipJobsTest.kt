/*
 * Drives the app end to end under Robolectric against a stub backend, as a signed-in V4 member
 * would: switching the dashboard to a dependant, emailing a dependant an invitation, an empty
 * dependants screen, picking a bank, the profile's sections and email, and a contact registered
 * during the feature OTP. The backend starts once for the class and StubBackend.reset runs before
 * each test, so every test signs in against the same seed data, and one test reseeds a member
 * before signing in. Each step acts through AppDriver, then waits with runUntil for an activity
 * whose views meet a condition and carries on with the activity it returns.
 */
package com.welvizo.feature.membership

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.welvizo.feature.V4Member
import com.welvizo.feature.assertCountryCodeInPhoneField
import com.welvizo.feature.confirm
import com.welvizo.feature.contrast
import com.welvizo.feature.entries
import com.welvizo.feature.entryTexts
import com.welvizo.feature.find
import com.welvizo.feature.membership.bank.BankDetailScreenActivity
import com.welvizo.feature.membership.dependent.RegisterDependentScreenActivity
import com.welvizo.feature.membership.dependent.SelectDependantScreenActivity
import com.welvizo.feature.membership.otp.OtpFeatureScreenActivity
import com.welvizo.feature.membership.profile.ProfileScreenActivityV4
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.open
import com.welvizo.feature.shows
import com.welvizo.feature.signInV4
import com.welvizo.feature.tap
import com.welvizo.feature.tapEntry
import com.welvizo.feature.tapWithFinger
import com.welvizo.feature.texts
import com.welvizo.feature.type
import com.welvizo.feature.view
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.V4_PASSWORD
import com.welvizo.mybenefits.mobile.acceptTerms
import com.welvizo.mybenefits.mobile.featureOtp
import com.welvizo.mybenefits.mobile.getStarted
import com.welvizo.mybenefits.mobile.logIn
import com.welvizo.mybenefits.mobile.passFeatureOtp
import com.welvizo.mybenefits.mobile.reseedBackend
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

/**
 * What a signed-in V4 member keeps up to date about himself and his family: who the app shows,
 * inviting dependants, profile and contact, bank details, settings, notifications.
 */
@RunWith(RobolectricTestRunner::class)
class V4MembershipJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * The tests write to the backend (an invitation, a new email, a reseeded member), so each one
     * relies on this reset running before it.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    /**
     * JUnit 4 makes a new test instance for every test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Reads a TextView's text as a String; findViewById returns null for an id missing from the
     * layout, so this then throws instead of returning empty text.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The fixed 411 by 891 dp screen and native graphics give real layout sizes, which the finger
     * tap on a radio button depends on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun choosingADependantShowsTheirOwnFeatures() {
        // imgArrow on the dashboard opens the picker of whose features the dashboard shows.
        driver.signInV4().tap(R.id.imgArrow)
        // Waits until all three rows are bound, so the order checked next is the full list and not
        // a partial first bind.
        val picker = driver.runUntil { it is SelectDependantScreenActivity && entries(it, R.id.rvDependents).size == 3 }
        // entryTexts[0] is each row's first text, the person's name, and the rows keep this order.
        assertEquals(listOf("Benjamin Lim", "Clara Lim", "Ethan Lim"), entries(picker, R.id.rvDependents).map { it.entryTexts[0] })
        tapEntry(picker, R.id.rvDependents, "Clara Lim")
        // The greeting switches to the chosen person; the cast keeps this dashboard typed so the
        // steps below can tap it again.
        val dashboard = driver.runUntil { it is DashboardScreenActivityV4 && "Hello, Clara Lim!" in it.texts } as DashboardScreenActivityV4
        // The spouse's plan has no flexible spending.
        driver.runUntil { entries(dashboard, R.id.rcMemberFeatures).none { "Flexible spending" in it.entryTexts } }
        // A finger on a row's radio picks that row.
        dashboard.tap(R.id.imgArrow)
        // it !== picker skips the first picker if it is still around, and childCount counts rows
        // laid out on screen rather than adapter items, because a finger can only touch a laid-out
        // row.
        val again = driver.runUntil { it is SelectDependantScreenActivity && it !== picker && it.findViewById<RecyclerView>(R.id.rvDependents).childCount == 3 }
        // The radio is found inside the row that holds the name, and it gets a finger tap rather
        // than performClick, so the row must react to a touch on the radio itself.
        again.findViewById<RecyclerView>(R.id.rvDependents).children.first { "Ethan Lim" in it.entryTexts }
            .find { it is RadioButton }!!.tapWithFinger()
        // The dashboard greets the newly chosen dependant.
        driver.runUntil { it is DashboardScreenActivityV4 && "Hello, Ethan Lim!" in it.texts }
    }

    @Test
    fun invitingADependantEmailsThemARegistrationLink() {
        // signInV4 returns the dashboard, whose side menu opens the dependants screen.
        tapEntry(driver.signInV4(), R.id.rcSideAppMenu, "My dependants")
        // Waits for both dependant rows to bind before one is looked up by name.
        val screen = driver.runUntil { it is RegisterDependentScreenActivity && entries(it, R.id.rvDependants).size == 2 }
        val ethan = entries(screen, R.id.rvDependants).first { "Ethan Lim" in it.entryTexts }
        // Writes into that row's own email field, so the send button of the same row has an
        // address to use.
        ethan.find { it.id == R.id.edDependantEmail }!!.let { (it as TextView).text = "ethan.lim@example.test" }
        // performClick runs the button's listener directly; no touch or layout is involved.
        ethan.find { it.id == R.id.btnSendEmail }!!.performClick()
        // The confirmation names the typed address, which ties the message to the row it was sent
        // from.
        driver.runUntil { "A registration e-mail has been sent to ethan.lim@example.test" in it.texts }
        // outbox().last() is the newest message the stub backend recorded; startsWith checks the
        // recipient and the opening words and leaves the rest of the message unchecked.
        assertTrue(StubBackend.outbox().last().startsWith("e-mail to ethan.lim@example.test: Benjamin Lim invites you to register"))
        // Once sent, the invitation can only be sent again.
        driver.runUntil { "Resend email" in entries(screen, R.id.rvDependants).first { "Ethan Lim" in it.entryTexts }.entryTexts }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun myDependantsOfAMemberWithoutDependantsStartsUnderTheHeaderWithItsNote() {
        // V4Member.NORA is a seed member whose dependants list comes back empty.
        tapEntry(driver.signInV4(V4Member.NORA), R.id.rcSideAppMenu, "My dependants")
        // The wait ends only once the empty-list message is on screen.
        val screen = driver.runUntil { it is RegisterDependentScreenActivity && "No dependant found" in it.texts }
        // Her member bar has nothing to show and takes no room.
        assertEquals(screen.findViewById<View>(R.id.headerView).bottom, screen.findViewById<View>(R.id.flNoteContainer).top)
        // "More" folds the note away and opens it again.
        screen.tap(R.id.btnCollapseExpand)
        // isShown is false if the view or any of its parents is not visible, so this holds
        // whichever of them the collapse hides.
        assertFalse(screen.findViewById<View>(R.id.tvNoteDescription).isShown)
        screen.tap(R.id.btnCollapseExpand)
        // A second tap must show the note again, so the button toggles the note and does not only
        // close it.
        assertTrue(screen.findViewById<View>(R.id.tvNoteDescription).isShown)
        assertEquals("Your dependants get their own login by email.", text(screen, R.id.tvNoteDescription))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun oneTapOnTheBankNameOpensTheBanksAndThePickIsKept() {
        // Only the sign-in is needed; the bank screen is opened directly below, not through the
        // menus.
        driver.signInV4()
        // driver.open starts BankDetailScreenActivity and returns it, so its field can still be
        // read after the bank list closes.
        val bank = driver.open(BankDetailScreenActivity::class.java)
        // Lets the new screen settle before the finger tap, which needs the field laid out.
        driver.runUntilQuiet(1)
        // One finger tap, with no focus step before it, must be enough to open the list of banks.
        driver.view(R.id.edBankName).tapWithFinger()
        // Waits until the list is up and shows the bank option.
        driver.runUntil(5) { driver.shows("Harbour Bank") }
        driver.tap("Harbour Bank")
        // The pick lands back in the field of the same screen opened above.
        assertEquals("Harbour Bank", text(bank, R.id.edBankName))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theContactsCountryCodeSitsInThePhoneField() {
        tapEntry(driver.signInV4(), R.id.rcSideAppMenu, "My profile")
        // My profile sits behind the feature OTP, so passFeatureOtp gets through it first.
        driver.passFeatureOtp()
        // btnLastOption switches the profile to its contact section, where the phone field is.
        driver.runUntil { it is ProfileScreenActivityV4 }.tap(R.id.btnLastOption)
        // The shared check is given the country-code selector, the mobile number field and the
        // email field to compare their placement.
        driver.assertCountryCodeInPhoneField(R.id.selectCountryCode, R.id.mobileNumber, above = R.id.tlEmail)
    }

    @Test
    fun theProfileShowsTheMemberAndSavesANewEmail() {
        tapEntry(driver.signInV4(), R.id.rcSideAppMenu, "My profile")
        driver.passFeatureOtp()
        // Waits for the name because the profile loads after the screen opens.
        val profile = driver.runUntil { it is ProfileScreenActivityV4 && text(it, R.id.textViewFirstName) == "Benjamin Lim" }
        assertEquals("05 Mar 1982", text(profile, R.id.textViewDOB))
        assertEquals("Harbour Bank", text(profile, R.id.textViewBankName))
        // The stored account number shows masked, with only its last characters readable.
        assertEquals("*******23-4", text(profile, R.id.textViewBankAccountNo))
        // It opens on the personal section alone; the contact is under the Contact tab.
        assertTrue(profile.findViewById<View>(R.id.llPersonal).isShown && !profile.findViewById<View>(R.id.llContact).isShown)
        // The contact section holds the email; the personal section was the only one shown until
        // now.
        profile.tap(R.id.btnLastOption)
        assertEquals("benjamin.lim@example.test", text(profile, R.id.email_address))
        // Types the new address over the current one.
        profile.type(R.id.email_address, "ben.lim@example.test")
        // Clearing the name gives the next wait something to watch: it ends only once the reload
        // that follows the update fills the name again.
        profile.findViewById<TextView>(R.id.textViewFirstName).text = ""
        profile.tap(R.id.btn_update)
        // The update reloads the profile (which fills the name again); the message stays on screen after it.
        driver.runUntil { text(profile, R.id.textViewFirstName) == "Benjamin Lim" }
        // Reads the success text from resources, so the lookup follows the string's wording.
        val updated = profile.getString(R.string.profile_screen_msg_info_updated_successfully)
        // Searches from the window's decor view, so a message placed outside the activity's
        // content layout is found too; the cast fails if no such TextView exists.
        val message = profile.window.decorView.find { it is TextView && it.text.toString() == updated } as TextView
        // It reads on its type's colour, which tints the message's box, and so does its icon.
        assertTrue(message.contrast(message.parent as View) >= 4.5)
        val icon = (message.parent as View).findViewById<ImageView>(R.id.btnLeftIcon)
        // The icon's fill colour against the box's tint must reach a ratio of 3.0; the casts
        // expect a GradientDrawable with a colour and a background tint list on the box.
        assertTrue(icon.isShown && ColorUtils.calculateContrast((icon.drawable as GradientDrawable).color!!.defaultColor,
            (message.parent as View).backgroundTintList!!.defaultColor) >= 3.0)
        // Opened again, the profile shows what the backend now holds.
        profile.finish()
        tapEntry(driver.runUntil { it is DashboardScreenActivityV4 }, R.id.rcSideAppMenu, "My profile")
        // it !== profile rules out the old screen, so the new email has to come from a fresh load
        // of the backend's data.
        driver.runUntil { it is ProfileScreenActivityV4 && it !== profile && text(it, R.id.email_address) == "ben.lim@example.test" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aContactRegisteredAtTheFeatureOtpIsKeptSoTheNextOtpOnlyVerifies() {
        // Mia, a member like Benjamin, has no phone on file.
        reseedBackend("v4", "members", 1) {
            // Overwrites the reseeded member's identity and sign-in fields and blanks the phone
            // and its prefix, so this member has an email but no phone on file.
            listOf("id" to "m-1009", "iam_user_id" to "u-1009", "national_id" to "S7000109J", "full_name" to "Mia Lim", "username" to "mia.lim@example.test",
                "primary_email" to "mia.lim@example.test", "mobile_phone" to "", "mobile_phone_prefix" to "").forEach { (k, v) -> addProperty(k, v) }
            // Gives the member's first policy its own id as well.
            getAsJsonArray("policies")[0].asJsonObject.addProperty("id", "mp-1009")
        }
        // The dashboard counts as ready once its feature adapter holds items; both sign-ins wait
        // on this before using the side menu.
        fun dashboard() = driver.runUntil { it is DashboardScreenActivityV4 && it.appFeatureAdapter.currentList.isNotEmpty() }
        // A first sign-in from Get Started: the ID, then the email and password, then the terms.
        driver.getStarted(R.id.btnLogin, "S7000109J")
        driver.logIn("mia.lim@example.test", V4_PASSWORD)
        driver.acceptTerms()
        tapEntry(dashboard(), R.id.rcSideAppMenu, "My profile")
        // Confirms the dialog that comes up after the menu tap, before the OTP screen.
        driver.confirm()
        // register is the feature OTP screen reached with its register button, where a member
        // without a phone enters one.
        val register = driver.featureOtp(R.id.btnRegister)
        // Waits for the default country code before the number is typed.
        driver.runUntil { text(register, R.id.textBtnCountryCode) == "+65" }
        register.type(R.id.edPhoneNumber, "91230009")
        // Passing the OTP registers the typed number for the member.
        driver.passFeatureOtp()
        val profile = driver.runUntil { it is ProfileScreenActivityV4 && text(it, R.id.textViewFirstName) == "Mia Lim" }
        profile.tap(R.id.btnLastOption)
        // The profile's contact now shows the email already on file and the number registered at
        // the OTP step.
        assertEquals(listOf("mia.lim@example.test", "91230009"), listOf(text(profile, R.id.email_address), text(profile, R.id.mobileNumber)))
        // Signed in again, the next protected feature only asks for a code to the kept contact.
        profile.finish()
        // Logs out from the dashboard the finished profile returns to.
        driver.runUntil { it is DashboardScreenActivityV4 }.tap(R.id.btnLogout)
        driver.confirm()
        driver.getStarted(R.id.btnLogin, "S7000109J")
        // The second login has no acceptTerms step; the terms were taken at the first one.
        driver.logIn("mia.lim@example.test", V4_PASSWORD)
        tapEntry(dashboard(), R.id.rcSideAppMenu, "My profile")
        // With a contact kept, the OTP screen is waited for until its button shows, and the email
        // field for entering a new contact must stay hidden.
        assertFalse(driver.runUntil { it is OtpFeatureScreenActivity && it.findViewById<View>(R.id.btnRegister).isShown }.findViewById<View>(R.id.edEmail).isShown)
    }
}
