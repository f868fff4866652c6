package com.welsabex.breadrecipes.activities

import android.view.View
import org.json.JSONArray

/**
 * A saved favorite, shown from the extras FavoritesAdapter passes (no network) on DetailActivity's
 * screen and menu, where favorite removes it. Author and related recipes are not saved, so their
 * rows and the report row are hidden.
 */
class FavoriteDetailActivity : DetailActivity() {
    override fun load() {
        recipeId = intent.getIntExtra("id", 0).toString()
        name = intent.getStringExtra("recipename") ?: ""
        image = intent.getStringExtra("imageurl") ?: ""
        duration = intent.getStringExtra("duration") ?: ""
        servings = intent.getStringExtra("servings") ?: ""
        calories = intent.getStringExtra("calory") ?: ""
        ingredients = strings(JSONArray(intent.getStringExtra("ingredients")))
        directions = strings(JSONArray(intent.getStringExtra("directions")))
        nutrition = intent.getStringExtra("nutfacts") ?: "[]"
        for (view in listOf(binding.recipeAuthorTextView, binding.morerecipesTextView,
                binding.relatedRecipesRecyclerView, binding.separatorView7, binding.reportRecipe)) {
            view.visibility = View.GONE
        }
        showResult()
    }
}
