package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.da.b2b.feature.member.iam.LoginScreenActivity
import com.da.b2b.feature.member.iam.TermConditionScreenActivity
import com.da.b2b.feature.starter.GetStartedActivity
import com.welvizo.feature.hints
import com.welvizo.feature.isUnfilled
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4

/** A V4 member of the stand-in's seed, who signs in with the e-mail address, without an OTP. */
const val V4_NRIC = "S7000101A"
const val V4_EMAIL = "benjamin.lim@example.test"
const val V4_PASSWORD = "Northwind1!"

/** From the launcher to Get Started, then [button] (log in or sign up) and the NRIC sheet, as a member does. */
fun AppDriver.getStarted(button: Int, nric: String) {
    launch().runUntil { it is GetStartedActivity }.findViewById<View>(button).performClick()
    val sheet = nricSheet(runUntil { nricSheet(it) != null })!!
    sheet.findViewById<EditText>(R.id.edNric).setText(nric)
    sheet.findViewById<View>(R.id.btnContinue).performClick()
}

/** Types the credentials on the V4 login screen and logs in. */
fun AppDriver.logIn(username: String, password: String) {
    val login = runUntil { it is LoginScreenActivity }
    login.findViewById<EditText>(R.id.edUsername).setText(username)
    login.findViewById<EditText>(R.id.edPassword).setText(password)
    login.findViewById<View>(R.id.btnLogin).performClick()
}

/** Accepts the terms shown after a login and returns the V4 dashboard. */
fun AppDriver.acceptTerms(): Activity {
    val terms = runUntil { it is TermConditionScreenActivity }
    terms.findViewById<CheckBox>(R.id.cbAccept).isChecked = true
    terms.findViewById<View>(R.id.btnContinue).performClick()
    return runUntil { it is DashboardScreenActivityV4 }
}

/** Signs the seed member in as a member does, from Get Started to the dashboard, which it returns. */
fun AppDriver.signInV4(): Activity {
    getStarted(R.id.btnLogin, V4_NRIC)
    logIn(V4_EMAIL, V4_PASSWORD)
    return acceptTerms()
}

/** The NRIC sheet over Get Started, once it is shown. */
fun nricSheet(activity: Activity): View? =
    (activity as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
        fragment.view?.takeIf { it.findViewById<View>(R.id.edNric) != null }
    }

/** Types the last code the stand-in sent into the six boxes of the OTP screen and continues. */
fun AppDriver.enterOtp() {
    val otp = runUntil { it is com.da.b2b.feature.member.iam.OtpScreenActivity }
    val code = backend.StubBackend.lastOtp()
    listOf(R.id.edOtpCode0, R.id.edOtpCode1, R.id.edOtpCode2, R.id.edOtpCode3, R.id.edOtpCode4, R.id.edOtpCode5)
        .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
    otp.findViewById<View>(R.id.btnContinue).performClick()
}

/** The feature OTP screen, once its step with [button] shows. */
fun AppDriver.featureOtp(button: Int): Activity =
    runUntil { it is com.welvizo.feature.membership.otp.OtpFeatureScreenActivity && it.findViewById<View>(button)?.isShown == true }

/** Types [code] into the six boxes of the feature OTP screen and submits it. */
fun Activity.submitFeatureOtp(code: String) {
    listOf(R.id.edOtpCode0, R.id.edOtpCode1, R.id.edOtpCode2, R.id.edOtpCode3, R.id.edOtpCode4, R.id.edOtpCode5)
        .forEachIndexed { i, id -> findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
    findViewById<View>(R.id.btnSubmit).performClick()
}

/** Passes the OTP a protected V4 feature asks for: the code by SMS, typed as the stand-in sent it. */
fun AppDriver.passFeatureOtp() {
    val ask = featureOtp(R.id.btnRegister)
    ask.findViewById<CheckBox>(R.id.cbOtpMobile).isChecked = true
    ask.findViewById<View>(R.id.btnRegister).performClick()
    val verify = featureOtp(R.id.btnSubmit)
    // The key shows before the code boxes, short enough to read ("AB12 - ").
    val key = verify.findViewById<TextView>(R.id.edOtpKey)
    check(Regex("[A-Z0-9]{4} - ").matches(key.text)) { key.text }
    check(key.bottom in 1..verify.findViewById<View>(R.id.clOtpCodes).top) { "the key stands below the boxes" }
    check(key.isUnfilled()) { "the key is filled like a button" }
    check(verify.hints.none { "Otp code" in it }) { verify.hints }
    verify.submitFeatureOtp(backend.StubBackend.lastOtp())
}
