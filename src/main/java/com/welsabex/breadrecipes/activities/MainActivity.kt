/*
 * Builds the main screen: edge-to-edge insets, the toolbar, the navigation listeners and the first
 * tab. Each navigation view the layout provides routes item selection to showFragment, which
 * replaces the content of hostFragmentActivity and records selectedItemId. That id is saved in
 * onSaveInstanceState and read back on recreation to check the matching item, while the fragment
 * itself comes back from the fragment manager. On a first start only, the screen may open the
 * community screen for a chat notification and runs showPrompts, which counts starts in
 * preferences to decide on the rating and premium dialogs.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ActivityMainBinding
import com.welsabex.breadrecipes.fragments.FavoritesFragment
import com.welsabex.breadrecipes.fragments.HomeFragment
import com.welsabex.breadrecipes.fragments.RecipeFinderFragment
import com.welsabex.breadrecipes.fragments.ShoppingListFragment
import com.welsabex.breadrecipes.fragments.VideosFragment
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions

/**
 * Hosts the five tabs. The layout has the bottom bar in portrait and the side rail in landscape;
 * whichever of the two the binding holds switches the fragment.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Tracks the tab on screen; it starts at home and is the only state saved across recreation.
     */
    private var selectedItemId = R.id.navigation_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setTheme(InitialValues.currentTheme)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar and cutout insets so content drawn edge to edge is not
        // hidden under them; returning insets leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        OtherFunctions.firebaseAnalyticsLogging(this, "MainActivity")
        setSupportActionBar(binding.toolbar)

        // listOfNotNull keeps only the bars the current layout inflated, so the listener goes on
        // whichever of them exist.
        for (navigationBar in listOfNotNull(binding.bottomNavigationView, binding.sideNavigationRailView)) {
            navigationBar.setOnItemSelectedListener { item -> showFragment(item.itemId) }
        }
        if (savedInstanceState == null) {
            // Run only when there is no saved state, so a rotation neither adds a fragment over
            // the restored one nor counts another start for the prompts.
            showFragment(selectedItemId)
            // "chat" comes from a community notification, passed on by StartScreenActivity.
            if (intent.getStringExtra("notificationContent") == "chat") {
                startActivity(Intent(this, ChefCommunityActivity::class.java))
            }
            showPrompts()
        } else {
            // The fragment manager restores the fragment itself; after a rotation the other bar
            // only needs the same item checked.
            selectedItemId = savedInstanceState.getInt("selectedItemId", R.id.navigation_home)
            binding.bottomNavigationView?.menu?.findItem(selectedItemId)?.isChecked = true
            binding.sideNavigationRailView?.menu?.findItem(selectedItemId)?.isChecked = true
        }
    }

    private fun showFragment(itemId: Int): Boolean {
        // Unknown ids return false before selectedItemId changes, which tells the navigation view
        // not to select the item.
        val fragment: Fragment = when (itemId) {
            R.id.navigation_home -> HomeFragment()
            R.id.navigation_favorites -> FavoritesFragment()
            R.id.navigation_shopping_list -> ShoppingListFragment()
            R.id.navigation_videos -> VideosFragment()
            R.id.navigation_recipe_finder -> RecipeFinderFragment()
            else -> return false
        }
        selectedItemId = itemId
        // replace drops the previous tab's fragment, so each switch builds a fresh one; no back
        // stack entry is added, so Back does not step through earlier tabs.
        supportFragmentManager.beginTransaction().replace(R.id.hostFragmentActivity, fragment).commit()
        return true
    }

    /**
     * "ratevar" counts the starts of this screen until the user goes to rate the app, when
     * ratingDialogBox stores -1; every 5th start asks for a rating. Free users are offered premium
     * on every 7th start, counted under "premiumvar".
     */
    private fun showPrompts() {
        val rateVar = InitialValues.prefs.getInt("ratevar", 0)
        if (rateVar != -1) {
            // Example: a stored 4 becomes 5, and since 5 % 5 == 0 the rating dialog shows and the
            // premium count is skipped for this start; at -1 counting stops entirely.
            InitialValues.prefsEditor.putInt("ratevar", rateVar + 1)
            InitialValues.prefsEditor.commit()
            if ((rateVar + 1) % 5 == 0) {
                OtherFunctions.ratingDialogBox(this)
                return
            }
        }
        if (InitialValues.premiumUser == 0) {
            // Reached only on starts where no rating dialog showed, so the premium count advances
            // only on those. Example: a stored 6 becomes 7, and 7 % 7 == 0 opens the dialog.
            val premiumVar = InitialValues.prefs.getInt("premiumvar", 0) + 1
            InitialValues.prefsEditor.putInt("premiumvar", premiumVar)
            InitialValues.prefsEditor.commit()
            if (premiumVar % 7 == 0) {
                OtherFunctions.premiumDialogBox(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedItemId", selectedItemId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both entries open a new screen on top; super still runs for every item.
            R.id.search -> startActivity(Intent(this, SearchActivity::class.java))
            R.id.settings -> startActivity(Intent(this, SettingsActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }
}
