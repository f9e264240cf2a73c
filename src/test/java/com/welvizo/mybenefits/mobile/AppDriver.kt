package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import backend.StubBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Runs the app as Android would from its launcher, under Robolectric: the application the manifest
 * names is already created; this starts the MAIN/LAUNCHER activity, lets the clock and the
 * background work run, starts each activity the app asks for and ends those it finishes. With
 * [shots], each screen reached is saved there as a PNG, and its visible texts are printed and
 * written to screens.txt beside them.
 */
class AppDriver(private val shots: File? = null) {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var saved = 0

    /** Every activity started, in order. */
    val screens = ArrayList<Activity>()

    val current: Activity? get() = stack.lastOrNull()?.get()

    fun launch(): AppDriver {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    /** Runs until [done] holds for the screen on top, for at most [seconds]; then saves it. */
    fun runUntil(seconds: Int = 60, done: (Activity) -> Boolean): Activity {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (System.nanoTime() < end) {
            step()
            current?.takeIf(done)?.let { save(it); return it }
        }
        throw AssertionError("not reached in ${seconds}s; screens: ${screens.map { it.javaClass.name }}; " +
            "on top: ${current?.let { texts(it.window.decorView) }}; dialog: ${texts(ShadowDialog.getLatestDialog()?.window?.decorView)}")
    }

    /** Runs until no screen has come for [quietSeconds], then saves the one on top. */
    fun runUntilQuiet(quietSeconds: Int = 10): Activity? {
        var last = System.nanoTime()
        var count = screens.size
        while (System.nanoTime() - last < quietSeconds * 1_000_000_000L) {
            step()
            if (screens.size != count) {
                count = screens.size
                last = System.nanoTime()
            }
        }
        current?.let { save(it) }
        return current
    }

    /** Turns the device: the activity on top is rebuilt from its saved state, as Android does. */
    fun rotate(): Activity = stack.last().recreate().get().also { screens += it }

    /** Ends every activity, as when the app's process is gone; what the app stored stays. */
    fun close() {
        for (controller in stack.reversed()) {
            if (controller.state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            if (controller.state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            controller.destroy()
        }
        stack.clear()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Network calls and other background work run on their own threads meanwhile.
        Thread.sleep(20)
        while (true) start(shadowOf(app).nextStartedActivity ?: break)
        for (controller in stack.filter { it.get().isFinishing }) {
            val top = controller === stack.last()
            stack.remove(controller)
            if (controller.state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            stack.lastOrNull()?.takeIf { top && !it.state.isAtLeast(Lifecycle.State.RESUMED) }?.let {
                if (!it.state.isAtLeast(Lifecycle.State.STARTED)) it.restart()
                it.resume()
            }
            if (controller.state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            controller.destroy()
        }
    }

    /** Starts the activity an intent names, as the system would; one leaving the app is not followed. */
    private fun start(intent: Intent) {
        val component = intent.component ?: intent.resolveActivity(app.packageManager) ?: return
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        val existing = stack.lastOrNull { it.get().javaClass == type && !it.get().isFinishing }
        if (existing != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            stack.subList(stack.indexOf(existing) + 1, stack.size).forEach { it.get().finish() }
            existing.newIntent(intent)
            return
        }
        val below = stack.lastOrNull()
        below?.let { save(it.get()); if (it.state.isAtLeast(Lifecycle.State.RESUMED)) it.pause() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack += controller
        screens += controller.get()
        below?.takeIf { !it.get().isFinishing }?.stop()
    }

    private val ActivityController<out Activity>.state get() = (get() as ComponentActivity).lifecycle.currentState

    private fun save(activity: Activity) {
        val dir = shots ?: return
        val name = "%02d-%s".format(++saved, activity.javaClass.simpleName)
        val line = "$name: ${texts(activity.window.decorView).joinToString(" | ")}" +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { " || dialog: " + texts(it.window?.decorView).joinToString(" | ") } ?: "")
        println(line)
        File(dir, "screens.txt").appendText(line + "\n")
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Starts the backend stand-in on free ports and points the app's backend setting at them. */
        fun startBackend() {
            System.setProperty("backend.url", StubBackend.start(0).entries.joinToString(",") { "${it.key}=${it.value}" })
        }

        /** The texts of the shown text views under [view], in layout order. */
        fun texts(view: View?): List<String> = when {
            view == null || !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}

/**
 * The stand-in backend back at its seed (stubs/backend/seed.json), plus [count] copies of the first
 * entry of [system]'s [list], each changed by [change].
 */
fun reseedBackend(system: String, list: String, count: Int, change: JsonObject.(Int) -> Unit) {
    val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
    val entries = seed.getAsJsonObject(system).getAsJsonArray(list)
    repeat(count) { entries.add(entries[0].asJsonObject.deepCopy().apply { change(it) }) }
    val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    System.setProperty("backend.seed", file.path)
    try {
        StubBackend.reset()
    } finally {
        System.clearProperty("backend.seed")
    }
}
