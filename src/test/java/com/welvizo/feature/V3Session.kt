package com.welvizo.feature

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.welvizo.feature.auth.LoginScreenActivity
import com.welvizo.feature.auth.TermConditionScreenActivity
import com.welvizo.feature.dashboard.DashboardScreenActivity
import com.welvizo.mybenefits.mobile.AppDriver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

/** Opens [type] as the navigator does, on top of what the driver shows, and runs until it is up. */
fun <T : Activity> AppDriver.open(type: Class<T>, extras: Intent.() -> Unit = {}): T {
    val app = RuntimeEnvironment.getApplication()
    app.startActivity(Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras))
    @Suppress("UNCHECKED_CAST")
    return runUntil { type.isInstance(it) } as T
}

/** Signs the seeded V3 member alice in through the app's login screen; ends on her dashboard. */
fun AppDriver.signInV3(): AppDriver {
    open(LoginScreenActivity::class.java)
    type(com.welvizo.feature.auth.R.id.edUsername, "alice")
    type(com.welvizo.feature.auth.R.id.edPassword, "Alice#2024")
    click(com.welvizo.feature.auth.R.id.btnLogin)
    // A fresh install asks for the terms once.
    runUntil { it is TermConditionScreenActivity }
    click(com.welvizo.feature.auth.R.id.cbAccept)
    click(com.welvizo.feature.auth.R.id.btnContinue)
    runUntil { it is DashboardScreenActivity }
    return this
}

/** What the user sees now: a shown popup list, the shown dialogs newest first, then the screen on top. */
private fun AppDriver.windows(): List<View> =
    listOfNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { it.window?.decorView } +
        listOfNotNull(current?.window?.decorView)

private fun find(view: View, match: (View) -> Boolean): View? = when {
    !view.isShown -> null
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/** The shown view with this id, in the newest window that has one. */
fun AppDriver.view(id: Int): View = windows().firstNotNullOfOrNull { find(it) { v -> v.id == id } }
    ?: throw AssertionError("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} shown")

/** The shown text view whose text [matches], in the newest window that has one; null when none. */
fun AppDriver.textView(matches: (String) -> Boolean): TextView? =
    windows().firstNotNullOfOrNull { find(it) { v -> v is TextView && matches(v.text.toString()) } } as TextView?

fun AppDriver.textView(text: String) = textView { it == text }

fun AppDriver.shows(text: String) = textView(text) != null

fun AppDriver.type(id: Int, text: String) = (view(id) as EditText).setText(text)

fun AppDriver.click(id: Int) = view(id).performClick()

/** Taps the shown text [text], as a finger would: a row of a list picks its item, else the nearest view that takes clicks. */
fun AppDriver.tap(text: String) {
    val view = textView(text) ?: throw AssertionError("no \"$text\" shown")
    val list = view.parent as? AdapterView<*>
    if (list != null) list.performItemClick(view, list.getPositionForView(view), 0)
    else (generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
}

fun AppDriver.check(id: Int) {
    (view(id) as CompoundButton).isChecked = true
}

/** Runs until [text] shows, in a dialog or on the screen. */
fun AppDriver.runUntilShown(text: String) = runUntil { shows(text) }

/** Runs until the view with this id shows, in a dialog or on the screen. */
fun AppDriver.runUntilShown(id: Int) = runUntil { windows().any { w -> find(w) { it.id == id } != null } }

/** Taps the centre of this view (or the point [x], [y] of it) with one finger through its window: whatever lies on top there gets the touch. */
fun View.tapWithFinger(x: Float = width / 2f, y: Float = height / 2f) {
    val at = IntArray(2).also(::getLocationInWindow)
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(t, t + 50, action, at[0] + x, at[1] + y, 0)
            .also { rootView.dispatchTouchEvent(it); it.recycle() }
}

/** Opens the date picker behind a date field with one finger tap and picks [date] with OK. */
fun AppDriver.pickDate(field: Int, date: LocalDate) {
    val before = ShadowDialog.getLatestDialog()
    view(field).tapWithFinger()
    runUntil(5) { ShadowDialog.getLatestDialog() !== before }
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    (find(dialog.window!!.decorView) { it is DatePicker } as DatePicker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** Hands the result [screen] finished with back to the screen that opened it, as Android does. */
fun Activity.returnResultTo(caller: Activity) =
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)

/**
 * Answers the document picker the screen opened outside the app ([request], or the system chooser
 * around it) with a PDF of [size] bytes named [name].
 */
fun Activity.pickPdf(
    name: String,
    size: Int = 2048,
    request: Intent = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE),
) {
    val uri = DeviceFiles.document(name, size)
    shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * Stands in for the device's media store and document storage (tests only): one album of
 * pictures, and documents by name, each a file the test writes into the app's files.
 */
class DeviceFiles : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        if (uri.authority != MediaStore.AUTHORITY || projection == null) {
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf(file(uri).name, file(uri).length()))
            }
        } else MatrixCursor(projection).apply {
            pictures.forEachIndexed { index, file ->
                addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.ImageColumns._ID -> index + 1L
                        MediaStore.Images.ImageColumns.BUCKET_ID -> 1L
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME -> ALBUM
                        MediaStore.Images.ImageColumns.DISPLAY_NAME -> file.name
                        else -> file.path
                    }
                })
            }
        }

    override fun getType(uri: Uri): String? = java.net.URLConnection.guessContentTypeFromName(file(uri).name)
    override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val ALBUM = "Camera"
        private const val DOCUMENTS = "device.documents"
        private val pictures = ArrayList<File>()

        /** A document by its name, or a picture of the album by its number in the media store. */
        private fun file(uri: Uri) = if (uri.authority == MediaStore.AUTHORITY) pictures[uri.lastPathSegment!!.toInt() - 1]
            else File(RuntimeEnvironment.getApplication().filesDir, uri.lastPathSegment!!)

        /** Puts one picture in the gallery and lets the app read it. */
        fun installGallery() {
            val app = RuntimeEnvironment.getApplication()
            val file = File(app.filesDir, "receipt.jpg")
            file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            pictures.clear()
            pictures += file
            Robolectric.setupContentProvider(DeviceFiles::class.java, MediaStore.AUTHORITY)
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        }

        /** A document of [size] bytes named [name] in the device's storage, by its content address. */
        fun document(name: String, size: Int): Uri {
            val app = RuntimeEnvironment.getApplication()
            val uri = Uri.parse("content://$DOCUMENTS/$name")
            val file = file(uri).apply { writeBytes(ByteArray(size) { '%'.code.toByte() }) }
            Robolectric.setupContentProvider(DeviceFiles::class.java, DOCUMENTS)
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            return uri
        }
    }
}
