/*
 * Starts the content server on port 8080, then walks the app from its launcher activity. Each loop
 * builds the activity named by the current intent, lets it settle and saves a screenshot. When a
 * language is given, the language list gets a tap on it. The next intent is whatever that
 * activity, or failing that the application, started. main sets the language property and runs the
 * class through JUnitCore.
 */
package com.welsabex.breadrecipes.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsabex.breadrecipes.stubs.ContentServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start (not a test): does the host's part. It starts the content server stand-in on the port
 * that remote config's content_server default names, launches the manifest's launcher activity
 * under Robolectric as Android would, follows each activity it starts and saves a screenshot of
 * each screen reached under target/start/. Given a language, it taps it on the language list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val server = ContentServer.start(8080)
        val app = RuntimeEnvironment.getApplication()
        // Set by main from its first argument. When empty, no tap is made.
        val language = System.getProperty("start.language").orEmpty()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // Stops when nothing new was started, or after six screens.
        while (intent != null && screen < 6) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            settle()
            save(activity, ++screen)
            if (language.isNotEmpty() && activity.javaClass.simpleName == "LanguagesActivity") {
                tap(activity.window.decorView, language)
                settle()
            }
            // Some starts go through the application context rather than the activity, so both
            // queues are checked.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        server.stop()
    }

    /**
     * Five rounds of draining the main looper, 300 ms apart, about 1.5 s in all, give background
     * loads time to post their results.
     */
    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(300)
        }
    }

    /**
     * Searches depth first for the first TextView whose text is exactly the given text, then
     * climbs to the nearest clickable ancestor. It returns false if there is no match or no
     * clickable view above it.
     */
    private fun tap(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target?.performClick() ?: false
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i), text)) return true
        return false
    }

    private fun save(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        // createBitmap rejects a width or height of 0, which a view not yet laid out can have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // For example, "target/start/1-LanguagesActivity.png". The number keeps screens in the
        // order they were reached.
        val file = File("target/start/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $screen: ${activity.javaClass.simpleName} -> $file")
    }
}

fun main(args: Array<String>) {
    System.setProperty("start.language", args.firstOrNull().orEmpty())
    val result = JUnitCore.runClasses(AppStart::class.java)
    result.failures.forEach { println(it.trace) }
    // The exit code is 0 only when the run had no failures, so callers can check it.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
