/*
 * Drives the recipe detail screen against the test content server. It loads a recipe by id and
 * then checks the rendered lists, the shopping-list toggle, the hand-off to the community chat,
 * sharing, favorites with the free-user limit and offline reopening, reporting and blocking, an
 * unknown id, and the premium-only print. `openDetail` builds the activity and, unless told not
 * to, polls until the recipe name is bound, which marks the end of loading. State carries through
 * `InitialValues.db` and the shared preferences, which later steps and other screens read back,
 * for example the favorites tab and the blocked recipe list.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.FavoritesAdapter
import com.welsabex.breadrecipes.adapters.GridAdapter
import com.welsabex.breadrecipes.adapters.IngredientAdapter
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
import org.robolectric.shadows.ShadowToast

/** Opens the detail screen of recipe id as GridAdapter does and waits until it is shown. */
private fun openDetail(id: String, wait: Boolean = true): DetailActivity {
    // The URL points the screen at the test server's detail endpoint for this id and English.
    val intent = Intent().putExtra("id", id).putExtra("pageTitle", id)
        .putExtra("url", TestSupport.server.url + "breadrecipes/commoncodes/searchdetails5.php?id=$id&lang=en")
    val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    // Pass wait = false for an id whose name never arrives. Otherwise this poll would wait for
    // text that is never set.
    if (wait) TestSupport.waitUntil { activity.text(R.id.recipeNameTextView).isNotEmpty() }
    return activity
}

private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
private fun android.app.Activity.list(id: Int) = findViewById<RecyclerView>(id)
/**
 * The `!!` throws if the list has no adapter yet. Callers use it only after `openDetail` has
 * waited for the recipe.
 */
private fun android.app.Activity.count(id: Int) = list(id).adapter!!.itemCount

/** Taps ingredient pos of the screen's list. */
private fun DetailActivity.tapIngredient(pos: Int) =
    (list(R.id.ingredientsRecyclerView).holderAt(pos) as IngredientAdapter.ItemHolder).binding.ingredientCardView.performClick()

/**
 * Returns the texts of the latest dialog only while it is showing, and an empty list otherwise. A
 * dismissed dialog therefore reads as empty, which lets `waitUntil` poll for a dialog to appear.
 */
private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()
/**
 * Walks the view tree depth-first and collects every TextView's text. Buttons and EditTexts are
 * TextViews, so their labels are included. Any other leaf adds nothing.
 */
private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
    else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    @Test
    fun detailShowsTheRecipeAndIngredientTapsToggleTheShoppingList() {
        TestSupport.returningUser()
        val a = openDetail("100001")
        assertEquals("Classic Sourdough Loaf", a.text(R.id.recipeNameTextView))
        assertEquals("Hanna Brot", a.text(R.id.recipeAuthorTextView))
        // The counts are what the test server returns for 100001: 4 ingredients, 4 directions and
        // 9 nutrition rows.
        assertEquals(4, a.count(R.id.ingredientsRecyclerView))
        assertEquals(4, a.count(R.id.directionsRecyclerView))
        assertEquals(9, a.count(R.id.nutritionalfactsRecyclerview))
        assertTrue(a.count(R.id.relatedRecipesRecyclerView) > 0)
        // The first tap on ingredient 2 stores one shopping-list title with that single
        // ingredient. The second tap on the same row removes the title again.
        a.tapIngredient(2)
        assertEquals("Classic Sourdough Loaf", InitialValues.db.getIngredientTitles().single().recipename)
        assertEquals("500 g bread flour", InitialValues.db.getIngredients("100001").single().ingredient)
        a.tapIngredient(2)
        assertTrue(InitialValues.db.getIngredientTitles().isEmpty())
        // the comment row hands the recipe to the community under a chat message's names
        a.findViewById<View>(R.id.commentTextView).performClick()
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(ChefCommunityActivity::class.java.name, chat.component!!.className)
        assertEquals(100001, chat.getIntExtra("recipeId", 0))
        assertEquals("Classic Sourdough Loaf", chat.getStringExtra("recipeName"))
        // The image passed to the chat ends with the recipe id plus ".jpg".
        assertTrue(chat.getStringExtra("recipeImage")!!.endsWith("100001.jpg"))
        // Sharing starts a chooser whose EXTRA_INTENT holds the real share intent. Its text begins
        // with the name, a blank line, "Ingredients", then the first ingredient line, and it also
        // carries an attached stream.
        shadowOf(a).clickMenuItem(R.id.shareButton)
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Classic Sourdough Loaf\n\nIngredients\n100 g"))
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun favoriteShowsInTheFavoritesTabOpensOfflineAndIsRemovedByFavoriteAgain() {
        TestSupport.returningUser()
        val a = openDetail("100001")
        shadowOf(a).clickMenuItem(R.id.favoriteButton)
        assertEquals(a.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast())
        // A fresh MainActivity switched to the favorites tab reads the favorite just stored.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
            .selectedItemId = R.id.navigation_favorites
        // Idling runs the pending fragment switch, so the favorites list exists before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val favorites = main.list(R.id.favoritesRecyclerView)
        assertEquals(1, favorites.adapter!!.itemCount)
        // Tapping the card starts FavoriteDetailActivity. The intent `open` is reused below to
        // build that screen directly.
        favorites.holderAt(0).itemView.findViewById<View>(R.id.recipeCardView).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(FavoriteDetailActivity::class.java.name, open.component!!.className)
        // built without an activity, as its contract allows, the list opens nothing on a tap
        favorites.adapter = FavoritesAdapter(null, null, InitialValues.db.getAllFavoriteRecipes())
        favorites.holderAt(0).itemView.findViewById<View>(R.id.recipeCardView).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        // offline: the content server is unreachable
        TestSupport.prefs().edit().putString("contentServer", "http://127.0.0.1:1/").commit()
        // With the server unreachable, the screen still shows the same name and the same 4/4/9
        // counts, so it renders from the copy stored when the recipe was favorited.
        val f = Robolectric.buildActivity(FavoriteDetailActivity::class.java, open).setup().get()
        assertEquals("Classic Sourdough Loaf", f.text(R.id.recipeNameTextView))
        assertEquals(4, f.count(R.id.ingredientsRecyclerView))
        assertEquals(4, f.count(R.id.directionsRecyclerView))
        assertEquals(9, f.count(R.id.nutritionalfactsRecyclerview))
        assertEquals("500 g bread flour", (f.list(R.id.ingredientsRecyclerView).holderAt(2)
            as IngredientAdapter.ItemHolder).binding.ingredientTextView.text.toString())
        // The favorite button toggles, and pressing it on the favorite screen empties the
        // favorites table.
        shadowOf(f).clickMenuItem(R.id.favoriteButton)
        assertEquals(f.getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast())
        assertEquals(0, InitialValues.db.getAllFavoritesCount())
    }

    @Test
    fun favoritesAreNewestFirstAndFreeUsersAreLimited() {
        TestSupport.returningUser()
        for (id in 100001..100000 + DetailActivity.FREE_FAVORITES) {
            shadowOf(openDetail(id.toString())).clickMenuItem(R.id.favoriteButton)
        }
        // Favorites come back newest first, which here means in descending id order.
        assertEquals((100000 + DetailActivity.FREE_FAVORITES downTo 100001).toList(), InitialValues.db.getAllFavoriteRecipes().map { it.id })
        // one more is refused to a free user with the premium dialog...
        val extra = openDetail("100020")
        shadowOf(extra).clickMenuItem(R.id.favoriteButton)
        assertTrue(dialogTexts().contains(extra.getString(R.string.upgrade_for_unlimited_favorites)))
        // The refused favorite leaves no row behind, so the count for 100020 stays 0.
        assertEquals(0, InitialValues.db.getFavoriteCount(100020))
        // ...but taken from a premium user, and listed first
        TestSupport.returningUser(premium = true)
        shadowOf(openDetail("100020")).clickMenuItem(R.id.favoriteButton)
        assertEquals(100020, InitialValues.db.getAllFavoriteRecipes()[0].id)
    }

    @Test
    fun anIngredientIsToggledPerRecipe() {
        TestSupport.returningUser()
        openDetail("100001").tapIngredient(2)
        val focaccia = openDetail("100003")
        // The flour text is taken as stored for 100001, so the lookup below matches it exactly.
        val flour = InitialValues.db.getIngredients("100001").single().ingredient
        assertEquals(0, InitialValues.db.ingredientCount("100003", flour))
        // Searches the first 10 rows for that text. `first` throws if none of them match, and
        // `holderAt` throws for positions that cannot be laid out.
        val pos = (0 until 10).first { (focaccia.list(R.id.ingredientsRecyclerView).holderAt(it)
            as IngredientAdapter.ItemHolder).binding.ingredientTextView.text == flour }
        focaccia.tapIngredient(pos)
        // Titles are listed latest first: the focaccia, tapped second, comes before the loaf.
        assertEquals(listOf("Sourdough Focaccia with Tomatoes", "Classic Sourdough Loaf"),
            InitialValues.db.getIngredientTitles().map { it.recipename })
        // Toggling the loaf's flour removes only the loaf's row, while the focaccia's identical
        // ingredient stays.
        openDetail("100001").tapIngredient(2)
        assertEquals(1, InitialValues.db.ingredientCount("100003", flour))
        assertEquals(0, InitialValues.db.ingredientCount("100001", flour))
    }

    @Test
    fun reportAndBlockHidesTheRecipeAnUnknownIdAsksToRetryAndPrintIsPremium() {
        TestSupport.returningUser()
        for (id in listOf("100002", "100003")) {
            val a = openDetail(id)
            a.findViewById<View>(R.id.reportRecipe).performClick()
            // Choosing radio2 in the report dialog blocks the recipe and returns to MainActivity.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.radio2).performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
        // Blocked recipe ids are stored comma-delimited with commas at both ends, in the order
        // they were blocked.
        assertEquals(",100002,100003,", TestSupport.prefs().getString("blockedListRecipe", ""))
        val (grid, names) = openGrid(Intent().putExtra("url", TestSupport.server.url + "breadrecipes/grid5.php?category=sourdough&lang=en"))
        // The three sourdough cards are looked up by name. The first stays visible and the two
        // blocked ones are hidden. `indexOf` returns the first match, so this relies on the three
        // names being distinct.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), names.map {
            (grid.list(R.id.recipesRecyclerView).holderAt(names.indexOf(it)) as GridAdapter.ItemHolder).binding.recipeCardView.visibility
        })
        val unknown = openDetail("999999", wait = false)
        // Waits for any dialog, then requires that it contains the connection-error text.
        TestSupport.waitUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().contains(unknown.getString(R.string.connection_error)))
        val a = openDetail("100001")
        // The free user set up at the start gets the premium message instead of the print flow.
        shadowOf(a).clickMenuItem(R.id.printButton)
        assertTrue(dialogTexts().contains(a.getString(R.string.print_premium_message)))
    }
}
