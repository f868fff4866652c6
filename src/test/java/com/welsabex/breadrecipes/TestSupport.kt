package com.welsabex.breadrecipes

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.welsabex.breadrecipes.stubs.ContentServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the tests: the content server stand-in, the app's preferences, waiting for work. */
object TestSupport {
    /** One content server stand-in on a free port for the whole test run. */
    val server: ContentServer by lazy { ContentServer.start(0) }

    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)

    /** A returning user: language chosen and the app pointed at the content server stand-in. */
    fun returningUser(premium: Boolean = false) {
        prefs().edit().putString("lang", "en").putString("contentServer", server.url)
            .putInt("premiumuser", if (premium) 1 else 0).commit()
    }

    /** Runs the main looper until the condition holds (work on Dispatchers.IO runs on real threads). */
    fun waitUntil(timeoutMs: Long = 8000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(50)
        }
    }
}
