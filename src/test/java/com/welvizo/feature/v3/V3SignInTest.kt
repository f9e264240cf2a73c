package com.welvizo.feature.v3

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.da.b2b.feature.starter.GetStartedActivity
import com.google.android.material.button.MaterialButton
import com.welvizo.feature.auth.ForgotUserScreenActivity
import com.welvizo.feature.auth.LoginScreenActivity
import com.welvizo.feature.auth.OtpScreenActivity
import com.welvizo.feature.auth.PolicyScreenActivity
import com.welvizo.feature.auth.RegisterScreenActivity
import com.welvizo.feature.auth.TermConditionScreenActivity
import com.welvizo.feature.contrast
import com.welvizo.feature.hints
import com.welvizo.feature.isUnfilled
import com.welvizo.feature.liesInStartOf
import com.welvizo.feature.runUntilShown
import com.welvizo.feature.shows
import com.welvizo.feature.tap
import com.welvizo.feature.tapWithFinger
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricManager
import com.welvizo.feature.auth.LoginBiometricActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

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
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOtpMemberLogsInWithTheCodeSentToHisPhone() {
        driver.launch().openV3("S7900101D").logIn("ben.koh@example.test", "BenKoh#77")
        val otp = driver.runUntil { it is OtpScreenActivity }
        // The boxes carry no words of their own; Resend is a text button, so the code's colours show on no fill.
        assertFalse(otp.hints.toString(), otp.hints.any { "Otp code" in it })
        val resend = otp.findViewById<MaterialButton>(R.id.btnResendOtp)
        assertTrue(resend.isUnfilled())
        // The key is a plain text just before the code boxes.
        val key = otp.findViewById<MaterialButton>(R.id.edOtpKey)
        assertTrue(key.isUnfilled())
        assertTrue(key.text.isNotEmpty() && key.bottom <= otp.findViewById<View>(R.id.clOtpCodes).top)
        // Resend counts down a minute and takes no tap meanwhile; then it reads on the window and sends a new code.
        assertEquals("Resend in 60 s", resend.text.toString())
        val sent = StubBackend.outbox().size
        resend.tapWithFinger()
        driver.runUntilQuiet(1)
        assertEquals(sent, StubBackend.outbox().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("Resend code", resend.text.toString())
        assertTrue(resend.contrast(otp.window.decorView) >= 4.5)
        resend.tapWithFinger()
        driver.runUntil { StubBackend.outbox().size > sent && resend.text.startsWith("Resend in ") }
        otp.enterOtp(StubBackend.lastOtp())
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
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewMemberRegistersWithTheOtpAndLogsInWithTheMailedPassword() {
        val register = driver.launch().openV3("S9500301F", login = false) as RegisterScreenActivity
        // The terms link of the form opens them to read only: nothing to accept there.
        val link = register.findViewById<TextView>(R.id.tvTermCondition)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        val terms = driver.runUntil { it is TermConditionScreenActivity }
        assertFalse(terms.findViewById<android.view.View>(R.id.cbAccept).isShown || terms.findViewById<android.view.View>(R.id.btnContinue).isShown)
        terms.finish()
        register.type(R.id.edPhoneNumber, "81230301")
        register.assertPhoneNumberReadsAlone()
        // A finger at the e-mail field's bottom start lands on the e-mail, not on the country code below it.
        register.findViewById<View>(R.id.tlEmail).run { tapWithFinger(x = 20f, y = height - 2f) }
        driver.runUntilQuiet(1)
        assertFalse(driver.shows("+60  Malaysia"))
        register.fillRegistration("S9500301F", "09-Jul-1995", "farah.aziz@example.test", "81230301")
        driver.runUntil { it is OtpScreenActivity }.enterOtp(StubBackend.lastOtp())
        val done = driver.alert()
        assertEquals("Registration successful. Your login details have been sent to farah.aziz@example.test", done.message)
        done.findViewById<android.view.View>(R.id.btnCta).performClick()

        val mail = StubBackend.outbox().last()
        val password = mail.substringAfter("temporary password: ")
        driver.runUntil { it is LoginScreenActivity }.logIn(mail.substringAfter("Username: ").substringBefore(","), password)
        driver.runUntil { it is TermConditionScreenActivity }
    }

    @Test
    fun eachLinkOfTheRegisterFormsTermsLineOpensTheTerms() {
        val register = driver.launch().openV3("S9500301F", login = false) as RegisterScreenActivity
        val line = register.findViewById<TextView>(R.id.tvTermCondition)
        val text = line.text as Spanned
        for (link in listOf(R.string.register_terms_conditions_body_value, R.string.register_terms_data_protection_value)) {
            val at = text.indexOf(register.getString(link))
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(line)
            driver.runUntil { it is TermConditionScreenActivity }.finish()
            driver.runUntil { it === register }
        }
    }

    @Test
    fun aMemberOnTwoPoliciesPicksThePolicyHeRegistersFor() {
        val register = driver.launch().openV3("S9000201E", login = false) as RegisterScreenActivity
        register.fillRegistration("S9000201E", "14-Feb-1990", "chen.wei@example.test", "81230201")
        val policies = driver.runUntil { it is PolicyScreenActivity }
        tapEntry(policies, R.id.rvPolicies, "Borealis Staff Medical (Borealis Shipping Pte Ltd)")
        if (policies.findViewById<android.view.View>(R.id.btnContinue).isShown) policies.tap(R.id.btnContinue)
        driver.runUntil { it is OtpScreenActivity }.enterOtp(StubBackend.lastOtp())
        assertTrue(driver.alert().message.startsWith("Registration successful"))
        // Only the chosen policy's membership got the login.
        val login = AppDriver()
        login.launch().openV3("S9000201E").logIn("chen.wei@example.test", StubBackend.outbox().last().substringAfter("temporary password: "))
        assertEquals("Borealis Staff Medical", login.acceptTermsToDashboard().findViewById<TextView>(R.id.tvPolicyName).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aForgottenUsernameIsMailedToTheMemberFoundByBirthdayAndPhone() {
        driver.launch().openV3(Alice.NRIC).tap(R.id.btnForgotUsername)
        val forgot = driver.runUntil { it is ForgotUserScreenActivity }
        forgot.type(R.id.edBirthday, "12-Apr-1985")
        forgot.type(R.id.edPhoneNumber, "81230001")
        forgot.assertPhoneNumberReadsAlone()
        // Too short for Malaysia: the error shows under the field and "+60" keeps its place at the number's start.
        forgot.pickCountry("+60  Malaysia")
        forgot.tap(R.id.btnSubmit)
        driver.runUntilShown("The phone number must have at least 9 digits.")
        forgot.assertPhoneNumberReadsAlone()
        forgot.pickCountry("+65  Singapore")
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

    @Test
    fun biometricLoginIsSetUpOnceWithThePasswordAndThenNeedsOnlyTheFinger() {
        setUpBiometricLogin().tap(R.id.btnLogout)
        driver.alert().findViewById<android.view.View>(R.id.btnCta).performClick()

        // Back on the login screen, the finger alone signs her in with the stored credentials (the
        // terms were accepted on this device already).
        driver.openV3(Alice.NRIC).tap(R.id.btnBiometricsLogin)
        driver.runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        driver.dashboard()
    }

    @Test
    fun turningThePhoneAtTheBiometricLockKeepsTheAppLocked() {
        setUpBiometricLogin()

        // The app opened again shows the dashboard under the lock and asks for the finger.
        driver.close()
        fun lock(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("BiometricLockedScreenDialog")
        val asked = ShadowBiometricPrompt.getCurrentPrompt()
        val locked = driver.launch().runUntil { lock(it)?.view != null && ShadowBiometricPrompt.getCurrentPrompt() !== asked }
        val first = lock(locked)
        val turned = driver.rotate()
        // A fresh lock covers the turned dashboard; the finger on the prompt opens it.
        driver.runUntil { it === turned && lock(turned).let { l -> l !== first && l?.view != null } }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        driver.runUntil { it === turned && lock(turned) == null }
    }

    /** Alice sets up biometric login with her password and the finger; returns the dashboard it opens. */
    private fun setUpBiometricLogin(): Activity {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        driver.launch().openV3(Alice.NRIC).tap(R.id.btnBiometricsLogin)
        val setup = driver.runUntil { it is LoginBiometricActivity }
        setup.type(R.id.edUsername, Alice.USERNAME)
        setup.type(R.id.edPassword, Alice.PASSWORD)
        setup.tap(R.id.btLoginWithBiometric)
        driver.runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        return driver.acceptTermsToDashboard()
    }

    /** The typed phone number reads alone: no label over it, the country code wholly in the room the field leaves at its start. */
    private fun Activity.assertPhoneNumberReadsAlone() {
        assertFalse(hints.toString(), hints.any { "Phone" in it })
        val field = findViewById<View>(R.id.edPhoneNumber)
        val code = findViewById<View>(R.id.textBtnCountryCode)
        driver.runUntil(5) { code.liesInStartOf(field) }
    }

    /** Picks [country] from the list a finger on the country code opens. */
    private fun Activity.pickCountry(country: String) {
        findViewById<View>(R.id.textBtnCountryCode).tapWithFinger()
        driver.runUntilShown(country)
        driver.tap(country)
    }

    private fun RegisterScreenActivity.fillRegistration(nric: String, dob: String, email: String, phone: String) {
        driver.runUntil { findViewById<TextView>(R.id.textBtnCountryCode).text.startsWith("+") }
        type(R.id.edMemberCode, nric)
        type(R.id.edBirthday, dob)
        type(R.id.edEmail, email)
        type(R.id.edPhoneNumber, phone)
        findViewById<android.widget.CheckBox>(R.id.cbOtpMobile).isChecked = true
        tap(R.id.btnSignUp)
    }
}
