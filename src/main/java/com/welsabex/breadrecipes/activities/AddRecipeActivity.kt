/*
 * Collects a recipe in a form and sends it to the server as query parameters on one GET-style URL.
 * recipeId ties the steps together: fill sets it from the passed recipe, then the title and save
 * both pick add or update by whether it is empty. The nutrition list is state shared between fill,
 * the nutrition dialog and save, indexed the same way as nutritionKeys and nutritionNames. save
 * marks every missing required field first, and only sends once none are missing.
 */
package com.welsabex.breadrecipes.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ActivityAddRecipeBinding
import com.welsabex.breadrecipes.databinding.DialogboxNutritionInfoBinding
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The form for a new recipe, or, given "recipe" (MyRecipeDetailActivity's loaded recipe), for
 * editing it. Ingredients and directions are one a line; the eight nutrition values come from the
 * nutrition dialog. Saving goes through DataLoader.addRecipeToServer, which opens My recipes.
 */
class AddRecipeActivity : BaseActivity() {
    private lateinit var binding: ActivityAddRecipeBinding
    /**
     * Empty means a new recipe; fill sets it to the edited recipe's ID.
     */
    private var recipeId = ""
    // The server's parameter names, in the order of the dialog's items and their hint strings.
    private val nutritionKeys = listOf("totalfat", "saturatedfat", "cholesterol", "sodium",
        "totalcarbohydrate", "dietaryfiber", "sugars", "protein")
    /**
     * Used by fill to match the recipe's nutrition entries, which carry localized names, back to
     * their slot.
     */
    private val nutritionNames = listOf(R.string.totalfat, R.string.saturatedfat, R.string.cholesterol, R.string.sodium,
        R.string.totalcarbohydrate, R.string.dietaryfiber, R.string.sugars, R.string.protein)
    /**
     * Eight slots in nutritionKeys order; an empty string means no value given, and it is still
     * sent as an empty parameter.
     */
    private val nutrition = MutableList(8) { "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityAddRecipeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "AddRecipeActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val user = InitialValues.auth.currentUser
        binding.userNameTextView.text = user?.displayName
        user?.photoUrl?.let {
            Glide.with(this).load(OtherFunctions.qualityProfilePhoto(it.toString())).circleCrop().into(binding.userImageView)
        }
        // The server takes an image URL only; there is nowhere to upload a picked file to.
        binding.recipeImageButton.visibility = View.GONE
        binding.or.visibility = View.GONE
        // fill must run before the title is chosen because the title depends on recipeId.
        intent.getStringExtra("recipe")?.let { fill(JSONObject(it)) }
        supportActionBar?.title = getString(if (recipeId.isEmpty()) R.string.add_recipe else R.string.edit_recipe)
        binding.nutritionButton.setOnClickListener { nutritionDialog() }
        binding.saveButton.setOnClickListener { save() }
    }

    // The server's parameter name of each field.
    private val fields get() = with(binding) {
        // Built anew on each access; fill and save both walk these pairs, so a field added here is
        // both filled and sent.
        listOf("name" to recipeNameTextInputEditText, "imageurl" to recipeImageURLTextInputEditText,
            "duration" to durationTextInputEditText, "servings" to servingsTextInputEditText,
            "calories" to caloriesTextInputEditText, "categories" to categoriesTextInputEditText,
            "ingredients" to ingredientTextInputEditText, "directions" to directionsTextInputEditText)
    }

    /**
     * Array values are joined into one text: categories with ", " and ingredients or directions
     * with line breaks, so ["Rye","Seeds"] as categories shows "Rye, Seeds". Any other value is
     * shown through toString.
     */
    private fun fill(recipe: JSONObject) {
        recipeId = recipe.getString("id")
        for ((key, field) in fields) {
            val value = recipe.get(key)
            field.setText(if (value is JSONArray) (0 until value.length())
                .joinToString(if (key == "categories") ", " else "\n") { value.getString(it) } else value.toString())
        }
        Glide.with(this).load(recipe.getString("imageurl")).centerCrop().into(binding.recipeImageView)
        // The recipe lists only the nutrition values given, by name.
        val facts = recipe.getJSONArray("nutrition")
        for (i in 0 until facts.length()) {
            // The match ignores case; an entry whose name matches none of the eight names is
            // skipped and its amount dropped.
            val index = nutritionNames.indexOfFirst { getString(it).equals(facts.getJSONObject(i).getString("name"), true) }
            if (index >= 0) nutrition[index] = facts.getJSONObject(i).getString("amount")
        }
    }

    /**
     * The dialog edits a copy: its fields start from nutrition, and nutrition changes only when
     * Save is pressed, so Cancel leaves it as it was.
     */
    private fun nutritionDialog() {
        val dialogBinding = DialogboxNutritionInfoBinding.inflate(layoutInflater)
        val fields = with(dialogBinding) {
            listOf(item1TextInputEditText, item2TextInputEditText, item3TextInputEditText, item4TextInputEditText,
                item5TextInputEditText, item6TextInputEditText, item7TextInputEditText, item8TextInputEditText)
        }
        fields.forEachIndexed { i, field -> field.setText(nutrition[i]) }
        MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.save) { _, _ -> fields.forEachIndexed { i, field -> nutrition[i] = field.text.toString().trim() } }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun save() {
        // Without a signed-in user nothing is saved and nothing is shown.
        val user = InitialValues.auth.currentUser ?: return
        // Every field but the image URL and the categories is required; each empty one says so.
        val required = with(binding) {
            listOf(recipeNameTextInputLayout, durationTextInputLayout, servingsTextInputLayout,
                caloriesTextInputLayout, ingredientTextInputLayout, directionsTextInputLayout)
        }
        for (layout in required) {
            // Filled fields get their error cleared, so marks from an earlier attempt go away.
            layout.error = if (layout.editText?.text.isNullOrBlank()) getString(R.string.fill_the_fields) else null
        }
        // Every layout is marked before returning, so all missing fields show at once.
        if (required.any { it.error != null }) return

        // Values are taken untrimmed here and trimmed only when encoded below.
        val values = fields.associate { it.first to it.second.text.toString() }.toMutableMap()
        values["userid"] = user.uid
        values["username"] = user.displayName ?: ""
        nutritionKeys.forEachIndexed { i, key -> values[key] = nutrition[i] }
        // Keys are sent as they are and each value is trimmed and URL-encoded as UTF-8. Editing ID
        // 42 gives ".../commoncodes/updatemyrecipe.php?id=42&name=...", and a new recipe gives
        // "addmyrecipe.php?name=..."; a name "Rye & Seeds" travels as "Rye+%26+Seeds".
        val url = InitialValues.contentServer + getString(R.string.hbrecipes2) + "/commoncodes/" +
                (if (recipeId.isEmpty()) "addmyrecipe.php?" else "updatemyrecipe.php?id=$recipeId&") +
                values.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value.trim(), "UTF-8") }
        // The button stays disabled until the callback, so a second tap cannot send the recipe
        // twice.
        binding.saveButton.isEnabled = false
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        DataLoader.addRecipeToServer(this, url) { done ->
            binding.saveButton.isEnabled = true
            binding.contentLoadingProgressIndicator.visibility = View.GONE
            // Only a failure is reported here.
            if (!done) Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
