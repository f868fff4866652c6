/*
 * Shows one of the user's recipes fetched from the intent's "url" and offers editing and deletion.
 * onResume reloads the recipe each time, fills the text views, the image and the three lists, and
 * keeps the answer's data object in recipe. The edit button needs that object before it does
 * anything. Deletion passes through a confirmation dialog to delete, which calls the delete script
 * with the intent's "id" and the current user's uid. The screen closes only when the answer
 * contains "done". The progress indicator is shown at the start of each request and hidden in its
 * callback.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.DirectionAdapter
import com.welsabex.breadrecipes.adapters.IngredientAdapter
import com.welsabex.breadrecipes.adapters.NutritionAdapter
import com.welsabex.breadrecipes.databinding.ActivityMyRecipeDetailBinding
import com.welsabex.breadrecipes.datamodels.NutritionData
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONArray
import org.json.JSONObject

/**
 * One of the user's recipes from myrecipedetail2.php ("url"). Edit hands the loaded recipe to
 * AddRecipeActivity as "recipe" (the answer's "data" object); delete asks, then removes it.
 */
class MyRecipeDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMyRecipeDetailBinding
    /**
     * Null until the first load answers, so a tap on edit before then does nothing; it is replaced
     * on each resume.
     */
    private var recipe: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityMyRecipeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "MyRecipeDetailActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("pageTitle")
        binding.editButton.setOnClickListener {
            // The whole data object is passed on as a JSON string.
            recipe?.let { startActivity(Intent(this, AddRecipeActivity::class.java).putExtra("recipe", it.toString())) }
        }
        binding.deleteButton.setOnClickListener {
            // Only the positive button calls delete; cancel just dismisses the dialog.
            MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog)
                .setTitle(R.string.delete_recipe)
                .setMessage(R.string.sure_to_delete)
                .setPositiveButton(R.string.delete) { _, _ -> delete() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    // Reloaded on resume, so an edit saved meanwhile shows on return.
    override fun onResume() {
        super.onResume()
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        // A missing "url" extra is passed on as an empty string.
        DataLoader.loadDataFromServer(this, intent.getStringExtra("url") ?: "") { response ->
            val data = JSONObject(response).getJSONObject("data")
            recipe = data
            val name = data.getString("name")
            binding.contentLoadingProgressIndicator.visibility = View.GONE
            // Name and author go through HtmlContentCleaner before display, while the raw name is
            // handed to IngredientAdapter together with the recipe id.
            binding.recipeNameTextView.text = HtmlContentCleaner.htmlContentClearer(name)
            binding.recipeAuthorTextView.text = HtmlContentCleaner.htmlContentClearer(data.getString("author"))
            binding.durationTextView.text = data.getString("duration")
            binding.servingsTextView.text = data.getString("servings")
            binding.caloriesTextView.text = data.getString("calories")
            Glide.with(this).load(data.getString("imageurl")).centerCrop().into(binding.recipeImageView)
            binding.ingredientsRecyclerView.adapter =
                IngredientAdapter(this, data.getString("id"), name, strings(data.getJSONArray("ingredients")))
            binding.directionsRecyclerView.adapter = DirectionAdapter(this, strings(data.getJSONArray("directions")))
            val facts = data.getJSONArray("nutrition")
            // Each nutrition entry needs the name, amount and color strings; the list keeps the
            // array's order.
            binding.nutritionalfactsRecyclerview.adapter = NutritionAdapter(this, (0 until facts.length()).map {
                val fact = facts.getJSONObject(it)
                NutritionData(fact.getString("name"), fact.getString("amount"), fact.getString("color"))
            })
        }
    }

    /**
     * Copies a JSON array of strings into an ArrayList in order; an empty array gives an empty
     * list.
     */
    private fun strings(array: JSONArray) = ArrayList((0 until array.length()).map { array.getString(it) })

    // Waits for the server's answer before closing, so the list reloaded on return no longer holds it.
    private fun delete() {
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        // The URL is contentServer plus R.string.hbrecipes2 plus the script path, with the
        // intent's recipe id and the signed-in user's uid as query values.
        DataLoader.loadFullDataFromServer(this, InitialValues.contentServer + getString(R.string.hbrecipes2) +
                "/commoncodes/deletemyrecipe.php?id=" + intent.getStringExtra("id") + "&userid=" + InitialValues.auth.currentUser?.uid) {
            binding.contentLoadingProgressIndicator.visibility = View.GONE
            // Success is any answer that contains "done" as a substring; any other answer keeps
            // the screen open and shows an error toast.
            if (it.contains("done")) {
                Toast.makeText(this, getString(R.string.deleted), Toast.LENGTH_LONG).show()
                finish()
            } else {
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen, and super still runs.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
