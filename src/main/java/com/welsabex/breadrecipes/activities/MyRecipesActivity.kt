/*
 * Lists the signed-in user's recipes in a grid and opens AddRecipeActivity from the floating
 * button. The list is fetched in onResume with the user's uid, so it is rebuilt after every return
 * from another screen. Each answer builds a new MyRecipesGridAdapter and shows or hides the empty
 * message depending on whether the list is empty.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.MyRecipesGridAdapter
import com.welsabex.breadrecipes.databinding.ActivityMyRecipesBinding
import com.welsabex.breadrecipes.datamodels.MyRecipesGridData
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import org.json.JSONObject

/** The signed-in user's own recipes from myrecipes.php; the button adds one. */
class MyRecipesActivity : BaseActivity() {
    private lateinit var binding: ActivityMyRecipesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityMyRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "MyRecipesActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.my_recipes)
        binding.recipesRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.orientation))
        // A recipe added there appears here when onResume runs again on return.
        binding.addRecipeFAB.setOnClickListener { startActivity(Intent(this, AddRecipeActivity::class.java)) }
    }

    // Refreshed on resume, so a recipe deleted or edited on another screen shows on return.
    override fun onResume() {
        super.onResume()
        val user = InitialValues.auth.currentUser
        // With no signed-in user no request is made, and only the empty message is shown.
        if (user == null) {
            binding.emptyDataTextview.visibility = View.VISIBLE
            return
        }
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        DataLoader.loadDataFromServer(this,
            InitialValues.contentServer + getString(R.string.hbrecipes2) + "/commoncodes/myrecipes.php?userid=" + user.uid) { data ->
            val items = JSONObject(data).getJSONArray("data")
            // Each item needs the id, imgurl and recipename strings; the list keeps the server's
            // order.
            val recipes = (0 until items.length()).map {
                val item = items.getJSONObject(it)
                MyRecipesGridData(item.getString("id"), item.getString("imgurl"), item.getString("recipename"))
            }
            binding.recipesRecyclerView.adapter = MyRecipesGridAdapter(this, this, recipes)
            // Set in both directions, so a message shown after an earlier empty answer is hidden
            // again once recipes exist.
            binding.emptyDataTextview.visibility = if (recipes.isEmpty()) View.VISIBLE else View.GONE
            binding.contentLoadingProgressIndicator.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
