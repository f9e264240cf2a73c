/*
 * Drives a signed-in V3 member through her own screens in Robolectric against the stub backend:
 * her profile and contact details, registering a dependant, switching the dependant shown, the
 * bank form a claim opens, and her notifications with the launcher badge. Every test starts from
 * driver.signInAlice, with the backend started once for the class and reset before each test.
 * Several steps touch views as a finger would, through tapWithFinger, tapOn or dispatched
 * MotionEvents, rather than performClick, so where a view sits and what covers it matter. Popup
 * lists, posted notifications, toasts and activity results are read through Robolectric shadows.
 */
package com.welvizo.feature.v3

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.welvizo.feature.auth.SplashScreenActivity
import com.welvizo.feature.bank.BankDetailScreenActivity
import com.welvizo.feature.claim.ClaimDetailScreenActivity
import com.welvizo.feature.dashboard.DashboardScreenActivity
import com.welvizo.feature.dependant.RegisterDependantActivityScreen
import com.welvizo.feature.dependant.SelectDependantActivityScreen
import com.welvizo.feature.member.ProfileScreenActivity
import com.welvizo.feature.notification.NotificationListActivity
import com.welvizo.feature.contrast
import com.welvizo.feature.isUnfilled
import com.welvizo.feature.showsWhole
import com.welvizo.feature.tapOn
import com.welvizo.feature.tapWithFinger
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.reseedBackend
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

/**
 * What a signed-in V3 member keeps about herself and her family, from the dashboard: her profile
 * and contact details, her dependants' logins, the dependant the app shows, the bank account a
 * claim is paid to, and her notifications.
 */
@RunWith(RobolectricTestRunner::class)
class V3MemberScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Runs before each test, so that a changed email, a registered dependant or a deleted
     * notification is not what the next test starts from.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    /**
     * JUnit builds a new instance of the class for every test method, so each test gets its own
     * driver.
     */
    private val driver = AppDriver()

    /**
     * Returns a view's text as a String so that it compares equal to Kotlin strings. It fails if
     * the id is missing from the screen or is not a TextView.
     */
    private fun Activity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Opens the profile from the dashboard menu. It returns only once the first-name view reads
     * Alice Tan, so callers read fields after the profile has loaded.
     */
    private fun AppDriver.profile(dashboard: Activity): Activity {
        dashboard.tap(R.id.btnMenuMemberProfile)
        return runUntil { it is ProfileScreenActivity && it.shown(R.id.textViewFirstName) == "Alice Tan" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMemberSeesHerProfileAndChangesHerEmailAndPhoneNumber() {
        val profile = driver.profile(driver.signInAlice())
        assertEquals("Northbank", profile.shown(R.id.textViewBankName))
        assertEquals("Date of birth", profile.shown(R.id.labelDOB))
        profile.tap(R.id.btnLastOption)
        // The test waits for btn_update to be shown before it types into the fields.
        driver.runUntil { profile.findViewById<View>(R.id.btn_update).isShown }
        profile.type(R.id.email_address, "alice.t@example.test")
        // A finger on the number edits it (the country code stands before it, not over it).
        val number = profile.findViewById<EditText>(R.id.mobileNumber)
        number.tapWithFinger()
        // The number must take focus and no popup list may open, which shows the tap landed on the
        // number and not on what stands before it.
        assertTrue(number.isFocused && popupList() == null)
        number.setText("81239999")
        profile.tap(R.id.btn_update)
        // The update goes through only after the confirmation dialog's CTA is pressed.
        driver.alert().findViewById<View>(R.id.btnCta).performClick()
        // Finishing the profile makes the next visit build a new screen that loads from the
        // backend.
        profile.finish()

        // The next visit shows what the backend now holds.
        val again = driver.profile(driver.dashboard())
        assertEquals("alice.t@example.test", again.shown(R.id.email_address))
        assertEquals("81239999", again.shown(R.id.mobileNumber))
    }

    @Test
    fun aDependantGetsHisLoginByEmail() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcSideAppMenu, dashboard.getString(R.string.dashboard_feature_register_dependents))
        // The seeded data has two dependant rows, so reaching that count means the list has
        // loaded.
        val screen = driver.runUntil { it is RegisterDependantActivityScreen && entries(it, R.id.rvDependants).size == 2 }
        val daniel = entries(screen, R.id.rvDependants).single { "Daniel Tan" in it.texts() }
        // Daniel is not yet registered, so his row offers the register button.
        assertTrue(daniel.findViewById<View>(R.id.btRegisterOrResendEmail).visibility == View.VISIBLE)
        daniel.findViewById<EditText>(R.id.edDependantEmail).setText("daniel.tan@example.test")
        daniel.findViewById<View>(R.id.btRegisterOrResendEmail).performClick()

        driver.alert().findViewById<View>(R.id.btnCta).performClick()
        // The stub backend records sent mail in its outbox; the last entry must be the welcome to
        // Daniel's new address. The entry itself is the failure message.
        assertTrue(StubBackend.outbox().last(), StubBackend.outbox().last().startsWith("e-mail to daniel.tan@example.test: welcome, Daniel Tan"))
        // Reloaded, his row shows him registered.
        driver.runUntil {
            entries(it, R.id.rvDependants).single { e -> "Daniel Tan" in e.texts() }
                .findViewById<View>(R.id.tvRegisterStatus).visibility == View.VISIBLE
        }
    }

    @Test
    fun choosingADependantShowsTheirPolicyOnTheDashboard() {
        driver.signInAlice().tap(R.id.imgArrow)
        val select = driver.runUntil { it is SelectDependantActivityScreen }
        tapEntry(select, R.id.rvDependents, "Grace Tan")
        // Save is tapped only if the screen shows it, so the test passes whether the choice
        // applies at once or needs saving.
        if (select.findViewById<View>(R.id.btnSave).isShown) select.tap(R.id.btnSave)
        val dashboard = driver.runUntil { it is DashboardScreenActivity && it.findViewById<View>(R.id.dependantView).texts().contains("Hello, Grace Tan!") }
        // The tiles' names are text without a fill, read on the window behind them.
        val names = entries(dashboard, R.id.rcMemberFeatures).mapNotNull { it.findViewById<MaterialButton>(R.id.btnFeatureName) }
        // The list must not be empty; otherwise the forEach below would pass without checking
        // anything.
        assertTrue(names.isNotEmpty())
        names.forEach { assertTrue(it.isUnfilled() && it.contrast(dashboard.window.decorView) >= 4.5) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBankAccountChosenIsHandedBackToTheClaim() {
        val dashboard = driver.signInAlice()
        // The claim forms open the bank screen for a result; it starts here as they start it.
        dashboard.startActivity(Intent(dashboard, BankDetailScreenActivity::class.java))
        // The !it.isFinishing check skips an instance that is already on its way out.
        val bank = driver.runUntil { it is BankDetailScreenActivity && !it.isFinishing }
        // Under "Terms" the form reads label then field, in the order it is filled, each right under the one before.
        listOf(R.id.tvBankTermTitle, R.id.tvBankTermMessage, R.id.tvBankNameText, R.id.tlBankName, R.id.tvBranchCodeText, R.id.tlBranchCode,
            R.id.tvAccountNumberText, R.id.tlAccountNumber, R.id.tvAccountNameText, R.id.tlAccountName)
            .map { bank.findViewById<View>(it).let { v -> IntArray(2).also(v::getLocationOnScreen)[1] to v.height } }
            .zipWithNext { (top, height), (next, _) -> assertTrue(height > 0 && next == top + height) }
        // finger sends a tap at the view from the window's decor view, rather than calling the
        // view's click handler directly.
        val finger = { id: Int -> tapOn(bank.window.decorView, bank.findViewById(id)) }
        // Once the banks have come, one finger tap on the bank name opens their list.
        driver.runUntilQuiet(1)
        bank.findViewById<View>(R.id.edBankName).tapWithFinger()
        driver.runUntil(5) { popupList() != null }
        // The click is at position 1, the second entry of the bank list, which the next line
        // expects to be Harbour Bank.
        popupList()!!.performItemClick(null, 1, 1)
        assertEquals("Harbour Bank", bank.shown(R.id.edBankName))
        bank.type(R.id.edAccountNumber, "555-1234")
        // Without the account name, Submit marks it and scrolls it into view.
        finger(R.id.btSubmit)
        val name = bank.findViewById<TextInputLayout>(R.id.tlAccountName)
        // The first Submit, without an account name, must set the string resource's message as
        // tlAccountName's error.
        assertEquals(bank.getString(R.string.bank_detail_account_name_error), name.error)
        val scroll = bank.findViewById<NestedScrollView>(R.id.scrollView)
        // computeScroll is called by hand on each pass to step the smooth scroll until the whole
        // account-name field is in view.
        driver.runUntil { scroll.computeScroll(); scroll.showsWhole(name) }
        bank.type(R.id.edAccountName, "Alice Tan")
        // With every field filled, the second Submit sets the activity's result.
        finger(R.id.btSubmit)

        val result = shadowOf(bank).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(bank).resultCode)
        // The result carries the bank code HBK next to the chosen bank's name, the account number
        // and the account name, each under its own key.
        assertEquals(listOf("HBK", "Harbour Bank", "555-1234", "Alice Tan"),
            listOf("KEY_BANK_CODE", "KEY_BANK_NAME", "KEY_BANK_ACCOUNT_NO", "KEY_BANK_ACCOUNT_NAME").map { result.getStringExtra(it) })
    }

    /**
     * Returns the ListView inside the latest popup window Robolectric recorded. It returns null if
     * no popup has shown or the popup holds no list.
     */
    private fun popupList(): ListView? =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.find { it is ListView } as ListView?

    @Test
    fun readingANotificationOpensItsClaimAndClearsTheBadge() {
        driver.signInAlice().tap(R.id.btnNotification)
        val list = driver.runUntil { it is NotificationListActivity && entries(it, R.id.rvNotifications).isNotEmpty() }
        tapEntry(list, R.id.rvNotifications, "Claim Update")
        // Finishing the claim detail and then the list brings the dashboard back, and the wait
        // then reads its count.
        driver.runUntil { it is ClaimDetailScreenActivity }.finish()
        list.finish()
        // The count view's alpha reaches 0 once no unread notification is left.
        driver.runUntil { it is DashboardScreenActivity && it.findViewById<View>(R.id.tvNotificationCountRight).alpha == 0f }
    }

    @Test
    fun readingOneOfTwoUnreadNotificationsLowersTheLauncherBadge() {
        // Reseeds the stub's V3 notifications with an unread notification 4803 that is its own
        // parent, so Alice starts with two unread.
        reseedBackend("v3", "notifications", 1) { addProperty("id", 4803); addProperty("parentNotificationMessagesID", 4803); addProperty("isRead", false) }
        val dashboard = driver.signInAlice()
        val manager = dashboard.getSystemService(NotificationManager::class.java)
        // The launcher badge is the single posted notification, and its number is the unread
        // count: 2 here.
        assertEquals(2, shadowOf(manager).allNotifications.single().number)
        dashboard.tap(R.id.btnNotification)
        val list = driver.runUntil { it is NotificationListActivity && entries(it, R.id.rvNotifications).isNotEmpty() }
        tapEntry(list, R.id.rvNotifications, "Claim Update")
        driver.runUntil { it is ClaimDetailScreenActivity }.finish()
        list.finish()
        // After one of the two is read, the dashboard count text reads 1.
        driver.runUntil { it is DashboardScreenActivity && it.shown(R.id.tvNotificationCountRight) == "1" }
        // The same single notification is kept, and its number falls to 1.
        assertEquals(1, shadowOf(manager).allNotifications.single().number)
    }

    @Test
    fun theUnreadCountNotificationReopensTheAppOnTheDashboard() {
        val dashboard = driver.signInAlice()
        val manager = dashboard.getSystemService(NotificationManager::class.java)
        val badge = shadowOf(manager).allNotifications.single()
        // The seeded data has one unread notification.
        assertEquals(1, badge.number)
        // The driver's screens are closed before the notification's saved intent is started, so
        // the app starts from the splash.
        driver.close()
        // Tapping it starts the V3 splash, which finds the stored session.
        RuntimeEnvironment.getApplication().startActivity(shadowOf(badge.contentIntent).savedIntent)
        driver.runUntil { it is SplashScreenActivity }
        // The splash leads to the dashboard without a new sign-in.
        driver.dashboard()
    }

    @Test
    fun aNotificationSwipedAwayAndConfirmedIsDeleted() {
        driver.signInAlice().tap(R.id.btnNotification)
        // The seeded data has exactly one notification, so deleting it should leave the list
        // empty.
        val screen = driver.runUntil { it is NotificationListActivity && entries(it, R.id.rvNotifications).size == 1 }
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)
        swipeLeftAndTapUnderlay(list, 0)
        // The swipe's button asks for confirmation; the deletion goes through on the dialog's CTA.
        driver.alert().findViewById<View>(R.id.btnCta).performClick()
        driver.runUntil { ShadowToast.getTextOfLatestToast() == "Notification deleted" }
        // The adapter holds no items once the toast reports the deletion.
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** Swipes the row at [position] to the left, as a finger does, and taps the button it reveals. */
    private fun swipeLeftAndTapUnderlay(list: RecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Every event is sent at the vertical middle of the row.
        val y = row.top + row.height / 2f
        // Event times are offsets from one down time: 30 ms per move, with the lift 30 ms after
        // the last move.
        val start = SystemClock.uptimeMillis()
        // Each move is followed by a draw into this off-screen bitmap, which stands in for the
        // frames a device would draw.
        val canvas = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        // Each event is sent to the list and then recycled. All of them share the down time start
        // and the height y.
        fun touch(action: Int, x: Float, at: Long) = MotionEvent.obtain(start, start + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        // The finger goes down one pixel inside the row's right edge.
        touch(MotionEvent.ACTION_DOWN, row.width - 1f, 0)
        for (step in 1..10) {
            // Each of the ten moves goes 9% of the row width further left. On a 1000 px row that
            // is 999 px at the down and 99 px at step 10, reached at 300 ms.
            touch(MotionEvent.ACTION_MOVE, row.width - 1f - step * row.width * 0.9f / 10, step * 30L)
            list.draw(canvas) // the revealed buttons are placed as the row is drawn
        }
        // The finger lifts at 10% of the width, at 330 ms.
        touch(MotionEvent.ACTION_UP, row.width * 0.1f, 330)
        // The row settles one button's width (80 dp) to the left once the swipe is done.
        val button = 80 * list.resources.displayMetrics.density
        // Drawing repeats until the row has slid left by at least one button width less a pixel.
        // At density 2.625 the button is 210 px, so translationX must reach -209 or less.
        driver.runUntil { list.draw(canvas); row.translationX <= 1 - button }
        // The tap lands in the middle of the revealed button: half a button width in from the
        // row's laid-out right edge, at the row's middle height.
        list.tapWithFinger(row.right - button / 2, y)
    }
}
