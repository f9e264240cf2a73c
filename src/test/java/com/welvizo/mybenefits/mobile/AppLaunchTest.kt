package com.welvizo.mybenefits.mobile

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import backend.StubBackend
import com.da.b2b.feature.member.iam.TermConditionScreenActivity
import com.da.b2b.feature.member.iam.LoginScreenActivity
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import org.junit.Assert.assertTrue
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
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    @Test
    fun withoutSessionTheSplashEndsOnGetStarted() {
        val driver = AppDriver().launch()
        val start = driver.runUntil { it is GetStartedActivity }
        // The terms link opens the terms to read only: nothing to accept there.
        val link = start.findViewById<TextView>(R.id.tvTermCondition)
        val text = link.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == start.getString(R.string.txt_term_conditional) }
            .onClick(link)
        val terms = driver.runUntil { it is TermConditionScreenActivity }
        assertTrue(listOf(R.id.cbAccept, R.id.btnContinue).none { terms.findViewById<View>(it).isShown })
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
    private fun signInV4() = AppDriver().run { signInV4(); close() }
}
