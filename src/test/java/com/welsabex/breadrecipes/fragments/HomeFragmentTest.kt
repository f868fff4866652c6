package com.welsabex.breadrecipes.fragments

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.activities.AssistantActivity
import com.welsabex.breadrecipes.activities.MainActivity
import com.welsabex.breadrecipes.activities.PurchaseActivity
import com.welsabex.breadrecipes.activities.holderAt
import com.welsabex.breadrecipes.activities.openGrid
import com.welsabex.breadrecipes.adapters.CarouselAdapter
import com.welsabex.breadrecipes.adapters.HomeAdapter
import com.welsabex.breadrecipes.adapters.TagAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun homeListsCategoriesCarouselAndTagsThatOpenTheirGrids() {
        TestSupport.returningUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        TestSupport.waitUntil { (categories.adapter?.itemCount ?: 0) > 0 }
        // 8 categories and an ad slot after the 6th; the end entry is skipped
        assertEquals(9, categories.adapter!!.itemCount)
        val sourdough = categories.holderAt(0) as HomeAdapter.ItemHolder
        assertEquals("Sourdough", sourdough.binding.categoryNameTextView.text)
        sourdough.binding.categoryCardView.performClick()
        val grid = shadowOf(activity).nextStartedActivity
        assertEquals("yes", grid.getStringExtra("sortable"))
        assertEquals(listOf("Sourdough Focaccia with Tomatoes", "Rustic Rye Sourdough", "Classic Sourdough Loaf"), openGrid(grid).second)

        val carousel = activity.findViewById<RecyclerView>(R.id.carouselRecyclerView)
        assertEquals(5, carousel.adapter!!.itemCount)
        val opened = (0 until 4).map {
            val item = carousel.holderAt(it) as CarouselAdapter.ItemHolder
            item.binding.categoryCardView.performClick()
            item.binding.categoryNameTextView.text.toString() to shadowOf(activity).nextStartedActivity
        }
        assertEquals("Sourdough week", opened[0].first)
        assertEquals("Rustic Rye Sourdough", openGrid(opened[0].second).second[1])
        assertEquals(AssistantActivity::class.java.name, opened[2].second.component!!.className)
        assertEquals(PurchaseActivity::class.java.name, opened[3].second.component!!.className)

        val tags = activity.findViewById<RecyclerView>(R.id.tagRecyclerView)
        val breakfast = (0 until tags.adapter!!.itemCount).map { tags.holderAt(it) as TagAdapter.ItemHolder }
            .first { it.binding.tagTextView.text == "Breakfast" }
        breakfast.binding.tagCardView.performClick()
        val tagGrid = shadowOf(activity).nextStartedActivity
        assertEquals("no", tagGrid.getStringExtra("sortable"))
        val names = openGrid(tagGrid).second
        assertEquals(listOf("Whole Wheat Sandwich Bread", "Honey Oat Whole Wheat Bread", "Microwave Almond Mug Bread"),
            listOf(names[0], names[1], names.last()))
        assertEquals(11, names.size)
    }
}
