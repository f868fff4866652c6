/*
 * Tests the home, recipe finder and videos tabs of MainActivity against the content server. open()
 * sets up a returning user, builds MainActivity, switches the bottom navigation and waits until
 * the given list has items. It also stores the activity in the lateinit field, so next() and the
 * other lookups only work after open() has run. Home taps are checked through the intents they
 * start, the finder through its toasts, and videos through paging, hidden blocked cards and a
 * directly bound VideoAdapter. The last test leaves Home before its reply arrives and checks the
 * reply is still cached without an uncaught exception.
 */
package com.welsabex.breadrecipes.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.activities.*
import com.welsabex.breadrecipes.adapters.*
import com.welsabex.breadrecipes.datamodels.VideoData
import com.welsabex.breadrecipes.objects.InitialValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home, recipe finder and videos, fed by the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentsTest {
    private lateinit var activity: MainActivity

    private fun open(tab: Int, list: Int): RecyclerView {
        TestSupport.returningUser()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        // The safe calls allow for the list not being inflated yet when the tab has just been
        // selected.
        TestSupport.waitUntil { (activity.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0) > 0 }
        return activity.findViewById(list)
    }

    /**
     * Each call consumes one started intent, so every tap must be followed by exactly one next().
     */
    private fun next() = shadowOf(activity).nextStartedActivity

    @Test
    fun homeCategoriesCarouselAndTagsOpenTheirGrids() {
        val categories = open(R.id.navigation_home, R.id.categoriesRecyclerView)
        assertEquals(9, categories.adapter!!.itemCount) // 8 and an ad slot; the end entry skipped
        val sourdough = categories.holderAt(0) as HomeAdapter.ItemHolder
        assertEquals("Sourdough", sourdough.binding.categoryNameTextView.text)
        sourdough.binding.categoryCardView.performClick()
        // The category grid lists its recipes in the order the server sends them.
        assertEquals(listOf("Sourdough Focaccia with Tomatoes", "Rustic Rye Sourdough", "Classic Sourdough Loaf"), openGrid(next()).second)

        val carousel = activity.findViewById<RecyclerView>(R.id.carouselRecyclerView)
        // The first four carousel items are tapped in turn, and each label is paired with the
        // intent its tap started. Items 0, 2 and 3 are checked; item 1 is not.
        val opened = (0 until 4).map {
            val item = carousel.holderAt(it) as CarouselAdapter.ItemHolder
            item.binding.categoryCardView.performClick()
            item.binding.categoryNameTextView.text.toString() to next()
        }
        assertEquals("Sourdough week", opened[0].first)
        assertTrue(opened[0].second.getStringExtra("url")!!.endsWith("grid5.php?category=sourdough&lang=en"))
        assertEquals(AssistantActivity::class.java.name, opened[2].second.component!!.className)
        assertEquals(PurchaseActivity::class.java.name, opened[3].second.component!!.className)

        val tags = activity.findViewById<RecyclerView>(R.id.tagRecyclerView)
        (0 until tags.adapter!!.itemCount).asSequence().map { tags.holderAt(it) as TagAdapter.ItemHolder }
            .first { it.binding.tagTextView.text == "Breakfast" }.binding.tagCardView.performClick()
        val names = openGrid(next()).second
        // Size, first name and last name are checked in one list so a failure shows all three.
        assertEquals(listOf(11, "Whole Wheat Sandwich Bread", "Microwave Almond Mug Bread"), listOf(names.size, names[0], names.last()))
    }

    @Test
    fun finderWithTwoIngredientsListsOnlyRecipesUsingBoth() {
        val items = open(R.id.navigation_recipe_finder, R.id.itemsRecyclerView)
        val find = activity.findViewById<View>(R.id.findFAB)
        fun toast(id: Int) = assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast())
        // choose asserts the label before clicking, so a shift in the ingredient order fails with
        // the wrong name rather than a wrong grid.
        fun choose(position: Int, name: String) {
            val item = items.holderAt(position) as RecipeFinderAdapter.ItemHolder
            assertEquals(name, item.binding.itemTextView.text)
            item.binding.itemCardView.performClick()
        }
        find.performClick()
        toast(R.string.select_atleast_one)
        choose(30, "Eggs")
        choose(46, "Honey")
        // Choosing Eggs again does not deselect it; it shows already_added.
        choose(30, "Eggs")
        toast(R.string.already_added)
        find.performClick()
        // Only recipes that use both eggs and honey are listed.
        assertEquals(listOf("Challah", "Gluten-Free Sandwich Bread", "Gluten-Free Almond Banana Bread"), openGrid(next()).second)
        // Positions 41 to 44 are tapped after the two earlier choices. The latest toast is
        // cannot_add_more, so at least the sixth choice is refused.
        listOf("Yeast", "Butter", "Milk", "Cheese").forEachIndexed { i, name -> choose(41 + i, name) }
        toast(R.string.cannot_add_more)
    }

    @Test
    fun videosLoadPage1ThenPage2OnScrollWithBlockedOnesHidden() {
        // commit writes synchronously, so the block list is in place before the videos tab loads.
        TestSupport.prefs().edit().putString("blockedListVideo", "|b8RkZ1vN0sE|").commit()
        val videos = open(R.id.navigation_videos, R.id.videosRecyclerView)
        fun video(position: Int) = (videos.holderAt(position) as VideoAdapter.ItemHolder).binding
        assertEquals("Sourdough starter from scratch", video(0).storyTitleTextView.text)
        // The blocked video keeps its position 1 in the list; only its card is GONE.
        assertEquals(View.GONE, video(1).videoCardView.visibility)
        // six videos do not fill the screen: laying out (or scrolling to) the end asks for the next page
        video(5)
        // Twelve or more items means a second page of six has been appended after the first.
        TestSupport.waitUntil { videos.adapter!!.itemCount >= 12 }
        // Position 6 is the first video of the second page.
        assertEquals("Moist banana bread every time", video(6).storyTitleTextView.text)
        // a row first bound to a video with no channel image shows the next one's image
        val rows = VideoAdapter(activity, arrayListOf(VideoData("a", "", "A", "", "C", ""), VideoData("b", "", "B", "", "C", "c.png")))
        // The videos RecyclerView serves only as the parent for inflation, and 0 is the view type.
        val row = rows.onCreateViewHolder(videos, 0) as VideoAdapter.ItemHolder
        rows.onBindViewHolder(row, 0)
        assertEquals(View.GONE, row.binding.channelImageCardView.visibility)
        rows.onBindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.binding.channelImageCardView.visibility)
        // The bookmarks FAB opens VideosBookmarkedActivity.
        activity.findViewById<View>(R.id.videosBookmarkedFAB).performClick()
        assertEquals(VideosBookmarkedActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun homeLeftBeforeItsReplyOnlyCachesIt() {
        fun select(tab: Int) { activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab }
        open(R.id.navigation_home, R.id.categoriesRecyclerView) // shown, so the reply is cached
        // This URL must match, character for character, the key the Home fragment stores its reply
        // under, or the wait below never sees the write.
        val home = InitialValues.contentServer + activity.getString(R.string.hbrecipes2) + "/commoncodes/newcategories6.php?appname=" +
            activity.getString(R.string.appname) + "&lang=en&catname=" + activity.getString(R.string.catname)
        // Overwriting the cached reply with "{}" lets the wait detect when a newer reply is
        // stored.
        InitialValues.db.updateResponseOfflinestore(home, "{}")
        select(R.id.navigation_favorites)
        select(R.id.navigation_home) // a new Home asks again...
        select(R.id.navigation_favorites) // ...and is left before the reply
        var crash: Throwable? = null // what would end the app on a device
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        // The thread's uncaught-exception handler is swapped to catch anything thrown while the
        // abandoned reply is handled, and the finally block restores it for later tests.
        thread.setUncaughtExceptionHandler { _, e -> crash = e }
        // The wait ends once the reply to the abandoned request replaces "{}", showing it is
        // cached even though its fragment is gone.
        try { TestSupport.waitUntil { InitialValues.db.getResponseOfflinestore(home) != "{}" } }
        finally { thread.uncaughtExceptionHandler = before }
        // No exception reached the handler while the late reply was processed.
        assertNull(crash)
    }
}
