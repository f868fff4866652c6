/*
 * Checks MainActivity's navigation. A "chat" notification extra makes the activity start
 * ChefCommunityActivity, and each bottom bar item swaps the hosted fragment. The toolbar menu
 * starts SearchActivity and SettingsActivity.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Looper
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.fragments.FavoritesFragment
import com.welsabex.breadrecipes.fragments.HomeFragment
import com.welsabex.breadrecipes.fragments.RecipeFinderFragment
import com.welsabex.breadrecipes.fragments.ShoppingListFragment
import com.welsabex.breadrecipes.fragments.VideosFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun bottomBarSwitchesTabsToolbarOpensSearchAndSettingsChatOpensCommunity() {
        TestSupport.returningUser()
        // The "chat" notification content sends the user straight on to the community screen
        // during setup.
        val intent = Intent().putExtra("notificationContent", "chat")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Takes the next started activity from the queue, so each call checks a newer start than
        // the previous one.
        fun next() = shadowOf(activity).nextStartedActivity.component!!.className
        assertEquals(ChefCommunityActivity::class.java.name, next())
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentActivity)!!.javaClass
        assertEquals(HomeFragment::class.java, shown())
        // Each item is clicked and the looper is idled so the fragment transaction commits. The
        // order ends on home, which also tests going back to the first tab.
        for ((item, fragment) in listOf(R.id.navigation_favorites to FavoritesFragment::class.java,
                R.id.navigation_shopping_list to ShoppingListFragment::class.java,
                R.id.navigation_videos to VideosFragment::class.java,
                R.id.navigation_recipe_finder to RecipeFinderFragment::class.java,
                R.id.navigation_home to HomeFragment::class.java)) {
            activity.findViewById<android.view.View>(item).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, shown())
        }
        shadowOf(activity).clickMenuItem(R.id.search)
        assertEquals(SearchActivity::class.java.name, next())
        shadowOf(activity).clickMenuItem(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, next())
    }
}
