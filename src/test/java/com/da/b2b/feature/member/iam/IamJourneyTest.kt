/*
 * Drives the whole app under Robolectric through the member's account journeys. Each test builds
 * an AppDriver and starts at the get-started screen with an NRIC. It waits with runUntil for each
 * screen it expects, fills and taps that screen's views, and usually ends by accepting terms. The
 * backend is started once for the class and reset before every test. The OTP-login test moves the
 * main looper on by 60 seconds to end the resend countdown. The biometric test first lets the
 * shadowed BiometricManager authenticate, then closes the task and relaunches with a second
 * driver.
 */
package com.da.b2b.feature.member.iam

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.google.android.material.button.MaterialButton
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.assertCountryCodeInPhoneField
import com.welvizo.feature.confirm
import com.welvizo.feature.contrast
import com.welvizo.feature.hints
import com.welvizo.feature.isUnfilled
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.V4_EMAIL
import com.welvizo.mybenefits.mobile.V4_NRIC
import com.welvizo.mybenefits.mobile.V4_PASSWORD
import com.welvizo.mybenefits.mobile.acceptTerms
import com.welvizo.mybenefits.mobile.enterOtp
import com.welvizo.mybenefits.mobile.getStarted
import com.welvizo.mybenefits.mobile.logIn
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
import java.time.Duration

/**
 * The V4 member's account: sign-up with an OTP, login with a login OTP, forgotten username and
 * password, through the screens the app opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IamJourneyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Runs before each test, after the one class-level start, so every test begins from a reset
     * backend even though the server itself is started only once.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signUpVerifiesTheOtpSetsThePasswordAndLogsIn() {
        val driver = AppDriver()
        // Ravi Kumar is a V4 member of the seed without an account.
        driver.getStarted(R.id.tvSignUp, "S8800301D")
        // runUntil returns the first activity the predicate accepts, so the views below are looked
        // up on the registration screen itself.
        val register = driver.runUntil { it is RegisterScreenActivity }
        // Checks the country-code button's placement in the phone field, relative to the birthday
        // layout given as above.
        driver.assertCountryCodeInPhoneField(R.id.textBtnCountryCode, R.id.edPhoneNumber, above = R.id.tlBirthday)
        register.findViewById<EditText>(R.id.edMemberCode).setText("S8800301D")
        register.findViewById<EditText>(R.id.edBirthday).setText("23 Oct 1988")
        register.findViewById<EditText>(R.id.edEmail).setText("ravi.k@example.test")
        register.findViewById<EditText>(R.id.edPhoneNumber).setText("91230301")
        register.findViewById<CheckBox>(R.id.cbOtpEmail).isChecked = true
        register.findViewById<View>(R.id.btnSignUp).performClick()
        driver.enterOtp()
        val password = driver.runUntil { it is SetPasswordActivity }
        password.findViewById<EditText>(R.id.edPassword).setText("Harbour2027")
        password.findViewById<EditText>(R.id.edConfirmPassword).setText("Harbour2027")
        password.findViewById<View>(R.id.btnSetPassword).performClick()
        // The new password opens the account, at the e-mail address given at sign-up.
        driver.logIn("ravi.k@example.test", "Harbour2027")
        // acceptTerms returns the activity it reaches, as the biometric test's call to
        // finishAffinity on its result shows.
        driver.acceptTerms()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun loginWithSmsOtpOpensTheDashboard() {
        val driver = AppDriver()
        driver.getStarted(R.id.btnLogin, "850612105432")
        driver.logIn("siti.rahman@example.test", "Kestrel2026")
        // The boxes carry no words of their own; Resend is a text button, so the code's colours show on no fill.
        val otp = driver.runUntil { it is OtpScreenActivity }
        // The hint strings are passed as the failure message, so a failing run shows which hints
        // were found.
        assertFalse(otp.hints.toString(), otp.hints.any { "Otp code" in it })
        val resend = otp.findViewById<MaterialButton>(R.id.btnResendOtp)
        assertTrue(resend.isUnfilled())
        // Once the minute's countdown ends, "Resend code" reads on the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("Resend code", resend.text.toString())
        // 4.5:1 is the WCAG AA ratio for normal text; the text is measured against the window's
        // decor view because the button has no fill of its own.
        assertTrue(resend.contrast(otp.window.decorView) >= 4.5)
        driver.enterOtp()
        driver.acceptTerms()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun forgotUsernameIsFoundByBirthDateAndPhone() {
        val driver = AppDriver()
        driver.getStarted(R.id.btnLogin, V4_NRIC)
        // Waits for the login screen and taps its forgot-username button in one chain.
        driver.runUntil { it is LoginScreenActivity }.findViewById<View>(R.id.btnForgotUsername).performClick()
        val forgot = driver.runUntil { it is ForgotUserScreenActivity }
        driver.assertCountryCodeInPhoneField(R.id.textBtnCountryCode, R.id.edPhoneNumber, above = R.id.tlBirthday)
        forgot.findViewById<EditText>(R.id.edBirthday).setText("05 Mar 1982")
        forgot.findViewById<EditText>(R.id.edPhoneNumber).setText("91230001")
        forgot.findViewById<View>(R.id.btnSubmit).performClick()
        // The username shown is the one the login takes.
        driver.logIn(driver.confirm(), V4_PASSWORD)
        driver.acceptTerms()
    }

    @Test
    fun forgotPasswordIsResetByOtpAndTheNewOneLogsIn() {
        val driver = AppDriver()
        driver.getStarted(R.id.btnLogin, V4_NRIC)
        driver.runUntil { it is LoginScreenActivity }.findViewById<View>(R.id.btnForgotPassword).performClick()
        val forgot = driver.runUntil { it is ForgotUserScreenActivity }
        // The same ForgotUserScreenActivity serves both forgot buttons; here its username field
        // takes the e-mail.
        forgot.findViewById<EditText>(R.id.edUsername).setText(V4_EMAIL)
        forgot.findViewById<View>(R.id.btnSubmit).performClick()
        driver.enterOtp()
        val password = driver.runUntil { it is SetPasswordActivity }
        password.findViewById<EditText>(R.id.edPassword).setText("Eastwind22")
        password.findViewById<EditText>(R.id.edConfirmPassword).setText("Eastwind22")
        password.findViewById<View>(R.id.btnSetPassword).performClick()
        driver.logIn(V4_EMAIL, "Eastwind22")
        driver.acceptTerms()
    }

    @Test
    fun turningThePhoneOnTheBiometricLockLeavesTheDashboardLocked() {
        val app = RuntimeEnvironment.getApplication()
        // Lets the shadowed BiometricManager report that authentication is possible before any
        // screen asks.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val driver = AppDriver()
        driver.getStarted(R.id.btnLogin, V4_NRIC)
        driver.runUntil { it is LoginScreenActivity }.findViewById<View>(R.id.btnBiometricsLogin).performClick()
        val setup = driver.runUntil { it is LoginBiometricActivity }
        setup.findViewById<EditText>(R.id.edUsername).setText(V4_EMAIL)
        setup.findViewById<EditText>(R.id.edPassword).setText(V4_PASSWORD)
        setup.findViewById<View>(R.id.btLoginWithBiometric).performClick()
        // The shadow's current prompt stays null until the screen shows a BiometricPrompt, so this
        // waits for it.
        driver.runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Completes the shown prompt as a successful authentication, which runs the prompt's
        // success callback.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // finishAffinity ends the activity reached after terms and those below it in its task, so
        // the second driver's launch starts a new stack.
        driver.acceptTerms().finishAffinity()

        // Back in the app, the dashboard is locked; turned, it shows a fresh lock, which the finger opens.
        fun locks(screen: Activity) = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BiometricLockedScreenDialog>()
        val next = AppDriver()
        // Waits for a dashboard that holds exactly one lock dialog with its view created, and
        // keeps that instance; single throws on none or several.
        val locked = locks(next.launch().runUntil { it is DashboardScreenActivityV4 && locks(it).singleOrNull()?.view != null }).single()
        val turned = next.rotate()
        // The turned activity must hold a lock that is a different instance from the first and has
        // a view, so the lock was made again on rotation rather than dropped.
        next.runUntil { it === turned && locks(it).singleOrNull()?.let { lock -> lock !== locked && lock.view != null } == true }
        next.runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // After the prompt succeeds, no lock dialog remains among the turned activity's fragments.
        next.runUntil { it === turned && locks(it).isEmpty() }
    }
}
