/*
 * Tests the search screen end to end, then the search-history table behind its suggestions. The
 * first test types into the Material SearchView, submits with onEditorAction, and reads result
 * counts and section visibility. Its nested search() clears the recipe adapter before each query,
 * so waitUntil can tell when that query's reply has arrived. The second test calls DatabaseHandler
 * directly to pin down history order, de-duplication and prefix filtering.
 */
package com.welsabex.breadrecipes.activities

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.other.DatabaseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun searchListsRecipesAndVideosRemembersItAndTagChipsSearch() {
        TestSupport.returningUser()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchView>(R.id.searchView)
        val recipes = activity.findViewById<RecyclerView>(R.id.recipeResultRecyclerView)
        val videos = activity.findViewById<RecyclerView>(R.id.videoResultRecyclerView)
        val empty = activity.findViewById<View>(R.id.emptyDataTextView)
        // The adapter is set to null first because the activity sets a new adapter when results
        // arrive. A non-null adapter therefore marks this query's reply and not the previous one.
        fun search(text: String) {
            recipes.adapter = null
            searchView.editText.setText(text)
            searchView.editText.onEditorAction(0)
            TestSupport.waitUntil { recipes.adapter != null }
        }
        // Tapping the SearchBar opens the SearchView before any text is typed.
        activity.findViewById<SearchBar>(R.id.searchbar).performClick()
        search("rye")
        assertEquals(4, recipes.adapter!!.itemCount) // Rustic Rye Sourdough, Danish Rye Bread, Pumpernickel, Caraway Rye Rolls
        assertEquals(2, videos.adapter!!.itemCount) // Danish rye bread, Rye and caraway rolls
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recipeTitleTextView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.videoTitleTextView).visibility)
        assertEquals(View.GONE, empty.visibility)

        // "rye" searched a second time is stored once, so the prefix "r" yields exactly one
        // suggestion.
        search("rye")
        searchView.editText.setText("r")
        // findList digs the suggestion ListView out of the SearchView's view tree.
        val list = findList(searchView)!!
        assertEquals(listOf("rye"), (0 until list.count).map { list.getItemAtPosition(it) })

        // A query with no matches shows the empty text and hides the section titles.
        search("zzzz")
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recipeTitleTextView).visibility)

        // The adapter is cleared again so the chip's search can be awaited the same way.
        recipes.adapter = null
        val tags = activity.findViewById<RecyclerView>(R.id.tagsRecyclerview)
        // The holder at position 2 must already be laid out, otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        val chip = tags.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.chip)
        assertEquals("Beginner cook", chip.text.toString())
        chip.performClick()
        TestSupport.waitUntil { recipes.adapter != null }
        assertTrue(recipes.adapter!!.itemCount > 0)
        assertEquals(View.GONE, empty.visibility)
    }

    /**
     * The search is depth-first: the view itself is checked before its children, and children are
     * checked in index order. The first ListView found is returned, or null if there is none.
     */
    private fun findList(v: View): ListView? = v as? ListView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun searchQueriesOfferLatestFiveOrThoseStartingWithTheTextAndSearchesAreStoredOnce() {
        val db = DatabaseHandler(RuntimeEnvironment.getApplication())
        // Seven distinct searches are added oldest first, then "rye" is added again.
        listOf("rye", "naan", "pita", "baker's loaf", "brioche", "rolls", "rye bread").forEach { db.addSearch(it) }
        db.addSearch("rye")
        // Adding an existing search keeps a single row.
        assertEquals(1, db.getSearchCount("rye"))
        // The list is newest first, and the repeated "rye" stays at the end. A duplicate add
        // therefore neither moves nor re-dates the old entry.
        assertEquals(listOf("rye bread", "rolls", "brioche", "baker's loaf", "pita", "naan", "rye"), db.getSearches())
        // An empty prefix returns the latest five: seven entries minus "naan" and "rye".
        assertEquals(listOf("rye bread", "rolls", "brioche", "baker's loaf", "pita"), db.getSearchqueries("").map { it.search })
        assertEquals(listOf("rolls", "rye", "rye bread"), db.getSearchqueries("R").map { it.search })
        // An apostrophe in the prefix does not break the query and matches only "baker's loaf".
        assertEquals(listOf("baker's loaf"), db.getSearchqueries("baker'").map { it.search })
    }
}
