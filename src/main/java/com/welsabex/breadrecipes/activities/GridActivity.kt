/*
 * Shows a grid of recipes from the intent's "url", using the offline store as a cache keyed by the
 * full request URL. loadGrid builds that URL, adding the sort parameter when sortable. It shows
 * any cached answer at once, then fetches, writes the answer back into the store and parses it
 * again through jsonProcess. jsonProcess refills gridDataList and sets a fresh GridAdapter each
 * time. Choosing a sort order in the popup saves it to preferences and reruns loadGrid, so the
 * cache key changes with the order.
 */
package com.welsabex.breadrecipes.activities

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.GridAdapter
import com.welsabex.breadrecipes.databinding.ActivityGridBinding
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import org.json.JSONObject

/**
 * Recipe grid of "url" titled "pageTitle". When "sortable" is "yes" the sort menu asks the server
 * for the latest (sortorder 0) or the most relevant (sortorder 1) first.
 */
class GridActivity : BaseActivity() {
    private lateinit var binding: ActivityGridBinding
    private val gridDataList = ArrayList<GridData>()
    /**
     * Read from the intent on every access rather than stored; only the exact string "yes" enables
     * sorting, and a missing extra gives false.
     */
    private val sortable get() = intent.getStringExtra("sortable") == "yes"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.firebaseAnalyticsLogging(this, "GridActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("pageTitle")
        // The column count comes from the integer resource R.integer.orientation, so it can differ
        // per resource configuration.
        binding.recipesRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.orientation))
        loadGrid()
    }

    private fun loadGrid() {
        // Example: with sortable on and sortOrder 1, a url "...?cat=3" becomes
        // "...?cat=3&sort=relevance"; any other sortOrder gives "&sort=latest", and without
        // sortable nothing is appended.
        val url = intent.getStringExtra("url") +
                if (sortable) "&sort=" + (if (InitialValues.sortOrder == 1) "relevance" else "latest") else ""
        // The offline copy is shown first, then replaced by the server's answer.
        if (InitialValues.db.responseCountOfflinestore(url) > 0) {
            jsonProcess(InitialValues.db.getResponseOfflinestore(url))
        } else {
            binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        }
        // The callback stores the answer under the same url key; the row count check picks insert
        // on the first fetch and update afterwards, so the next visit can show it before the
        // network answers.
        DataLoader.loadDataFromServer(this, url) { data ->
            if (InitialValues.db.responseCountOfflinestore(url) == 0) {
                InitialValues.db.addOfflinestore(url, data)
            } else {
                InitialValues.db.updateResponseOfflinestore(url, data)
            }
            jsonProcess(data)
        }
    }

    private fun jsonProcess(data: String) {
        // Cleared first because jsonProcess runs twice per load (cached, then fresh) and again
        // after each re-sort; without it the items would repeat.
        gridDataList.clear()
        // Any parse error is swallowed: entries added before the failing one stay, the grid still
        // shows them and the spinner is hidden.
        try {
            val dataArray = JSONObject(data).getJSONArray("data")
            for (i in 0 until dataArray.length()) {
                val obj = dataArray.getJSONObject(i)
                gridDataList.add(GridData(obj.getString("id"), obj.getString("imgurl"), obj.getString("recipename"),
                    obj.getString("duration"), obj.getString("calories"), obj.getString("favcount")))
            }
        } catch (e: Exception) {}
        // A new adapter is set each time instead of notifying the old one, since the same list
        // object is refilled in place.
        binding.recipesRecyclerView.adapter = GridAdapter(this, this, gridDataList)
        binding.contentLoadingProgressIndicator.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without the sortable flag nothing is inflated, so the R.id.sort branch below can never
        // be reached.
        if (sortable) menuInflater.inflate(R.menu.grid_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.sort -> {
                val popupMenu = PopupMenu(this, binding.toolbar, Gravity.END)
                popupMenu.menuInflater.inflate(R.menu.sort_popup_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener {
                    // Any item other than relevance maps to 0 (latest); the value is kept both in
                    // InitialValues and in preferences under "sortorder".
                    InitialValues.sortOrder = if (it.itemId == R.id.relevance) 1 else 0
                    InitialValues.prefsEditor.putInt("sortorder", InitialValues.sortOrder).apply()
                    loadGrid()
                    true
                }
                popupMenu.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
