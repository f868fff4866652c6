/*
 * Checks that picking a language in LanguagesActivity saves it, opens MainActivity, and moves the
 * two push topics for that language. It then checks that after notifications are switched off in
 * Settings, a later pick subscribes to nothing and leaves the old topics dropped. `pick` taps a
 * row and idles so that preference writes and subscriptions have settled before the assertions.
 */
package com.welsabex.breadrecipes.activities

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.LanguageAdapter
import com.welsabex.breadrecipes.datas.LanguagesProvider
import com.welsabex.breadrecipes.objects.OtherFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagesActivityTest {
    /**
     * Two topics per language: "recipe_<lang>" and "breadrecipes_<lang>_" followed by the current
     * time-zone string.
     */
    private fun topics(lang: String) =
        setOf("recipe_$lang", "breadrecipes_${lang}_" + OtherFunctions.getCurrentTimeZoneString())

    private fun subscribed() = FirebaseMessaging.getInstance().subscribedTopics

    /** Opens the language list as the program does and taps the language at pos. */
    private fun pick(pos: Int): LanguagesActivity {
        val activity = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        // Rows are reached through `holderAt`, so positions off screen are laid out too.
        val holder = activity.findViewById<RecyclerView>(R.id.languageRecyclerView).holderAt(pos) as LanguageAdapter.ItemHolder
        holder.binding.languageCardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun tappingALanguageSavesLangMovesTopicsAndOpensMain() {
        // As the assertions show, position 1 is "de", 5 is "fr" and 6 is "it".
        val activity = pick(1)
        assertEquals(LanguagesProvider.languagesArray.size, activity.findViewById<RecyclerView>(R.id.languageRecyclerView).adapter!!.itemCount)
        assertEquals("de", TestSupport.prefs().getString("lang", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(subscribed().containsAll(topics("de")))

        // Settings -> Language: both subscriptions move to the new language.
        pick(5)
        assertTrue(subscribed().containsAll(topics("fr")))
        // A second pick unsubscribes the earlier language's topics, not only adds the new ones.
        assertTrue(subscribed().intersect(topics("de")).isEmpty())

        // Notifications turned off in Settings: a language picked afterwards subscribes nothing.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .findViewById<View>(R.id.notificationsLinearLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The notifications row stores 1 under "notification2" after one tap.
        assertEquals(1, TestSupport.prefs().getInt("notification2", 0))
        pick(6)
        assertEquals("it", TestSupport.prefs().getString("lang", null))
        // With notifications off, neither the new language's topics nor the previous "fr" topics
        // are subscribed.
        assertFalse(subscribed().any { it in topics("it") || it in topics("fr") })
    }
}
