/*
 * Walks the settings screen's three rows in one test. The notifications row flips the preference
 * "notification2" (0 on, 1 off) together with the subscription to two messaging topics: one per
 * language and one built from the current time zone. Each tap is followed by idling the main
 * looper so the topic callbacks finish. toggleOffline makes the messaging instance unreachable to
 * show that a failed topic call leaves everything as it was. The membership row then starts
 * PurchaseActivity, and picking the dark theme stores theme_selection 2, finishes settings and
 * restarts MainActivity in the dark colours.
 */
package com.welsabex.breadrecipes.activities

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.objects.OtherFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun notificationsToggleMembershipOpensPurchaseAndThemeRestartsMain() {
        TestSupport.returningUser()
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val status = a.findViewById<TextView>(R.id.notificationsStatusTextView)
        // When notifications are on, both topics must be subscribed. When they are off, neither
        // may remain.
        val topics = setOf("recipe_en", "breadrecipes_en_" + OtherFunctions.getCurrentTimeZoneString())
        fun toggle() {
            a.findViewById<View>(R.id.notificationsLinearLayout).performClick()
            // Idling runs the tasks posted to the main thread, such as the topic call's completion
            // handling, before the assertions read the state.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // with no network a topic call fails: nothing changes and the row can be tapped again
        fun toggleOffline() {
            FirebaseMessaging.getInstance().setReachable(false)
            // The finally block restores reachability even if toggle throws, so later taps are not
            // left offline.
            try { toggle() } finally { FirebaseMessaging.getInstance().setReachable(true) }
            assertTrue(a.findViewById<View>(R.id.notificationsLinearLayout).isClickable)
        }
        assertEquals(a.getString(R.string.on), status.text)
        toggleOffline()
        assertEquals(a.getString(R.string.on), status.text)
        toggle()
        // Off is stored as 1.
        assertEquals(1, TestSupport.prefs().getInt("notification2", 0))
        assertEquals(a.getString(R.string.off), status.text)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.intersect(topics).isEmpty())
        toggleOffline()
        assertEquals(1, TestSupport.prefs().getInt("notification2", 0))
        toggle()
        // The default here is 1, so reading 0 proves the value was written back and is not just
        // missing.
        assertEquals(0, TestSupport.prefs().getInt("notification2", 1))
        assertEquals(a.getString(R.string.on), status.text)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(topics))

        a.findViewById<View>(R.id.membershipLinearLayout).performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        a.findViewById<View>(R.id.themeLinearLayout).performClick()
        // The dark entry in the theme dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.darkTextView).performClick()
        assertEquals(2, TestSupport.prefs().getInt("theme_selection", 0))
        // The theme change finishes settings and starts MainActivity, instead of recreating the
        // screen in place.
        assertTrue(a.isFinishing)
        val restart = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // Passing true resolves references, so data holds the colour value itself, which must
        // equal colorBackground2 for the dark theme.
        val background = TypedValue().also { main.theme.resolveAttribute(R.attr.colorBackground, it, true) }
        assertEquals(ContextCompat.getColor(main, R.color.colorBackground2), background.data)
    }
}
