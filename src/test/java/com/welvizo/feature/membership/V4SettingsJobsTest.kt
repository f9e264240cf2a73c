/*
 * Checks the two V4 settings a member opens from the dashboard, turning on SMS OTP and deleting
 * the account, each by what the following login does. openSettings signs the seed member in and
 * opens SettingsActivity; logInAgain repeats the login from Get Started through the ID sheet with
 * the seed credentials. The stub backend starts once for the class and is reset before each test,
 * so each test starts from the seed member with SMS off and the account in place.
 */
package com.welvizo.feature.membership

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import backend.StubBackend
import com.da.b2b.feature.member.iam.LoginScreenActivity
import com.da.b2b.feature.member.iam.OtpScreenActivity
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.confirm
import com.welvizo.feature.membership.settings.DeleteAccountActivity
import com.welvizo.feature.membership.settings.SettingsActivity
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.tap
import com.welvizo.feature.texts
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.V4_EMAIL
import com.welvizo.mybenefits.mobile.V4_NRIC
import com.welvizo.mybenefits.mobile.V4_PASSWORD
import com.welvizo.mybenefits.mobile.logIn
import com.welvizo.mybenefits.mobile.nricSheet
import com.welvizo.mybenefits.mobile.signInV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The V4 settings a member opens from the dashboard: the OTP methods of the account, and deleting it. */
@RunWith(RobolectricTestRunner::class)
class V4SettingsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Each test changes the account, so the backend is reset before each.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /** Signs the seed member in from the launcher and opens Settings from the dashboard. */
    private fun openSettings(): Activity {
        driver.signInV4()
        // Waits until the side menu has items, a sign the dashboard has loaded, before its
        // settings button is tapped.
        val dashboard = driver.runUntil { it is DashboardScreenActivityV4 && it.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcSideAppMenu).adapter!!.itemCount > 0 }
        dashboard.tap(R.id.btnSettings)
        return driver.runUntil { it is SettingsActivity }
    }

    /** Logs in again from Get Started, as the member would after leaving. */
    private fun logInAgain() {
        driver.runUntil { it is GetStartedActivity }.tap(R.id.btnLogin)
        // nricSheet gives the ID sheet of an activity or null, so the wait ends once some activity
        // shows it; the !! relies on that.
        val sheet = nricSheet(driver.runUntil { nricSheet(it) != null })!!
        sheet.findViewById<android.widget.EditText>(R.id.edNric).setText(V4_NRIC)
        // Continues with the seed member's ID, and the email and password then finish the login.
        sheet.findViewById<android.view.View>(R.id.btnContinue).performClick()
        driver.logIn(V4_EMAIL, V4_PASSWORD)
    }

    @Test
    fun choosingSmsOtpMakesTheNextLoginAskForIt() {
        val settings = openSettings()
        val sms = settings.findViewById<CompoundButton>(R.id.switchSms)
        // The seed member starts with SMS off, so the click below turns it on.
        assertFalse(sms.isChecked)
        sms.performClick()
        // Waits for the backend to confirm the change before the screen is left.
        driver.runUntil { "Update success" in it.texts }
        // The next login asks for a code by SMS.
        settings.onBackPressed()
        // Logs out from the dashboard that back navigation returns to.
        driver.runUntil { it is DashboardScreenActivityV4 }.tap(R.id.btnLogout)
        driver.confirm()
        // The login after the change reaches the OTP screen checked below.
        logInAgain()
        // The OTP key the screen carries is not shown.
        assertEquals(View.GONE, driver.runUntil { it is OtpScreenActivity }.findViewById<View>(R.id.edOtpKey).visibility)
    }

    @Test
    fun deletingTheAccountNeedsTheTickThenEndsTheSessionForGood() {
        openSettings().tap(R.id.btnDeleteAccount)
        val delete = driver.runUntil { it is DeleteAccountActivity }
        val button = delete.findViewById<android.view.View>(R.id.btnDeleteAccount)
        // The delete button starts disabled, before the confirmation box is ticked.
        assertFalse(button.isEnabled)
        // setChecked fires the checkbox's change listener, which has to enable the button.
        delete.findViewById<CheckBox>(R.id.cbConfirm).isChecked = true
        assertTrue(button.isEnabled)
        // With the box ticked, the delete goes through and the session ends on Get Started.
        delete.tap(R.id.btnDeleteAccount)
        driver.runUntil { it is GetStartedActivity }
        // The account is gone: its password no longer opens it.
        logInAgain()
        // The error may appear on the login screen or in a dialog over it, so both sets of texts
        // are searched.
        driver.runUntil { it is LoginScreenActivity && "Invalid username or password" in it.texts + dialogTexts() }
    }

    /**
     * Collects the texts of dialogs Robolectric has recorded as shown that are still showing; a
     * dismissed dialog's text is left out.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { AppDriver.texts(it.window?.decorView) }
}
