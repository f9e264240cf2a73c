package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.da.b2b.feature.member.iam.LoginScreenActivity
import com.da.b2b.feature.member.iam.TermConditionScreenActivity
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app started from its launcher, as Android starts it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {

    companion object {
        /** A V4 member of the stand-in's seed, who signs in with the e-mail address, without an OTP. */
        const val NRIC = "S7000101A"
        const val EMAIL = "benjamin.lim@example.test"
        const val PASSWORD = "Northwind1!"

        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    @Test
    fun withoutSessionTheSplashEndsOnGetStarted() {
        AppDriver().launch().runUntil { it is GetStartedActivity }
    }

    @Test
    fun storedV4SessionOpensTheV4Dashboard() {
        signInV4()
        AppDriver().launch().runUntil { it is DashboardScreenActivityV4 }
    }

    @Test
    fun expiredSessionEndsOnTheLoginScreen() {
        signInV4()
        // The backend forgets every session, so the stored one gets 401 and cannot be refreshed.
        StubBackend.reset()
        AppDriver().launch().runUntil { it is LoginScreenActivity }
    }

    /** Signs the member in as a member does, from Get Started to the dashboard, then leaves the app. */
    private fun signInV4() {
        val driver = AppDriver().launch()
        driver.runUntil { it is GetStartedActivity }.findViewById<View>(R.id.btnLogin).performClick()
        val sheet = sheet(driver.runUntil { sheet(it) != null })!!
        sheet.findViewById<EditText>(R.id.edNric).setText(NRIC)
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        val login = driver.runUntil { it is LoginScreenActivity }
        login.findViewById<EditText>(R.id.edUsername).setText(EMAIL)
        login.findViewById<EditText>(R.id.edPassword).setText(PASSWORD)
        login.findViewById<View>(R.id.btnLogin).performClick()
        val terms = driver.runUntil { it is TermConditionScreenActivity }
        terms.findViewById<CheckBox>(R.id.cbAccept).isChecked = true
        terms.findViewById<View>(R.id.btnContinue).performClick()
        driver.runUntil { it is DashboardScreenActivityV4 }
        driver.close()
    }

    /** The NRIC sheet over Get Started, once it is shown. */
    private fun sheet(activity: Activity): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
            fragment.view?.takeIf { it.findViewById<View>(R.id.edNric) != null }
        }
}
