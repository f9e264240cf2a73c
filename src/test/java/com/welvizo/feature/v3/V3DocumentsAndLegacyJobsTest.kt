package com.welvizo.feature.v3

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.StubBackend
import com.welvizo.feature.auth.LoginScreenActivity
import com.welvizo.feature.auth.OtpScreenActivity
import com.welvizo.feature.auth.PreLoginScreenActivity
import com.welvizo.feature.auth.SplashScreenActivity
import com.welvizo.feature.claim.ClaimDetailScreenActivity
import com.welvizo.feature.claim.ClaimListScreenActivity
import com.welvizo.feature.dashboard.DashboardScreenActivity
import com.welvizo.feature.media.ImagesListActivityScreen
import com.welvizo.feature.tapOn
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The V3 screens a member reaches off the main paths: the documents of a claim she submitted, and
 * the pre-login screen the unread-count notification brings up once she has logged out. (The
 * legacy login, pre-login, sign-up and e-card screens are started by nothing in the app.)
 */
@RunWith(RobolectricTestRunner::class)
class V3DocumentsAndLegacyJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /** Taps the name of the document row of [detail] named [name]. */
    private fun tapDocument(detail: ClaimDetailScreenActivity, name: String) =
        entries(detail, R.id.rvSubmittedDocuments).single { name in it.texts() }.let { tapOn(it, it.findViewById(R.id.tvFileName)) }

    @Test
    fun theDocumentsOfAClaimOpenInTheImageViewerAndThePdfViewer() {
        val dashboard = driver.signInAlice()
        tapEntry(dashboard, R.id.rcMemberFeatures, dashboard.getString(R.string.dashboard_feature_check_claim_status))
        // Alice's plan asks for the feature OTP before the claims.
        driver.runUntil { it is OtpScreenActivity && !it.isFinishing }.enterOtp(StubBackend.lastOtp())
        val list = driver.runUntil { it is ClaimListScreenActivity && entries(it, R.id.rvClaims).isNotEmpty() }
        // The status stands on a shape its colour tints.
        assertNotNull(entries(list, R.id.rvClaims).single { "CL4001" in it.texts() }.findViewById<View>(R.id.tvStatus).background)
        tapEntry(list, R.id.rvClaims, "CL4001")
        val detail = driver.runUntil {
            it is ClaimDetailScreenActivity && it.findViewById<View>(R.id.rvSubmittedDocuments).isShown
        } as ClaimDetailScreenActivity
        val files = StubBackend.url("v3") + "files/"

        tapDocument(detail, "receipt-rfc-88123.jpg")
        val viewer = driver.runUntil { it is ImagesListActivityScreen }
        assertEquals(listOf(files + "cl4001-receipt.jpg"), viewer.intent.getStringArrayListExtra("KEY_IMAGE_LIST"))
        assertEquals(1, viewer.findViewById<ViewPager2>(R.id.viewPagerImages).adapter!!.itemCount)
        viewer.finish()

        driver.runUntil { it === detail }
        tapDocument(detail, "invoice-rfc-88123.pdf")
        // The PDF goes to the device's viewer, outside the app, at the URL the backend serves it at.
        val pdf = shadowOf(detail).peekNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals(files + "cl4001-invoice.pdf", pdf.dataString)
    }

    @Test
    fun afterLoggingOutTheUnreadCountNotificationLeadsBackToLogin() {
        val dashboard = driver.signInAlice()
        val manager = dashboard.getSystemService(NotificationManager::class.java)
        val badge = shadowOf(manager).allNotifications.single()
        dashboard.tap(R.id.btnLogout)
        driver.alert().findViewById<View>(R.id.btnCta).performClick()
        driver.runUntil { it !is DashboardScreenActivity }
        driver.close()

        // The notification stays; its tap starts the V3 splash, which finds no session.
        RuntimeEnvironment.getApplication().startActivity(shadowOf(badge.contentIntent).savedIntent)
        driver.runUntil { it is SplashScreenActivity }
        driver.runUntil { it is PreLoginScreenActivity }.tap(R.id.btnLogin)
        driver.runUntil { it is LoginScreenActivity }.logIn(Alice.USERNAME, Alice.PASSWORD)
        driver.dashboard()
    }
}
