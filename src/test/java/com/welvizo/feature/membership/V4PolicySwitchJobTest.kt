/*
 * Takes a member of two V4 policies through a first sign-in and then two switches between the
 * policies from the dashboard. Get Started shows a policy dropdown dialog before login; after
 * login and the terms, PolicySelectionActivity lists both policies and Save fixes the first
 * choice. Later switches open the same activity from btnSelectPolicy, where a tap on a row is
 * enough. policyShown is the wait condition after every pick, and the stub backend starts once for
 * the class and is reset before the test.
 */
package com.welvizo.feature.membership

import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.da.b2b.feature.member.iam.TermConditionScreenActivity
import com.welvizo.feature.entries
import com.welvizo.feature.entryTexts
import com.welvizo.feature.find
import com.welvizo.feature.membership.policy.PolicySelectionActivity
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.tap
import com.welvizo.feature.tapEntry
import com.welvizo.feature.tapWithFinger
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.getStarted
import com.welvizo.mybenefits.mobile.logIn
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A V4 member of two policies picks the one to start with, then switches to the other from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class V4PolicySwitchJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    /**
     * Resets the stub backend before the test, so it starts from the seed data.
     */
    @Before
    fun freshBackend() = StubBackend.reset()

    private val driver = AppDriver()

    /**
     * True only on the V4 dashboard once its policy label reads the expected "name (code)" text,
     * so a wait on it ends after the new policy is loaded and shown.
     */
    private fun policyShown(activity: android.app.Activity, policy: String) = activity is DashboardScreenActivityV4 &&
        activity.findViewById<TextView>(R.id.tvPolicyNameCode).text.toString() == policy

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberOfTwoPoliciesSwitchesToTheOther() {
        // Nora Lee holds a V3 policy and, in the V4 system, Northwind's and Kestrel's.
        driver.getStarted(R.id.btnLogin, "S8600401G")
        // Waits for the dialog fragment's view and not just the fragment, since the list inside
        // that view is read next; the cast assumes the current activity is a FragmentActivity.
        val start = driver.runUntil { (it as FragmentActivity).supportFragmentManager.findFragmentByTag("PolicyDropdownDialog")?.view != null }
        val options = (start as FragmentActivity).supportFragmentManager.findFragmentByTag("PolicyDropdownDialog")!!.requireView()
            .findViewById<RecyclerView>(R.id.rvOption)
        // Each option's RadioButton carries the label, so the option is picked by the radio's text
        // and clicked directly.
        entries(options).map { it.find { v -> v is RadioButton } as RadioButton }
            .first { it.text.toString() == "Northwind Logistics Pte Ltd (NW-GHS-2026)" }.performClick()
        driver.logIn("nora.lee@example.test", "Lakeside#86")
        val terms = driver.runUntil { it is TermConditionScreenActivity }
        // Setting isChecked in code ticks the box without a touch before continuing past the
        // terms.
        terms.findViewById<CheckBox>(R.id.cbAccept).isChecked = true
        terms.tap(R.id.btnContinue)
        // The first time, the dashboard asks which policy to start with.
        val pick = driver.runUntil { it is PolicySelectionActivity && entries(it, R.id.rvPolicy).size == 2 }
        // tapEntry picks the row by the policy name it shows.
        tapEntry(pick, R.id.rvPolicy, "Northwind Group Health 2026")
        // Save confirms the first choice; the dashboard then shows that policy.
        pick.tap(R.id.btnSave)
        val dashboard = driver.runUntil { policyShown(it, "Northwind Group Health 2026 (NW-GHS-2026)") }
        // The switcher shows for a member of more than one policy; the pick shows on the dashboard.
        dashboard.tap(R.id.btnSelectPolicy)
        // A tap on a row alone switches the policy here; no Save is tapped.
        tapEntry(driver.runUntil { it is PolicySelectionActivity && entries(it, R.id.rvPolicy).size == 2 }, R.id.rvPolicy, "Kestrel Staff Care")
        // The label changes to the other policy's name and code.
        val switched = driver.runUntil { policyShown(it, "Kestrel Staff Care (KS-SC-2026)") }
        // A finger on a row's radio picks that row.
        switched.tap(R.id.btnSelectPolicy)
        // childCount counts rows laid out on screen, which the finger tap on a radio needs, rather
        // than adapter items.
        driver.runUntil { it is PolicySelectionActivity && it.findViewById<RecyclerView>(R.id.rvPolicy).childCount == 2 }
            .findViewById<RecyclerView>(R.id.rvPolicy).children.first { "Northwind Group Health 2026" in it.entryTexts }
            .find { it is RadioButton }!!.tapWithFinger()
        // Back on the first policy.
        driver.runUntil { policyShown(it, "Northwind Group Health 2026 (NW-GHS-2026)") }
    }
}
