/*
 * Checks VideoPreviewActivity and how blocking a channel reaches other screens. The preview is
 * opened with the extras a video card passes, shows the title and channel, and lists related
 * recipes. Reporting with the third option stores the channel in "blockedListChannel" and restarts
 * at MainActivity. The test then checks that the channel's cards in search results and in
 * MainActivity's videos tab stay in the adapters but are set GONE, while other channels' cards
 * stay visible.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoPreviewActivityTest {
    /**
     * The RecyclerView is measured and laid out at 1080 by 20000 px so every row of these short
     * lists is bound at once. Only laid-out children are returned, so rows beyond that height
     * would be left out.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun previewShowsVideoAndRelatedRecipesAndBlockingTheChannelHidesItsVideos() {
        TestSupport.returningUser()
        val intent = Intent().putExtra("storyurl", "Xc4Hq9Tm2Lo").putExtra("storyimgurl", "")
            .putExtra("auther", "Crumb Lab").putExtra("autherimg", "").putExtra("storytitle", "Dense and dark: Danish rye bread")
        val activity = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        assertEquals("Dense and dark: Danish rye bread", activity.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Crumb Lab", activity.findViewById<TextView>(R.id.channelNameTextView).text.toString())
        val related = activity.findViewById<RecyclerView>(R.id.recipesRecyclerView)
        // Related recipes load asynchronously, so the test waits for at least one item.
        TestSupport.waitUntil { (related.adapter?.itemCount ?: 0) > 0 }
        val names = rows(related).map { it.findViewById<TextView>(R.id.recipeNameTextView).text.toString() }
        // The names are passed as the failure message, so a miss shows what was actually listed.
        assertTrue(names.toString(), "Danish Rye Bread" in names)

        // Report and block the channel: stored as "|Crumb Lab|", the app restarts at MainActivity.
        activity.findViewById<View>(R.id.reportImageView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.radio3).performClick()
        // The name is stored with a pipe on each side.
        assertEquals("|Crumb Lab|", TestSupport.prefs().getString("blockedListChannel", ""))
        assertEquals(activity.getString(R.string.details_reported), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The channel's videos are hidden in search results ("rye": two videos, both Crumb Lab) ...
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<com.google.android.material.search.SearchView>(R.id.searchView).editText.apply {
            setText("rye"); onEditorAction(0)
        }
        val videos = search.findViewById<RecyclerView>(R.id.videoResultRecyclerView)
        TestSupport.waitUntil { videos.adapter != null }
        // Both rye videos still count in the adapter: blocking hides their cards and does not drop
        // them from the list.
        assertEquals(2, videos.adapter!!.itemCount)
        assertTrue(rows(videos).all { it.findViewById<View>(R.id.videoCardView).visibility == View.GONE })

        // ... and in the videos grid, where the other channels' videos stay.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
            .selectedItemId = R.id.navigation_videos
        // The safe calls cover the moment before the videos fragment's view exists.
        TestSupport.waitUntil { (main.findViewById<RecyclerView>(R.id.videosRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // Each card is keyed by "channel: title", so two cards with the same channel and title
        // would collapse into one entry.
        val cards = rows(main.findViewById(R.id.videosRecyclerView)).associate {
            it.findViewById<TextView>(R.id.channelNameTextView).text.toString() + ": " +
                it.findViewById<TextView>(R.id.storyTitleTextView).text to it.findViewById<View>(R.id.videoCardView).visibility
        }
        // This makes sure the loop below checks at least one Crumb Lab card and cannot pass with
        // none.
        assertTrue(cards.toString(), cards.any { it.key.startsWith("Crumb Lab") })
        // Each card must be GONE exactly when its channel is Crumb Lab, and the key serves as the
        // failure message.
        cards.forEach { (name, visibility) -> assertEquals(name, name.startsWith("Crumb Lab"), visibility == View.GONE) }
    }
}
