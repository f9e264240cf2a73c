package com.welvizo.feature

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import backend.StubBackend
import com.da.b2b.feature.member.iam.OtpScreenActivity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.da.b2b.feature.member.iam.LoginScreenActivity
import com.da.b2b.feature.member.iam.TermConditionScreenActivity
import com.google.android.material.textfield.TextInputLayout
import com.welvizo.feature.membership.policy.PolicySelectionActivity
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** Starts a screen by the intent its navigator builds, as the system would; the driver follows it. */
fun AppDriver.open(intent: Intent): AppDriver {
    RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return this
}

/** Seeded V4 members (stubs/backend/seed.json); Siti's login asks for an OTP by SMS. */
enum class V4Member(val email: String, val password: String) {
    /** Main member of one policy, with a spouse and a child. */
    BENJAMIN("benjamin.lim@example.test", "Northwind1!"),
    SITI("siti.rahman@example.test", "Kestrel2026"),
    /** Main member of Northwind's and Kestrel's policies, without dependants; she signs in to Northwind's. */
    NORA("nora.lee@example.test", "Lakeside#86"),
}

/** Opens the login screen and logs in; returns the next screen. */
fun AppDriver.logInV4(member: V4Member): Activity {
    val login = open(Intent(RuntimeEnvironment.getApplication(), LoginScreenActivity::class.java)).runUntil { it is LoginScreenActivity }
    login.type(R.id.edUsername, member.email)
    login.type(R.id.edPassword, member.password)
    login.tap(R.id.btnLogin)
    return runUntil { it !is LoginScreenActivity }
}

/** Signs a member in through the login (and OTP) and terms screens; returns the dashboard once it shows the features. */
fun AppDriver.signInV4(member: V4Member = V4Member.BENJAMIN): DashboardScreenActivityV4 {
    (logInV4(member) as? OtpScreenActivity)?.enterOtp(StubBackend.lastOtp(), R.id.btnContinue)
    val terms = runUntil { it is TermConditionScreenActivity }
    terms.findViewById<CheckBox>(R.id.cbAccept).isChecked = true
    terms.tap(R.id.btnContinue)
    if (member == V4Member.NORA) runUntil { it is PolicySelectionActivity && entries(it, R.id.rvPolicy).size == 2 }.run {
        tapEntry(this, R.id.rvPolicy, "Northwind Group Health 2026")
        tap(R.id.btnSave)
    }
    return runUntil { it is DashboardScreenActivityV4 && it.appFeatureAdapter.currentList.isNotEmpty() } as DashboardScreenActivityV4
}

/** Types [code] into the six boxes of an OTP screen and taps [submit]. */
fun Activity.enterOtp(code: String, submit: Int) {
    listOf(R.id.edOtpCode0, R.id.edOtpCode1, R.id.edOtpCode2, R.id.edOtpCode3, R.id.edOtpCode4, R.id.edOtpCode5)
        .forEachIndexed { i, id -> type(id, code[i].toString()) }
    tap(submit)
}

/** Waits for the app's message dialog and taps its positive button; returns the message. */
fun AppDriver.confirm(): String {
    val dialog = runUntil { shownDialog() != null }.let { shownDialog()!! }
    val message = dialog.findViewById<TextView>(R.id.tvMessage).text.toString()
    dialog.findViewById<View>(R.id.btnPositive).performClick()
    return message
}

private fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnPositive) != null }

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())

/** The texts the screen shows. */
val Activity.texts: List<String> get() = AppDriver.texts(window.decorView)

/** The hints the screen's shown fields carry (a field's own, or its layout's label). */
val Activity.hints: List<String> get() = hints(window.decorView)

private fun hints(view: View): List<String> = if (!view.isShown) emptyList() else
    listOfNotNull((view as? TextInputLayout)?.hint ?: (view as? TextView)?.hint).map { it.toString() } +
        if (view is ViewGroup) (0 until view.childCount).flatMap { hints(view.getChildAt(it)) } else emptyList()

/** The entries of a list, each as its adapter binds it (the test screen is too small to lay every entry out). */
fun entries(list: RecyclerView): List<View> {
    val adapter = list.adapter!!
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}

fun entries(activity: Activity, listId: Int) = entries(activity.findViewById<RecyclerView>(listId))

/** The texts an entry shows. */
val View.entryTexts: List<String> get() = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).entryTexts }
    else -> emptyList()
}

/** Taps the entry of a list that shows [text], on its nearest view that listens for clicks. */
fun tapEntry(list: RecyclerView, text: String) {
    for (entry in entries(list)) {
        var view = entry.find { it is TextView && it.text.toString().trim() == text } ?: continue
        while (!view.hasOnClickListeners() && view !== entry) view = view.parent as View
        view.performClick()
        return
    }
    throw AssertionError("no entry \"$text\" in ${list.resources.getResourceEntryName(list.id)}")
}

fun tapEntry(activity: Activity, listId: Int, text: String) = tapEntry(activity.findViewById(listId), text)

fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}

/**
 * Taps [row] at the centre of its [part], as a finger does: the topmost shown view under that point
 * that takes clicks gets it. An entry not laid out is laid out at a phone's width first.
 */
fun tapOn(row: View, part: View) {
    if (row.width == 0) row.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val at = Rect().also { part.getDrawingRect(it); (row as ViewGroup).offsetDescendantRectToMyCoords(part, it) }
    fun hit(view: View, x: Int, y: Int): View? {
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            if (child.visibility == View.VISIBLE && x in child.left until child.right && y in child.top until child.bottom)
                hit(child, x - child.left, y - child.top)?.let { return it }
        }
        return view.takeIf { it.isClickable }
    }
    check(hit(row, at.centerX(), at.centerY())!!.performClick())
}

/** Checks that each of these views has a size on screen and that no two of them overlap there. */
fun Activity.assertApart(vararg ids: Int) {
    val rects = ids.map { id ->
        val view = findViewById<View>(id)
        val at = IntArray(2).also(view::getLocationOnScreen)
        resources.getResourceEntryName(id) to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }
    rects.forEachIndexed { i, (name, rect) ->
        if (rect.isEmpty) throw AssertionError("$name has no size")
        rects.drop(i + 1).forEach { (other, next) -> if (Rect.intersects(rect, next)) throw AssertionError("$name $rect overlaps $other $next") }
    }
}

/** Whether [view], inside this scroll view, lies wholly in the part of it on screen. */
fun NestedScrollView.showsWhole(view: View): Boolean {
    val rect = Rect(0, 0, view.width, view.height)
    offsetDescendantRectToMyCoords(view, rect)
    return rect.top >= scrollY && rect.bottom <= scrollY + height
}

/** Whether this view lies wholly in the room [field] leaves at its start, within its height (a country code in its phone field). */
fun View.liesInStartOf(field: View): Boolean {
    fun at(view: View) = IntArray(2).also(view::getLocationInWindow)
    return width > 0 && at(this)[0] >= at(field)[0] && at(this)[0] + width <= at(field)[0] + field.paddingStart &&
        at(this)[1] >= at(field)[1] && at(this)[1] + height <= at(field)[1] + field.height
}

/**
 * The country code [code] reads "+65" wholly inside the phone field [field], in the room the field
 * leaves at its start; a finger at the bottom start of the field [above] opens no country list
 * (whatever that field opens is closed again).
 */
fun AppDriver.assertCountryCodeInPhoneField(code: Int, field: Int, above: Int) {
    val screen = current!!
    val button = screen.findViewById<TextView>(code)
    val edit = screen.findViewById<View>(field)
    runUntil(5) { button.text.toString() == "+65" && button.liesInStartOf(edit) }
    val dialog = ShadowDialog.getLatestDialog()
    screen.findViewById<View>(above).run { tapWithFinger(x = 20f, y = height - 2f) }
    runUntilQuiet(1)
    check(Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing != true) { "a tap above the phone field opened the country list" }
    ShadowDialog.getLatestDialog()?.takeIf { it !== dialog }?.dismiss()
}

/** Whether this view draws no fill behind it, in its current state (its tint's colour is clear). */
fun View.isUnfilled() = Color.alpha(backgroundTintList!!.getColorForState(drawableState, 0)) == 0

/** The contrast of this text's colour on the shape [back] draws behind it, in the colour its tint (or its plain colour) gives it. */
fun TextView.contrast(back: View = this): Double {
    checkNotNull(back.background) { "nothing drawn behind the text" }
    return ColorUtils.calculateContrast(currentTextColor, back.backgroundTintList?.defaultColor ?: (back.background as ColorDrawable).color)
}
