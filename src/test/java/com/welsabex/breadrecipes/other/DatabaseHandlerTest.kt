/*
 * Runs DatabaseHandler on a Robolectric application and covers three stores: shopping list rows,
 * crossed-off texts and offline responses. The sample texts hold apostrophes, so queries that take
 * them as arguments are exercised.
 */
package com.welsabex.breadrecipes.other

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHandlerTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a handler made on that
     * test's application.
     */
    private val db = DatabaseHandler(RuntimeEnvironment.getApplication())

    @Test
    fun shoppingListRowsAreKeptPerRecipeAndRemovedByTextOrRecipe() {
        db.addIngredient("100001", "Loaf", "baker's flour")
        db.addIngredient("100001", "Loaf", "salt")
        db.addIngredient("100002", "Rolls", "baker's flour")
        db.addIngredient("1", "Mine", "salt")
        // Gives one title for each recipe, even though 100001 has two rows, ordered from the
        // recipe added last to the one added first.
        assertEquals(listOf("1" to "Mine", "100002" to "Rolls", "100001" to "Loaf"), db.getIngredientTitles().map { it.id to it.recipename })
        assertEquals(listOf("baker's flour", "salt"), db.getIngredients("100001").map { it.ingredient })
        assertEquals(1, db.ingredientCount("100002", "baker's flour"))
        // Removes salt only from 100001. Recipe 1's salt stays, as the next line shows.
        db.deleteIngredientwithidandingname("100001", "salt")
        assertEquals(listOf("salt"), db.getIngredients("1").map { it.ingredient })
        // Removes the text from every recipe, which leaves 100001 and 100002 with no rows, so
        // their titles go too.
        db.deleteIngredientwithingname("baker's flour")
        assertEquals(listOf("1"), db.getIngredientTitles().map { it.id })
        db.deleteRecipeIngredients("1")
        assertEquals(0, db.getIngredientTitles().size)
    }

    @Test
    fun crosstextCountsEveryCopyAndDeleteRemovesAll() {
        db.addCrosstext("baker's flour")
        db.addCrosstext("baker's flour")
        assertEquals(2, db.countCrosstext("baker's flour"))
        // Matching is on the whole text, so a prefix counts 0.
        assertEquals(0, db.countCrosstext("baker"))
        db.deleteCrosstext("baker's flour")
        assertEquals(0, db.countCrosstext("baker's flour"))
    }

    @Test
    fun offlineStoreFindsAndDeletesAUrlWithQuotes() {
        // Holds an apostrophe in the query string, so URL lookups must handle quotes.
        val url = "http://h/grid5.php?category=baker's&lang=en"
        db.addOfflinestore(url, "{\"data\":[]}")
        db.addOfflinestore("http://h/other", "x")
        assertEquals(1, db.responseCountOfflinestore(url))
        assertEquals("{\"data\":[]}", db.getResponseOfflinestore(url))
        db.deleteResponseOfflinestore(url)
        assertEquals(0, db.responseCountOfflinestore(url))
        // Deleting one URL leaves the other entries in place.
        assertEquals("x", db.getResponseOfflinestore("http://h/other"))
    }
}
