package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.GridAdapter
import com.welsabex.breadrecipes.objects.InitialValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The laid-out holder at pos, scrolled into view. */
internal fun RecyclerView.holderAt(pos: Int): RecyclerView.ViewHolder {
    scrollToPosition(pos)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(pos)!!
}

/** Opens GridActivity with intent, waits for its grid and returns it with the names shown. */
internal fun openGrid(intent: Intent): Pair<GridActivity, List<String>> {
    val activity = Robolectric.buildActivity(GridActivity::class.java, intent).setup().get()
    val rv = activity.findViewById<RecyclerView>(R.id.recipesRecyclerView)
    TestSupport.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
    return activity to (0 until rv.adapter!!.itemCount).map { nameAt(rv, it) }
}

/** The recipe name shown at pos, "-" for an ad slot. */
internal fun nameAt(rv: RecyclerView, pos: Int): String {
    val h = rv.holderAt(pos) as? GridAdapter.ItemHolder ?: return "-"
    return h.binding.recipeNameTextView.text.toString()
}

@RunWith(RobolectricTestRunner::class)
class GridActivityTest {
    private fun sweetGrid() = Intent().putExtra("pageTitle", "Sweet Breads").putExtra("sortable", "yes")
        .putExtra("url", TestSupport.server.url + "breadrecipes/grid5.php?category=sweet&lang=en")

    @Test
    fun categoryGridLocksEvery20thRecipeForFreeUsersOnlyAndSorts() {
        TestSupport.returningUser()
        val (activity, names) = openGrid(sweetGrid())
        assertEquals("Sweet Breads", activity.supportActionBar!!.title)
        // latest first: ids 100033 down to 100014, an ad slot after the 6th
        assertEquals("Apple Date Loaf", names[0])
        assertEquals("-", names[6])
        val rv = activity.findViewById<RecyclerView>(R.id.recipesRecyclerView)
        val brioche = rv.holderAt(names.indexOf("Brioche")) as GridAdapter.ItemHolder
        assertEquals(View.VISIBLE, brioche.binding.recipeLockImageView.visibility)
        brioche.binding.recipeCardView.performClick()
        assertEquals(activity.getString(R.string.you_found_a_premium_recipe),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.textbox1).text)
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(activity).clickMenuItem(R.id.sort)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.relevance))
        TestSupport.waitUntil { nameAt(rv, 0) == "Chocolate Chip Banana Bread" }
        assertEquals(1, TestSupport.prefs().getInt("sortorder", 0))
        TestSupport.prefs().edit().putInt("sortorder", 0).commit()

        TestSupport.returningUser(premium = true)
        val (premium, names2) = openGrid(sweetGrid())
        val unlocked = premium.findViewById<RecyclerView>(R.id.recipesRecyclerView).holderAt(names2.indexOf("Brioche")) as GridAdapter.ItemHolder
        assertEquals(View.GONE, unlocked.binding.recipeLockImageView.visibility)
        unlocked.binding.recipeCardView.performClick()
        val detail = shadowOf(premium).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("100020", detail.getStringExtra("id"))
    }

    @Test
    fun offlineCopyIsShownFirstThenUpdatedInPlace() {
        TestSupport.returningUser()
        val intent = Intent().putExtra("url", TestSupport.server.url + "breadrecipes/grid5.php?category=rye&lang=en")
        val url = intent.getStringExtra("url")!!
        openGrid(intent)
        val db = InitialValues.db
        assertEquals(1, db.responseCountOfflinestore(url))
        db.updateResponseOfflinestore(url, """{"data":[{"id":"7","imgurl":"","recipename":"Stale","duration":"","calories":"","favcount":""}]}""")
        val again = Robolectric.buildActivity(GridActivity::class.java, intent).create().get()
        val rv = again.findViewById<RecyclerView>(R.id.recipesRecyclerView)
        assertEquals("Stale", nameAt(rv, 0))
        TestSupport.waitUntil { rv.adapter!!.itemCount > 1 }
        assertEquals(1, db.responseCountOfflinestore(url))
        assertTrue(db.getResponseOfflinestore(url).contains("Danish Rye Bread"))
    }
}
