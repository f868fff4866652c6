/*
 * Shows one recipe, with a favorite toggle, share, premium-only print, report and a link into the
 * community chat. Data moves one way: load gets the JSON, jsonProcess copies it into the protected
 * fields, and showResult binds those fields to the views. A subclass can override load, fill the
 * same fields itself and call showResult. The offline store is keyed by the request URL, and the
 * menu waits for a name, so it acts only once a recipe is present.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.drawToBitmap
import androidx.print.PrintHelper
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.DirectionAdapter
import com.welsabex.breadrecipes.adapters.IngredientAdapter
import com.welsabex.breadrecipes.adapters.NutritionAdapter
import com.welsabex.breadrecipes.adapters.RelatedRecipesAdapter
import com.welsabex.breadrecipes.databinding.ActivityDetailBinding
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.datamodels.NutritionData
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherDialogs
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.welsabex.breadrecipes.objects.PremiumDialogs
import com.welsabex.breadrecipes.objects.ShareBitmapWithText
import org.json.JSONArray
import org.json.JSONObject

/**
 * One recipe from searchdetails5.php ("url"): the stored offline copy first, then the server's
 * answer, which replaces the copy. FavoriteDetailActivity shows a saved favorite on the same screen.
 * A favorite keeps ingredients and directions as JSON arrays of strings and nutfacts as the
 * server's "nutrition" array.
 */
open class DetailActivity : BaseActivity() {
    protected lateinit var binding: ActivityDetailBinding
    /**
     * Filled by jsonProcess or a subclass; empty until a recipe is loaded.
     */
    protected var recipeId = ""
    protected var name = ""
    protected var image = ""
    protected var author = ""
    protected var duration = ""
    protected var servings = ""
    protected var calories = ""
    protected var ingredients = arrayListOf<String>()
    protected var directions = arrayListOf<String>()
    /**
     * Kept as the JSON text of an array whose objects have name, amount and color, and "[]" until
     * loaded.
     */
    protected var nutrition = "[]"
    /**
     * Only filled from a server or cached response; a subclass that skips jsonProcess shows no
     * related recipes.
     */
    private var related = arrayListOf<GridData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setTheme(InitialValues.currentTheme)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, the padding keeps content clear of the system bars and the
        // display cutout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, javaClass.simpleName)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("pageTitle")

        // The comment row opens the community with this recipe attached, under the names a chat
        // message gives its recipe (ChatDataChild).
        binding.commentTextView.setOnClickListener {
            // An ID that is not a number is sent as 0, which the community screen treats as no
            // recipe attached.
            startActivity(Intent(this, ChefCommunityActivity::class.java)
                .putExtra("recipeId", recipeId.toIntOrNull() ?: 0)
                .putExtra("recipeName", name)
                .putExtra("recipeImage", image))
        }
        binding.reportRecipe.setOnClickListener {
            OtherDialogs.reportDialogBox(this, recipeId, author)
        }
        load()
    }

    protected open fun load() {
        recipeId = intent.getStringExtra("id") ?: ""
        val url = intent.getStringExtra("url") ?: ""
        // A cached copy is shown at once, and the spinner appears only when there is none; the
        // server's answer then redraws the screen a second time.
        if (InitialValues.db.responseCountOfflinestore(url) > 0) {
            jsonProcess(InitialValues.db.getResponseOfflinestore(url))
        } else
            binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        DataLoader.loadDataFromServer(this, url) { data ->
            if (InitialValues.db.responseCountOfflinestore(url) == 0) {
                InitialValues.db.addOfflinestore(url, data)
            } else {
                InitialValues.db.updateResponseOfflinestore(url, data)
            }
            jsonProcess(data)
        }
    }

    private fun jsonProcess(response: String) {
        val data = JSONObject(response).getJSONObject("data")
        recipeId = data.getString("id")
        name = data.getString("name")
        image = data.getString("imageurl")
        author = data.getString("author")
        duration = data.getString("duration")
        servings = data.getString("servings")
        calories = data.getString("calories")
        ingredients = strings(data.getJSONArray("ingredients"))
        directions = strings(data.getJSONArray("directions"))
        nutrition = data.getJSONArray("nutrition").toString()
        val items = data.getJSONArray("related")
        // Started anew on each parse, so the second pass over the same recipe does not duplicate
        // the related list.
        related = arrayListOf()
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            related.add(GridData(item.getString("id"), item.getString("imgurl"), item.getString("recipename"),
                item.getString("duration"), item.getString("calories"), item.getString("favcount")))
        }
        showResult()
    }

    /**
     * Turns a JSON array into strings, in order; an empty array gives an empty list.
     */
    protected fun strings(array: JSONArray): ArrayList<String> {
        return ArrayList((0 until array.length()).map { array.getString(it) })
    }

    protected fun showResult() {
        binding.contentLoadingProgressIndicator.visibility = View.GONE
        binding.recipeNameTextView.text = HtmlContentCleaner.htmlContentClearer(name)
        binding.recipeAuthorTextView.text = HtmlContentCleaner.htmlContentClearer(author)
        binding.durationTextView.text = HtmlContentCleaner.htmlContentClearer(duration)
        binding.servingsTextView.text = servings
        binding.caloriesTextView.text = calories
        Glide.with(this).load(image).centerCrop().into(binding.recipeImageView)
        binding.ingredientsRecyclerView.adapter = IngredientAdapter(this, recipeId, name, ingredients)
        binding.directionsRecyclerView.adapter = DirectionAdapter(this, directions)
        val facts = JSONArray(nutrition)
        // Each fact must have name, amount and color keys.
        binding.nutritionalfactsRecyclerview.adapter = NutritionAdapter(this, (0 until facts.length()).map {
            val fact = facts.getJSONObject(it)
            NutritionData(fact.getString("name"), fact.getString("amount"), fact.getString("color"))
        })
        binding.relatedRecipesRecyclerView.adapter = RelatedRecipesAdapter(this, this, related)
        // Rebuilds the menu now that name is set, so the menu appears and its favorite icon
        // matches the store.
        invalidateOptionsMenu()
    }

    // The menu appears once the recipe is shown, so it never acts on an empty recipe.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false leaves the toolbar with no menu.
        if (name.isEmpty()) return false
        menuInflater.inflate(R.menu.detail_toolbar_menu, menu)
        // The recipe ID is expected to be numeric; the heart turns red when the recipe is already
        // saved.
        if (InitialValues.db.getFavoriteCount(recipeId.toInt()) > 0) {
            menu.findItem(R.id.favoriteButton).setIcon(R.drawable.baseline_favorite_red_24)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.favoriteButton -> favoriteTap()
            R.id.shareButton -> ShareBitmapWithText.shareBitmapWithText(
                this, binding.recipeImageView.drawToBitmap(), ingredients, directions, name
            )
            R.id.printButton -> if (InitialValues.premiumUser == 0) {
                PremiumDialogs.premiumDialogBox(
                    this, getString(R.string.you_found_a_premium_feature), getString(R.string.print_premium_message)
                )
            } else {
                // Prints the whole recipe as it is laid out on screen.
                PrintHelper(this).printBitmap(name, (binding.recipeImageView.parent as View).drawToBitmap())
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // true tells the framework the item was handled here.
        return true
    }

    /**
     * Removes a saved recipe, refuses a new one to a free user who is at the limit, or adds it
     * otherwise. With 9 favorites a free user can add a tenth, but at 10 the next add opens the
     * premium dialog.
     */
    private fun favoriteTap() {
        val id = recipeId.toInt()
        if (InitialValues.db.getFavoriteCount(id) > 0) {
            InitialValues.db.deleteFavoriteRecipe(id)
            Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show()
        } else if (InitialValues.premiumUser == 0 && InitialValues.db.getAllFavoritesCount() >= FREE_FAVORITES) {
            PremiumDialogs.premiumDialogBox(
                this, getString(R.string.you_have_reached_the_free_limit), getString(R.string.upgrade_for_unlimited_favorites)
            )
        } else {
            // The ingredients and directions are stored as JSON arrays in text, as the favorite
            // screen expects.
            InitialValues.db.addFavoriteRecipe(id, name, image, duration, JSONArray(ingredients).toString(),
                JSONArray(directions).toString(), servings, calories, nutrition)
            Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show()
        }
        // Redraws the heart to match the new state.
        invalidateOptionsMenu()
    }

    companion object {
        // Free users keep up to this many favorites; premium users have no limit.
        const val FREE_FAVORITES = 10
    }
}
