/*
 * Signs Alice in through AppDriver and checks the messages that reach her outside the notification
 * list: the broadcast dialog on the dashboard and push notifications. The backend starts once per
 * class and is reset before each test, so each test starts again from the seeded data. Tests do
 * not sleep for a fixed time: they wait with runUntil until a condition holds on the current
 * activity. They then read either the fragment tagged BroadcastDialog or the notifications
 * recorded by the shadow of the NotificationManager.
 */
package com.welvizo.feature.v3

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.onesignal.OneSignal
import com.welvizo.feature.auth.SplashScreenActivity
import com.welvizo.feature.claim.ClaimDetailScreenActivity
import com.welvizo.feature.notification.NotificationListActivity
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The messages a signed-in V3 member gets outside the notification list: the broadcast shown over
 * the dashboard, and push messages.
 */
@RunWith(RobolectricTestRunner::class)
class V3MessagesJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Runs before every test, so no test sees data changed by an earlier one.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /**
     * This is a getter, not a stored value, so each read fetches the NotificationManager of the
     * current Robolectric application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /**
     * Returns null until the dashboard has added the fragment, which is why callers wait with ?.
     * before they use !!.
     */
    private fun broadcast(activity: Activity): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("BroadcastDialog") as DialogFragment?

    @Test
    fun aDismissedBroadcastStaysDismissed() {
        val dashboard = driver.signInAlice()
        driver.runUntil { broadcast(dashboard)?.dialog?.isShowing == true }
        broadcast(dashboard)!!.requireView().findViewById<View>(R.id.btnDismiss).performClick()
        // Dismissing the broadcast is expected to lead on to the notification list.
        driver.runUntil { it is NotificationListActivity }

        // The app opened again (by its unread-count notification) loads the dashboard without it.
        val badge = shadowOf(manager).allNotifications.single()
        driver.close()
        // Starting the notification's saved intent after the driver is closed reopens the app from
        // the notification, and runUntil follows it through the splash screen.
        RuntimeEnvironment.getApplication().startActivity(shadowOf(badge.contentIntent).savedIntent)
        driver.runUntil { it is SplashScreenActivity }
        val again = driver.dashboard()
        // Lets the new dashboard's pending work run out before the null check, so a broadcast that
        // was added late would still fail the test.
        driver.runUntilQuiet(3)
        assertNull(broadcast(again))
    }

    @Test
    fun turningThePhoneWithTheBroadcastOpenShowsItAgainOnce() {
        val dashboard = driver.signInAlice()
        driver.runUntil { broadcast(dashboard)?.dialog?.isShowing == true }
        val first = broadcast(dashboard)
        // rotate returns the recreated activity, while first still holds the old fragment for the
        // identity check below.
        val turned = driver.rotate()
        // The turned dashboard loads its messages again and shows the broadcast afresh, once; its button still works.
        driver.runUntil { it === turned && broadcast(turned).let { b -> b !== first && b?.dialog?.isShowing == true } }
        driver.runUntilQuiet(2)
        // Every DialogFragment is counted, not only the tagged one, so a restored copy shown
        // beside the fresh dialog would make the count 2.
        assertEquals(1, (turned as FragmentActivity).supportFragmentManager.fragments.count { it is DialogFragment })
        broadcast(turned)!!.requireView().findViewById<View>(R.id.btnDismiss).performClick()
        driver.runUntil { it is NotificationListActivity }
    }

    @Test
    fun aClaimPushOpensItsClaim() {
        driver.signInAlice()
        // Posts a push whose data carries claim id 4001 and an outpatient flag.
        OneSignal.receive("Claim Update", "Your claim CL4001 has been updated.", JSONObject().put("id", 4001).put("isInpatient", false))
        // The push is picked out by its title because other notifications, such as the unread
        // count, can share the list.
        val push = shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Claim Update" }
        assertEquals("Your claim CL4001 has been updated.", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Sending the content intent does what a tap on the notification does.
        push.contentIntent.send()
        val claim = driver.runUntil { it is ClaimDetailScreenActivity && AppDriver.texts(it.window.decorView).contains("CL4001") }
        // The claim id from the push data reaches the claim screen as the KEY_CLAIM_ID extra, and
        // the default 0 would mean it was missing.
        assertEquals(4001, claim.intent.getIntExtra("KEY_CLAIM_ID", 0))
    }
}
