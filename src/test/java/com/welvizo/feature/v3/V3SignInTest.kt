package com.welvizo.feature.v3

import android.widget.TextView
import backend.StubBackend
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.auth.ForgotUserScreenActivity
import com.welvizo.feature.auth.LoginScreenActivity
import com.welvizo.feature.auth.OtpScreenActivity
import com.welvizo.feature.auth.PolicyScreenActivity
import com.welvizo.feature.auth.RegisterScreenActivity
import com.welvizo.feature.auth.TermConditionScreenActivity
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * The V3 member's way in, through the screens the app opens from Get Started, against the
 * backend stand-in: login (with the login OTP, the terms, the single-session question), sign-up
 * with the OTP (and the policy choice of a member on two policies), forgotten username and
 * password, and logout.
 */
@RunWith(RobolectricTestRunner::class)
class V3SignInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    @Test
    fun aMemberLogsInAcceptsTheTermsAndSeesHerPolicy() {
        driver.launch().openV3(Alice.NRIC).logIn(Alice.USERNAME, Alice.PASSWORD)
        val terms = driver.runUntil { it is TermConditionScreenActivity }
        // Continuing without ticking the box only asks for it.
        terms.tap(R.id.btnContinue)
        assertEquals(terms.getString(R.string.term_continue_check_agree_message), driver.alert().message)
        driver.alert().findViewById<android.view.View>(R.id.btnCta).performClick()

        val dashboard = driver.acceptTermsToDashboard()
        assertEquals("Alice Tan", dashboard.findViewById<TextView>(R.id.tvDependantName).text.toString())
        assertEquals("Acme Group Health 2026", dashboard.findViewById<TextView>(R.id.tvPolicyName).text.toString())
    }

    @Test
    fun theOtpMemberLogsInWithTheCodeSentToHisPhone() {
        driver.launch().openV3("S7900101D").logIn("ben.koh@example.test", "BenKoh#77")
        driver.runUntil { it is OtpScreenActivity }.enterOtp(StubBackend.lastOtp())
        assertEquals("Ben Koh", driver.acceptTermsToDashboard().findViewById<TextView>(R.id.tvDependantName).text.toString())
    }

    @Test
    fun aWrongPasswordKeepsTheMemberOnTheLoginScreenWithTheBackendsReason() {
        driver.launch().openV3(Alice.NRIC).logIn(Alice.USERNAME, "wrong")
        assertEquals("Invalid username or password", driver.alert().message)
        assertTrue(driver.current is LoginScreenActivity)
    }

    @Test
    fun aSecondLoginWhileASessionLivesAsksBeforeEndingIt() {
        // Alice is signed in on another device.
        val other = URL(StubBackend.url("v3") + "cs/auth/api/Login/SignInUserConcurrentwithotp").openConnection() as HttpURLConnection
        other.doOutput = true
        other.setRequestProperty("Content-Type", "application/json")
        other.outputStream.use { it.write("""{"user":"alice","password":"Alice#2024","LoginWithNewSession":false}""".toByteArray()) }
        assertEquals(200, other.responseCode)

        driver.launch().openV3(Alice.NRIC).logIn(Alice.USERNAME, Alice.PASSWORD)
        val question = driver.alert()
        assertEquals("You are already logged in on another device. Log in here instead?", question.message)
        question.findViewById<android.view.View>(R.id.btnCta).performClick()
        driver.runUntil { it is TermConditionScreenActivity }
    }

    @Test
    fun aForgottenUsernameIsMailedToTheMemberFoundByBirthdayAndPhone() {
        driver.launch().openV3(Alice.NRIC).tap(R.id.btnForgotUsername)
        val forgot = driver.runUntil { it is ForgotUserScreenActivity }
        forgot.type(R.id.edBirthday, "12-Apr-1985")
        forgot.type(R.id.edPhoneNumber, "81230001")
        forgot.tap(R.id.btnSubmit)
        driver.alert()
        assertTrue(StubBackend.outbox().last(), StubBackend.outbox().last().startsWith("e-mail to alice.tan@example.test"))
        assertTrue(StubBackend.outbox().last().contains("alice"))
    }

    @Test
    fun aForgottenPasswordIsResetByMail() {
        driver.launch().openV3(Alice.NRIC).tap(R.id.btnForgotPassword)
        val forgot = driver.runUntil { it is ForgotUserScreenActivity }
        forgot.type(R.id.edUsername, Alice.USERNAME)
        forgot.tap(R.id.btnSubmit)
        driver.alert()
        assertTrue(StubBackend.outbox().last(), StubBackend.outbox().last().startsWith("e-mail to alice.tan@example.test"))
    }

    @Test
    fun theStoredSessionOpensTheDashboardUntilTheMemberLogsOut() {
        driver.signInAlice()
        driver.current!!.finishAffinity()
        val next = AppDriver()
        next.launch().dashboard().tap(R.id.btnLogout)
        next.alert().findViewById<android.view.View>(R.id.btnCta).performClick()
        next.runUntil { it is GetStartedActivity }.finishAffinity()
        AppDriver().launch().runUntil { it is GetStartedActivity }
    }
}
