/*
 * Tests account jobs that need two actors: the app, driven by one AppDriver per test, and a second
 * device, imitated by raw HTTP posts to the backend's iam service. otherDevice posts JSON and
 * returns the status with the reply's data object. signInElsewhere chains the login and, when the
 * reply asks for it, the OTP check using the backend's last issued code, and returns a refresh
 * token. stillSignedIn tries that token. The session tests sign in elsewhere first, then in the
 * app, and finally check that the other token no longer refreshes.
 */
package com.da.b2b.feature.member.iam

import android.widget.CheckBox
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.da.b2b.feature.starter.GetStartedActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvizo.feature.confirm
import com.welvizo.feature.entries
import com.welvizo.feature.find
import com.welvizo.feature.membership.policy.PolicySelectionActivity
import com.welvizo.feature.policy.benefit.ViewBenefitActivityV4
import com.welvizo.feature.signInV4
import com.welvizo.feature.tapEntry
import com.welvizo.feature.texts
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.V4_EMAIL
import com.welvizo.mybenefits.mobile.V4_PASSWORD
import com.welvizo.mybenefits.mobile.acceptTerms
import com.welvizo.mybenefits.mobile.enterOtp
import com.welvizo.mybenefits.mobile.featureOtp
import com.welvizo.mybenefits.mobile.getStarted
import com.welvizo.mybenefits.mobile.logIn
import com.welvizo.mybenefits.mobile.nricSheet
import com.welvizo.mybenefits.mobile.submitFeatureOtp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * A V4 member's account from the launcher: picking the policy to sign in with, the OTP a protected
 * feature asks for, and signing in while a session is live on another device.
 */
@RunWith(RobolectricTestRunner::class)
class V4AccountJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /** Another device of the member calls the stand-in's iam service. */
    private fun otherDevice(path: String, body: String): Pair<Int, JsonObject?> {
        // Each path is appended directly to the base URL returned for the iam service.
        val http = URL(StubBackend.url("iam") + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // Writing the body sends the POST; use closes the stream afterwards.
        http.outputStream.use { it.write(body.toByteArray()) }
        val status = http.responseCode
        // With a status of 400 or more, getInputStream throws, so the body is read from
        // errorStream instead.
        val reply = (if (status < 400) http.inputStream else http.errorStream).bufferedReader().readText()
        // data is null when the reply has no such field; parsing throws if the body is not a JSON
        // object.
        return status to JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data")
    }

    private fun signInElsewhere(username: String, password: String): String {
        // The !! fails the test at this step if the login reply has no data object.
        val login = otherDevice("v1/external/auth/login", """{"client_id":"other","username":"$username","password":"$password"}""").second!!
        // The key is read as the reply spells it; only an explicit true takes the OTP branch,
        // while a missing key or false goes straight to the refresh token.
        if (login.get("require_opt")?.asBoolean == true) {
            val session = login.get("otp_session").asString
            // lastOtp is the code the backend last issued, here the one this login just caused, so
            // the other device can verify without an inbox.
            return otherDevice("v1/external/auth/verify-otp", """{"client_id":"other","otp":"${StubBackend.lastOtp()}","otp_session":"$session"}""")
                .second!!.get("refresh_token").asString
        }
        return login.get("refresh_token").asString
    }

    /**
     * Only a 200 from the refresh call counts as still signed in; any other status means the
     * session has ended.
     */
    private fun stillSignedIn(refreshToken: String) =
        otherDevice("v1/external/auth/refresh-token", """{"refresh_token":"$refreshToken"}""").first == 200

    @Test
    fun anNricOfBothSystemsPicksThePolicyToSignInWith() {
        // Nora Lee holds a policy in the V3 system and two in the V4 system.
        driver.getStarted(R.id.btnLogin, "S8600401G")
        // Waits across activities for the one whose fragment manager holds the tagged policy
        // dialog with its view created; the cast assumes every activity reached is a
        // FragmentActivity.
        val start = driver.runUntil { (it as FragmentActivity).supportFragmentManager.findFragmentByTag("PolicyDropdownDialog")?.view != null }
        val options = (start as FragmentActivity).supportFragmentManager.findFragmentByTag("PolicyDropdownDialog")!!.requireView()
            .findViewById<RecyclerView>(R.id.rvOption)
        // Takes the RadioButton from each entry of the option list.
        val picks = entries(options).map { it.find { v -> v is RadioButton } as RadioButton }
        // The order is checked as well as the labels, so picks[1] below is the second policy
        // listed.
        assertEquals(listOf("Acme Components Pte Ltd (ACM-GH-2026)", "Northwind Logistics Pte Ltd (NW-GHS-2026)", "Kestrel Foods Sdn Bhd (KS-SC-2026)"),
            picks.map { it.text.toString() })
        picks[1].performClick()
        driver.logIn("nora.lee@example.test", "Lakeside#86")
        // Ticks the accept box, then taps Continue on the same terms activity.
        driver.runUntil { it is TermConditionScreenActivity }.apply { findViewById<CheckBox>(R.id.cbAccept).isChecked = true }.findViewById<android.view.View>(R.id.btnContinue).performClick()
        // Of her two V4 policies, the first dashboard asks which one to start with.
        driver.runUntil { it is PolicySelectionActivity && entries(it, R.id.rvPolicy).size == 2 }.findViewById<android.view.View>(R.id.btnSave).performClick()
        // Waits until the current screen's texts include the greeting.
        driver.runUntil { "Hello, Nora Lee!" in it.texts }
    }

    @Test
    fun turningThePhoneWithThePolicyListOpenClosesTheList() {
        driver.getStarted(R.id.btnLogin, "S8600401G")
        driver.runUntil { (it as FragmentActivity).supportFragmentManager.findFragmentByTag("PolicyDropdownDialog")?.view != null }
        // rotate returns the recreated activity; the wait below compares by identity, so the old
        // instance cannot satisfy it.
        val turned = driver.rotate() as FragmentActivity
        // findFragmentByTag returns null only when no fragment has the tag, so the dialog must be
        // gone, not merely hidden.
        driver.runUntil { it === turned && turned.supportFragmentManager.findFragmentByTag("PolicyDropdownDialog") == null }
    }

    @Test
    fun turningThePhoneWithTheNricSheetOpenClosesTheSheet() {
        // launch starts without an NRIC; the Log in button is what opens the sheet.
        driver.launch().runUntil { it is GetStartedActivity }.findViewById<android.view.View>(R.id.btnLogin).performClick()
        driver.runUntil { nricSheet(it) != null }
        val turned = driver.rotate() as FragmentActivity
        // After the turn, no fragment with the sheet's tag remains either.
        driver.runUntil { it === turned && turned.supportFragmentManager.findFragmentByTag("NricVerifyBottomSheet") == null }
        // Log in asks for the NRIC again.
        turned.findViewById<android.view.View>(R.id.btnLogin).performClick()
        driver.runUntil { nricSheet(it) != null }
    }

    @Test
    fun aProtectedFeatureOpensOnlyWithTheRightOtp() {
        // Signs in a V4 member, then taps the My benefits entry in the member-features list.
        tapEntry(driver.signInV4(), R.id.rcMemberFeatures, "My benefits")
        // featureOtp waits for the feature OTP screen that shows the given button: first the
        // channel choice with Register, then the code entry with Submit.
        val ask = driver.featureOtp(R.id.btnRegister)
        ask.findViewById<CheckBox>(R.id.cbOtpMobile).isChecked = true
        ask.findViewById<android.view.View>(R.id.btnRegister).performClick()
        val verify = driver.featureOtp(R.id.btnSubmit)
        val code = StubBackend.lastOtp()
        // The wrong code can never equal the issued one: 111111 when the real code is 000000,
        // otherwise 000000.
        verify.submitFeatureOtp(if (code == "000000") "111111" else "000000")
        driver.runUntil { "The OTP you entered is incorrect" in it.texts }
        // After the error, the issued code is sent and the benefit screen must open.
        driver.featureOtp(R.id.btnSubmit).submitFeatureOtp(code)
        driver.runUntil { it is ViewBenefitActivityV4 }
    }

    @Test
    fun signingInWhileASessionIsLiveElsewhereAsksThenEndsTheOther() {
        // The other session is opened first, so the app's login meets a live session.
        val other = signInElsewhere(V4_EMAIL, V4_PASSWORD)
        driver.getStarted(R.id.btnLogin, "S7000101A")
        driver.logIn(V4_EMAIL, V4_PASSWORD)
        assertEquals("You are already logged in on another device. Log in here instead?", driver.confirm())
        driver.acceptTerms()
        // The app's login has ended the other device's session, so its refresh token fails.
        assertEquals(false, stillSignedIn(other))
    }

    @Test
    fun theSmsOtpLoginIsAskedTooBeforeTheCodeIsSent() {
        val other = signInElsewhere("siti.rahman@example.test", "Kestrel2026")
        driver.getStarted(R.id.btnLogin, "850612105432")
        driver.logIn("siti.rahman@example.test", "Kestrel2026")
        assertEquals("You are already logged in on another device. Log in here instead?", driver.confirm())
        // For this SMS-OTP member the question comes before the OTP screen, so confirm precedes
        // enterOtp.
        driver.enterOtp()
        driver.acceptTerms()
        assertEquals(false, stillSignedIn(other))
    }
}
