/*
 * Extension functions on Activity, Context, View and EditText that wrap common platform calls:
 * hiding and showing the soft keyboard, checking network and permission state, launching dialer,
 * email and viewer intents, showing toasts, reading theme attributes, measuring screen width and
 * styling the status bar. The functions keep no state of their own and only touch the receiver's
 * system services and window. The intent launchers catch ActivityNotFoundException, so a device
 * with no matching app does not crash the caller. Both status-bar functions assign the decor
 * view's systemUiVisibility outright, so whichever runs last decides the flags.
 */
package com.welvizo.lib.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Insets
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Returns false for a null reference or once finish() has been called, so callers can skip UI work
 * on an activity that is leaving.
 */
fun Activity?.isSafeReference(): Boolean {
    return this != null && !this.isFinishing
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Uses this view's own window token instead of looking up the focused view, then drops this view's
 * focus.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun EditText.showKeyboard() {
    // Focus comes first because the input method is shown for the focused view; SHOW_IMPLICIT
    // marks the request as not directly made by the user.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@SuppressLint("MissingPermission")
fun Context.isNetworkConnected() = run {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    cm.activeNetwork?.let { network ->
        cm.getNetworkCapabilities(network)?.let { nc ->
            nc.hasTransport(TRANSPORT_WIFI) ||
                    nc.hasTransport(TRANSPORT_CELLULAR) ||
                    nc.hasTransport(TRANSPORT_ETHERNET)
        }
    } == true
}

fun Activity.callPhoneTo(phone: String) {
    val intent = Intent()
    // ACTION_DIAL only opens the dialer with the number filled in and places no call.
    intent.action = Intent.ACTION_DIAL
    intent.data = Uri.parse("tel:$phone")
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // When the exception has no message, toString on the null message logs the text "null".
        Log.e("Error", e.message.toString())
    }
}

fun Activity.sendEmailTo(email: String) {
    val intent = Intent()
    // SENDTO with a mailto: URI limits the chooser to apps that handle mail addresses.
    intent.action = Intent.ACTION_SENDTO
    intent.data = Uri.parse("mailto:$email")
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("Error", e.message.toString())
    }
}

fun Activity.showToast(@StringRes resId: Int) {
    showToast(getString(resId))
}

fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * True only when the check returns PERMISSION_GRANTED; denied gives false.
 */
fun Activity.hasPermission(permission: String) =
    ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

//region: Get attribute values

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The boolean result of resolveAttribute is not checked, so an unresolved attribute returns
    // the data already in typedValue, which is 0 for the default new instance.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.isLightStyleFromAttr(
    @AttrRes attrInt: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Boolean {
    theme.resolveAttribute(attrInt, typedValue, resolveRefs)
    // Treats a resolved value of 0 as light; any non-zero data, such as 1, counts as not light.
    return typedValue.data == 0
}

fun Context.getVisibilityFromAttr(
    @AttrRes attrVisibility: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrVisibility, typedValue, resolveRefs)
    // Returns the raw resolved integer, so an enum attribute comes back as its declared int value.
    return typedValue.data
}
//endregion

fun Activity.getScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        // Width minus left and right system-bar insets; for example, bounds 2400 wide with a 126
        // px navigation bar on the right gives 2274.
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Before API 30 the full display width is returned with no inset subtraction.
        displayMetrics.widthPixels
    }
}

fun Activity.openPdfFile(relativePath: String, onOpenPdfFailed: (() -> Unit)? = null) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setData(Uri.parse(relativePath))
    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    try {
        this.startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // Only a missing handler app reaches the optional callback; the URI is used as given, with
        // no MIME type set.
        onOpenPdfFailed?.invoke()
    }
}

fun Activity.isUsingDefaultKeyboard(): Boolean {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val defaultKeyboardId = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    val listKeyboard = imm.inputMethodList

    // Returns false only when the default input method id matches an installed method whose app
    // lacks FLAG_SYSTEM; if the id matches nothing, the loop ends and true is returned.
    listKeyboard.forEach {
        // The selected keyboard is not a system-installed one
        if (it.id == defaultKeyboardId && (it.serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
            return false
        }
    }

    return true
}

fun Activity.makeStatusBarTransparent(isLightStatusBar: Boolean) {
    val window: Window = window
    // The translucent flag is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that the
    // window's statusBarColor takes effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Set status bar icon color if necessary
    if (isLightStatusBar) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR gives
        // dark icons for a light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setStatusBarColor(@ColorRes statusBarColor: Int, isDarkIcon: Boolean) {
    val window: Window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Set color
    window.statusBarColor = ContextCompat.getColor(applicationContext, statusBarColor)

    // Set icon color
    if (isDarkIcon) {
        // LIGHT_STATUS_BAR gives dark icons; the else branch sets 0, which also clears
        // LAYOUT_FULLSCREEN left by makeStatusBarTransparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        window.decorView.systemUiVisibility = 0
    }
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws ClassCastException when the parent's params are not MarginLayoutParams;
    // left, right and bottom margins are reset to 0.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    // Reassigning the params makes the view apply the new margin on the next layout.
    this.layoutParams = menuLayoutParams
}
