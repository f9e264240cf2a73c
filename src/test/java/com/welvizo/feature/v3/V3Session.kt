package com.welvizo.feature.v3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.auth.TermConditionScreenActivity
import com.welvizo.feature.dashboard.DashboardScreenActivity
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.robolectric.shadows.ShadowDialog

/** Seeded V3 members (stubs/backend/seed.json). */
internal object Alice {
    const val NRIC = "S8000001A"
    const val USERNAME = "alice"
    const val PASSWORD = "Alice#2024"
}

/**
 * Opens the V3 login (or sign-up) screen as a member reaches it: Get Started, Login or Sign up,
 * then the member's NRIC, which the backend finds in the V3 system.
 */
internal fun AppDriver.openV3(nric: String, login: Boolean = true): Activity {
    runUntil { it is GetStartedActivity }.findViewById<View>(if (login) R.id.btnLogin else R.id.tvSignUp).performClick()
    val sheet = runUntil { nricSheet(it) != null }.let(::nricSheet)!!
    sheet.findViewById<EditText>(R.id.edNric).setText(nric)
    sheet.findViewById<View>(R.id.btnContinue).performClick()
    return runUntil { it !is GetStartedActivity }
}

private fun nricSheet(activity: Activity): View? =
    (activity as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
        fragment.view?.takeIf { it.findViewById<View>(R.id.edNric) != null }
    }

/** Types the credentials on a login screen and taps Login. */
internal fun Activity.logIn(username: String, password: String) {
    type(R.id.edUsername, username)
    type(R.id.edPassword, password)
    tap(R.id.btnLogin)
}

/** Accepts the terms the app shows after a first login and waits for the dashboard's policy details. */
internal fun AppDriver.acceptTermsToDashboard(): DashboardScreenActivity {
    val terms = runUntil { it is TermConditionScreenActivity }
    terms.findViewById<CheckBox>(R.id.cbAccept).isChecked = true
    terms.tap(R.id.btnContinue)
    return dashboard()
}

/** The V3 dashboard, once its policy details have filled the feature grid. */
internal fun AppDriver.dashboard(): DashboardScreenActivity = runUntil {
    it is DashboardScreenActivity && it.findViewById<RecyclerView>(R.id.rcMemberFeatures).adapter!!.itemCount > 0
} as DashboardScreenActivity

/** Alice signed in from the launcher, on her dashboard. */
internal fun AppDriver.signInAlice(): DashboardScreenActivity {
    launch().openV3(Alice.NRIC).logIn(Alice.USERNAME, Alice.PASSWORD)
    return acceptTermsToDashboard()
}

internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

internal fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())

/** Types [code] into the six boxes of the OTP screen and taps Continue. */
internal fun Activity.enterOtp(code: String) {
    listOf(R.id.edOtpCode0, R.id.edOtpCode1, R.id.edOtpCode2, R.id.edOtpCode3, R.id.edOtpCode4, R.id.edOtpCode5)
        .forEachIndexed { i, id -> type(id, code[i].toString()) }
    tap(R.id.btnContinue)
}

/** Waits for the app's message dialog (the one with a call to action) and returns it. */
internal fun AppDriver.alert(): Dialog {
    runUntil { shownAlert() != null }
    return shownAlert()!!
}

private fun shownAlert(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnCta) != null }

internal val Dialog.message: String get() = findViewById<TextView>(R.id.tvMessage).text.toString()

/**
 * The entries of the list [listId] of [activity]: the row laid out, or else (the test screen is
 * too small to lay every entry out) the entry as the list's own adapter binds it.
 */
internal fun entries(activity: Activity, listId: Int): List<View> {
    val list = activity.findViewById<RecyclerView>(listId)
    val adapter = list.adapter!!
    return (0 until adapter.itemCount).map { position ->
        list.findViewHolderForAdapterPosition(position)?.itemView
            ?: adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}

/** The texts an entry of [entries] shows (it may not be attached, so "shown" is its own visibility). */
internal fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the entry of [listId] showing [text]: the nearest view of it that listens for clicks. */
internal fun tapEntry(activity: Activity, listId: Int, text: String) {
    for (entry in entries(activity, listId)) {
        var view = entry.find { it is TextView && it.text.toString() == text } ?: continue
        while (!view.hasOnClickListeners() && view !== entry) view = view.parent as View
        view.performClick()
        return
    }
    throw AssertionError("no entry \"$text\" in ${activity.resources.getResourceEntryName(listId)}")
}

internal fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}
