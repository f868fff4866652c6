/*
 * Covers the two launch paths of StartScreenActivity. With no returning-user setup, it stores
 * "contentServer" and opens LanguagesActivity. For a returning user, it opens MainActivity and
 * passes the launch intent's "destination" extra on as "notificationContent".
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import com.welsabex.breadrecipes.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreenActivityTest {
    @Test
    fun firstLaunchOpensLanguagesAndSavesContentServer() {
        val activity = Robolectric.buildActivity(StartScreenActivity::class.java).setup().get()
        // The test waits for the key to be written before checking which activity was started.
        TestSupport.waitUntil { TestSupport.prefs().contains("contentServer") }
        assertEquals(LanguagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // remote config's content_server default, read from R.xml.remote_config_defaults
        assertEquals("http://127.0.0.1:8080/", TestSupport.prefs().getString("contentServer", ""))
    }

    @Test
    fun laterLaunchOpensMainWithDestinationAfterTheAppOpenAd() {
        TestSupport.returningUser()
        val intent = Intent().putExtra("destination", "chat")
        val activity = Robolectric.buildActivity(StartScreenActivity::class.java, intent).setup().get()
        // Peeking leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("chat", next.getStringExtra("notificationContent"))
    }
}
