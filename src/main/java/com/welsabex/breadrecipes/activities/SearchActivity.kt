/*
 * Searches recipes and videos by text. A query can come from the keyboard's action key, a tap on a
 * past search in the list under the SearchView, or a tag chip. All three go through search, which
 * stores the query, makes one request to the content server and fills two result grids from the
 * single JSON reply. Past searches are kept in InitialValues.db, and showSuggestions reads them
 * back on every change to the typed text.
 */
package com.welsabex.breadrecipes.activities

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.GridAdapter
import com.welsabex.breadrecipes.adapters.SearchTagAdapter
import com.welsabex.breadrecipes.adapters.SearchVideoAdapter
import com.welsabex.breadrecipes.databinding.ActivitySearchBinding
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.datamodels.VideoData
import com.welsabex.breadrecipes.datas.TagsProvider
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import org.json.JSONObject
import java.net.URLEncoder

class SearchActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchBinding
    private lateinit var suggestions: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before inflating, so the inflated views pick up its attributes.
        setTheme(InitialValues.currentTheme)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.firebaseAnalyticsLogging(this, "SearchActivity")

        // The SearchBar opens the SearchView; its list offers past searches for the typed text.
        binding.searchView.setupWithSearchBar(binding.searchbar)
        // This is lateinit, so it must exist before showSuggestions below and before any text
        // listener fires.
        suggestions = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        binding.searchView.addView(ListView(this).apply {
            adapter = suggestions
            setOnItemClickListener { _, _, position, _ -> search(suggestions.getItem(position)!!) }
        })
        // Fills the list before anything is typed, using whatever the database returns for empty
        // text.
        showSuggestions("")
        binding.searchView.editText.doAfterTextChanged { showSuggestions(it.toString()) }
        binding.searchView.editText.setOnEditorActionListener { v, _, _ ->
            search(v.text.toString())
            // Returning false leaves the event unconsumed, so the editor's default action handling
            // still runs after the search.
            false
        }

        binding.tagsRecyclerview.adapter = SearchTagAdapter(this, this,
            TagsProvider.tagsArray.map { getString(it.tagString) }) { search(it) }
        binding.recipeResultRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.orientation))
        binding.videoResultRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.orientation))
    }

    private fun showSuggestions(text: String) {
        suggestions.clear()
        suggestions.addAll(InitialValues.db.getSearchqueries(text).map { it.search })
    }

    /**
     * Trims the input and ignores it if blank: "  rye " becomes "rye", while "   " does nothing.
     */
    private fun search(text: String) {
        val query = text.trim()
        if (query == "") return
        binding.searchbar.setText(query)
        binding.searchView.hide()
        // The count check keeps one stored row per query, so repeating a search does not duplicate
        // its suggestion.
        if (InitialValues.db.getSearchCount(query) == 0) InitialValues.db.addSearch(query)
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        // URLEncoder uses form encoding, so "rye bread" is sent as q=rye+bread.
        val url = InitialValues.contentServer + getString(R.string.hbrecipes2) + "/commoncodes/search.php?q=" +
                URLEncoder.encode(query, "UTF-8") + "&lang=" + InitialValues.lang
        DataLoader.loadDataFromServer(this, url) { response ->
            val recipes = ArrayList<GridData>()
            val videos = ArrayList<VideoData>()
            // A malformed reply or a missing key jumps to the empty catch with the lists as filled
            // so far. If "data" parses but "videos" fails, the recipes still show and the video
            // section stays hidden.
            try {
                val json = JSONObject(response)
                val data = json.getJSONArray("data")
                for (i in 0..<data.length()) {
                    val o = data.getJSONObject(i)
                    recipes.add(GridData(o.getString("id"), o.getString("imgurl"), o.getString("recipename"),
                        o.getString("duration"), o.getString("calories"), o.getString("favcount")))
                }
                val videoData = json.getJSONArray("videos")
                for (i in 0..<videoData.length()) {
                    val o = videoData.getJSONObject(i)
                    videos.add(VideoData(o.getString("storyurl"), o.getString("storyimgurl"), o.getString("storytitle"),
                        o.getString("storydesc"), o.getString("auther"), o.getString("autherimg")))
                }
            } catch (_: Exception) {
            }
            // New adapters replace the previous results; when searches overlap, the reply that
            // arrives last is the one left on screen.
            binding.recipeResultRecyclerView.adapter = GridAdapter(this, this, recipes)
            binding.videoResultRecyclerView.adapter = SearchVideoAdapter(this, videos)
            binding.recipeTitleTextView.visibility = if (recipes.isEmpty()) View.GONE else View.VISIBLE
            binding.videoTitleTextView.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
            // The empty message appears only when both lists are empty, which includes a reply
            // that could not be parsed at all.
            binding.emptyDataTextView.visibility =
                if (recipes.isEmpty() && videos.isEmpty()) View.VISIBLE else View.GONE
            binding.contentLoadingProgressIndicator.visibility = View.GONE
        }
    }
}
