/*
 * Tests the recipe grid against the test server: lock icons for premium recipes, ad slots, the
 * sort menu, and the offline copy that is shown before the network answer. The top-level helpers
 * are shared with other tests. `holderAt` forces a layout at a fixed size so that any position
 * gets a view holder. `openGrid` waits for items and reads every position's name through those
 * holders, with "-" standing for non-recipe rows. `brioche` combines them to reach one known card
 * for a free or a premium user.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.GridAdapter
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.objects.InitialValues
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The laid-out holder at pos, scrolled into view. */
internal fun RecyclerView.holderAt(pos: Int): RecyclerView.ViewHolder {
    // Scrolls first, then measures and lays out at a fixed 1080×1920. Without an attached window
    // nothing else triggers layout, so the holder at pos would not exist. The `!!` throws if it
    // still does not.
    scrollToPosition(pos)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(pos)!!
}

/** The recipe name shown at pos, "-" for an ad slot. */
private fun nameAt(rv: RecyclerView, pos: Int) =
    (rv.holderAt(pos) as? GridAdapter.ItemHolder)?.binding?.recipeNameTextView?.text?.toString() ?: "-"

/** Opens GridActivity with intent, waits for its grid and returns it with the names shown. */
internal fun openGrid(intent: Intent): Pair<GridActivity, List<String>> {
    // setup() runs the activity through resume. Loading finishes asynchronously, so the next step
    // polls until the adapter has items.
    val activity = Robolectric.buildActivity(GridActivity::class.java, intent).setup().get()
    val rv = activity.findViewById<RecyclerView>(R.id.recipesRecyclerView)
    TestSupport.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
    // Names are read through the holders, so ad slots appear as "-" and the list lines up with
    // adapter positions.
    return activity to (0 until rv.adapter!!.itemCount).map { nameAt(rv, it) }
}

@RunWith(RobolectricTestRunner::class)
class GridActivityTest {
    /**
     * The category goes into the query string of the test server's grid endpoint. "sortable" is
     * passed as the string "yes".
     */
    private fun grid(category: String) = Intent().putExtra("pageTitle", "Sweet Breads").putExtra("sortable", "yes")
        .putExtra("url", TestSupport.server.url + "breadrecipes/grid5.php?category=$category&lang=en")

    private fun brioche(premium: Boolean): Pair<GridActivity, GridAdapter.ItemHolder> {
        TestSupport.returningUser(premium)
        val (activity, names) = openGrid(grid("sweet"))
        // The card is located by name, so its position can move with ads or ordering without
        // breaking the lookup.
        return activity to activity.findViewById<RecyclerView>(R.id.recipesRecyclerView).holderAt(names.indexOf("Brioche")) as GridAdapter.ItemHolder
    }

    @Test
    fun every20thRecipeLockedForFreeUsersOnlyAndSortMenuReorders() {
        val (activity, locked) = brioche(premium = false)
        assertEquals("Sweet Breads", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, locked.binding.recipeLockImageView.visibility)
        locked.binding.recipeCardView.performClick()
        assertEquals(activity.getString(R.string.you_found_a_premium_recipe), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textbox1).text)
        assertNull(shadowOf(activity).nextStartedActivity)

        // latest first (ids down from 100033, an ad slot after the 6th), then by favorites
        val rv = activity.findViewById<RecyclerView>(R.id.recipesRecyclerView)
        // Position 6 is the ad slot, so `nameAt` returns "-" there.
        assertEquals(listOf("Apple Date Loaf", "-"), listOf(nameAt(rv, 0), nameAt(rv, 6)))
        shadowOf(activity).clickMenuItem(R.id.sort)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Sorting reloads asynchronously, so the test polls until the new first name appears. The
        // choice is saved as sortorder 1.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.relevance))
        TestSupport.waitUntil { nameAt(rv, 0) == "Chocolate Chip Banana Bread" }
        assertEquals(1, TestSupport.prefs().getInt("sortorder", 0))

        val (premium, unlocked) = brioche(premium = true)
        assertEquals(View.GONE, unlocked.binding.recipeLockImageView.visibility)
        unlocked.binding.recipeCardView.performClick()
        // The premium tap starts the detail screen with the recipe id as a string extra.
        assertEquals("100020", shadowOf(premium).nextStartedActivity.getStringExtra("id"))
        // built without an activity, as its contract allows, the grid opens nothing on a tap
        val bare = premium.findViewById<RecyclerView>(R.id.recipesRecyclerView)
        bare.adapter = GridAdapter(null, null, listOf(GridData("100021", "", "Rolls", "", "", "")))
        (bare.holderAt(0) as GridAdapter.ItemHolder).binding.recipeCardView.performClick()
        assertNull(shadowOf(premium).nextStartedActivity)
    }

    @Test
    fun offlineCopyShownFirstThenUpdatedInPlace() {
        TestSupport.returningUser()
        // The offline store key is the grid URL plus "&sort=latest", which is the key the default
        // sort uses.
        val url = grid("rye").getStringExtra("url") + "&sort=latest"
        openGrid(grid("rye"))
        val db = InitialValues.db
        // The first load stores exactly one response under that key.
        assertEquals(1, db.responseCountOfflinestore(url))
        // Overwrites the stored copy with a single "Stale" recipe, so the cached path can be told
        // apart from the network path.
        db.updateResponseOfflinestore(url, """{"data":[{"id":"7","imgurl":"","recipename":"Stale","duration":"","calories":"","favcount":""}]}""")
        // Only create() is run and the name is read at once, so "Stale" can only come from the
        // store, shown before any network reply.
        val rv = Robolectric.buildActivity(GridActivity::class.java, grid("rye")).create().get().findViewById<RecyclerView>(R.id.recipesRecyclerView)
        assertEquals("Stale", nameAt(rv, 0))
        // More than one item means the server's list replaced the single stale entry. The count
        // then stays 1, so the row was updated, not added.
        TestSupport.waitUntil { rv.adapter!!.itemCount > 1 }
        assertEquals(1, db.responseCountOfflinestore(url))
        assertTrue(db.getResponseOfflinestore(url).contains("Danish Rye Bread"))
    }
}
