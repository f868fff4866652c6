/*
 * Shows a grid of ingredients grouped under section title rows, lets the user collect up to five
 * of them into a horizontal strip, and opens a recipe grid for that selection. On view creation a
 * cached response for the URL is shown at once if one exists, otherwise a progress indicator; the
 * server is then always queried, the cache written or updated, and the grid rebuilt. jsonProcess
 * must run before showResult, because showResult's span lookup and adapters read the list it
 * fills. Grid taps add to the chosen list, strip taps remove from it, and the button turns the
 * chosen list into a query URL for GridActivity.
 */
package com.welsabex.breadrecipes.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.GridActivity
import com.welsabex.breadrecipes.adapters.RecipeFinderAdapter
import com.welsabex.breadrecipes.adapters.RecipeFinderChosenAdapter
import com.welsabex.breadrecipes.databinding.FragmentRecipeFinderBinding
import com.welsabex.breadrecipes.datamodels.RecipeFinderData
import com.welsabex.breadrecipes.objects.AdsFunctions
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.Interfaces
import com.welsabex.breadrecipes.objects.OrientationChecker
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.gms.ads.AdSize
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

class RecipeFinderFragment  : Fragment(), Interfaces.OnRecipeFinderItemClickListener,
    Interfaces.OnRecipeFinderSelectedItemClickListener {

    /**
     * Set in onCreateView and read through binding below.
     */
    private var _binding: FragmentRecipeFinderBinding? = null

    /**
     * The !! makes any access before onCreateView throw a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Flat row list for the grid: a "title" marker row followed by that section's entries, for
     * each of five sections. The positions passed to onRecipeFinderClick index into this list.
     */
    private val recipeFinderDataList = ArrayList<RecipeFinderData>()
    /**
     * The user's picks, at most five and unique by ing. The list itself is handed to
     * chosenAdapter, so every change here must be followed by notifyDataSetChanged.
     */
    private val chosenRecipeFinderDataList = ArrayList<RecipeFinderData>()
    /**
     * Assigned in showResult, which also builds the adapters that deliver the click callbacks
     * using it.
     */
    lateinit var chosenAdapter:RecipeFinderChosenAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecipeFinderBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { OtherFunctions.firebaseAnalyticsLogging(it,"RecipeFinderFragment") }

        // The full URL is also the offline-store key, and it includes lang, so each language is
        // cached separately.
        val url =  InitialValues.contentServer+"forms/recipefinder.php"+"?lang="+InitialValues.lang

        // Cached data is drawn immediately; the server request below still runs and replaces it.
        if(InitialValues.db.responseCountOfflinestore(url)>0){

            val data = InitialValues.db.getResponseOfflinestore(url)
            jsonProcess(data)
            showResult()

        } else {
            binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        }
        // isAdded guards the callback because the fragment may be detached by the time the
        // response arrives, and binding or requireContext would then fail. The row count decides
        // between inserting and updating the cached response.
        DataLoader.loadFullDataFromServer(requireContext(), url) {
            if (isAdded) {
                if (InitialValues.db.responseCountOfflinestore(url) == 0) {
                    InitialValues.db.addOfflinestore(url, it)
                } else {
                    InitialValues.db.updateResponseOfflinestore(url, it)
                }
                jsonProcess(it)
                showResult()
            }
        }

        binding.findFAB.setOnClickListener {

            // With nothing chosen the search is refused before any URL is built.
            if(chosenRecipeFinderDataList.isEmpty()){
                Toast.makeText(requireContext(), getString(R.string.select_atleast_one), Toast.LENGTH_SHORT).show()
                return@setOnClickListener

            }
            var result = ""
            // Each ing is URL-encoded and followed by "|", so "tomato" and "egg" give "tomato|egg|".
            for (i in chosenRecipeFinderDataList.indices) {
                result += URLEncoder.encode(chosenRecipeFinderDataList[i].ing, "UTF-8") + "|"
            }
            // The encoded list goes in raw as obj, trailing "|" included, e.g.
            // obj=tomato|egg|&lang=en.
            val urlnew =  InitialValues.contentServer+getString(R.string.hbrecipes2)+"/commoncodes/fridgeprocess2.php?obj="+result+"&lang="+InitialValues.lang
            // The GridActivity intent is built inside the callback passed to AdsHandling.showAd.
            AdsHandling.showAd(requireContext(), requireActivity()) {   val intent = Intent(activity, GridActivity::class.java)
                intent.putExtra("url", urlnew)
                intent.putExtra("pageTitle", getString(R.string.recipe_finder))
                intent.putExtra("sortable", "no")
                activity?.startActivity(intent)}
        }

        // Banners load only when premiumUser is 0; portrait uses the top portrait banner,
        // landscape a leaderboard.
        if(InitialValues.premiumUser==0){
            if(OrientationChecker.isPortrait(requireContext())){
                AdsFunctions.loadPortraitBanner(requireContext(), binding.adFrame, false, "top")
            }else{
                AdsFunctions.loadLandScapeBanner(requireContext(), binding.adFrame, AdSize.LEADERBOARD)
            }

        }


    }
    /**
     * Rebuilds recipeFinderDataList from scratch, reading five arrays in a fixed order:
     * vegetables, fruits, non-veg, other, preference. Each section starts with a RecipeFinderData
     * whose three fields are all "title". Any exception is swallowed, so a missing key, a wrong
     * type or malformed JSON (a null data becomes the text "null") leaves the list with whatever
     * rows were added before the failure. A vegetables array of four entries adds one title row
     * and three item rows.
     */
    private fun jsonProcess(data: String?) {
        try {

            recipeFinderDataList.clear()

            val jObject = JSONObject(data.toString())
            val vegetables: JSONArray = jObject.get("vegetables") as JSONArray
            val fruits: JSONArray = jObject.get("fruits") as JSONArray
            val nonVeg: JSONArray = jObject.get("non-veg") as JSONArray
            val other: JSONArray = jObject.get("other") as JSONArray
            val preferences: JSONArray = jObject.get("preference") as JSONArray
            // The last entry of each category array is not shown
            recipeFinderDataList.add(RecipeFinderData("title", "title", "title"))
            // For an empty array the bound is -1, so the range is empty and no item rows are
            // added.
            for (i in 0 until vegetables.length() - 1) {
                val jsonObject = vegetables.get(i) as JSONObject
                val ing = jsonObject.get("ing") as String
                val langing = jsonObject.get("langing") as String
                val imgURL = jsonObject.get("imgurl") as String
                recipeFinderDataList.add(RecipeFinderData(ing, langing, imgURL))
            }
            recipeFinderDataList.add(RecipeFinderData("title", "title", "title"))
            for (i in 0 until fruits.length() - 1) {
                val jsonObject = fruits.get(i) as JSONObject
                val ing = jsonObject.get("ing") as String
                val langing = jsonObject.get("langing") as String
                val imgURL = jsonObject.get("imgurl") as String
                recipeFinderDataList.add(RecipeFinderData(ing, langing, imgURL))
            }
            recipeFinderDataList.add(RecipeFinderData("title", "title", "title"))
            for (i in 0 until nonVeg.length() - 1) {
                val jsonObject = nonVeg.get(i) as JSONObject
                val ing = jsonObject.get("ing") as String
                val langing = jsonObject.get("langing") as String
                val imgURL = jsonObject.get("imgurl") as String
                recipeFinderDataList.add(RecipeFinderData(ing, langing, imgURL))
            }
            recipeFinderDataList.add(RecipeFinderData("title", "title", "title"))
            for (i in 0 until other.length() - 1) {
                val jsonObject = other.get(i) as JSONObject
                val ing = jsonObject.get("ing") as String
                val langing = jsonObject.get("langing") as String
                val imgURL = jsonObject.get("imgurl") as String
                recipeFinderDataList.add(RecipeFinderData(ing, langing, imgURL))
            }
            recipeFinderDataList.add(RecipeFinderData("title", "title", "title"))
            for (i in 0 until preferences.length() - 1) {
                val jsonObject = preferences.get(i) as JSONObject
                val ing = jsonObject.get("ing") as String
                val langing = jsonObject.get("langing") as String
                val imgURL = jsonObject.get("imgurl") as String
                recipeFinderDataList.add(RecipeFinderData(ing, langing, imgURL))
            }

        } catch (e: Exception) {
        }
    }
    private fun showResult() {

        // Grid columns follow the orientation integer resource: 1-2 give 4 spans, 3-4 give 6, any
        // other value 8. A value of 3 gives six items per row, with title rows taking all six.
        val firstcolumnSize = 4
        val secondcolumnSize = 6
        val thirdcolumnSize = 8
        val colNo = resources.getInteger(R.integer.orientation)
        val spanCount = if (colNo in 1..2) {
            firstcolumnSize
        } else if (colNo in 3..4) {
            secondcolumnSize
        } else {
            thirdcolumnSize
        }

        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        // Section title rows span the full width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Full width exactly on the title rows that jsonProcess adds, whatever the
                // category sizes.
                return if (recipeFinderDataList[position].ing == "title") spanCount else 1
            }
        }
        binding.itemsRecyclerView.layoutManager = layoutManager
        // showResult can run twice, once for cached data and once after the server load, and each
        // call builds fresh adapters. chosenRecipeFinderDataList is not cleared, so earlier picks
        // survive the rebuild.
        val recipeFinderAdapter = RecipeFinderAdapter(
            requireContext(),
            recipeFinderDataList,
            this
        )
        binding.itemsRecyclerView.adapter = recipeFinderAdapter
        binding.contentLoadingProgressIndicator.visibility = View.GONE

        // The chosen strip scrolls horizontally.
        val selectedLayoutManager = LinearLayoutManager(requireContext())
        selectedLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.selectedItemsRecyclerView.layoutManager = selectedLayoutManager

         chosenAdapter = RecipeFinderChosenAdapter(
            requireContext(),
            chosenRecipeFinderDataList,
            this
        )
        binding.selectedItemsRecyclerView.adapter = chosenAdapter
    }

    /**
     * The strip and the button become visible before the checks, so they show even when the add is
     * refused. A pick is refused when five are already chosen or when its ing matches one already
     * chosen. Otherwise a new RecipeFinderData with the same three fields is appended.
     */
    override fun onRecipeFinderClick(position: Int) {
        binding.bottomRecyclerViewHolder.visibility = View.VISIBLE
        binding.findFAB.visibility = View.VISIBLE
        if(chosenRecipeFinderDataList.size>=5){
            Toast.makeText(requireContext(), getString(R.string.cannot_add_more), Toast.LENGTH_SHORT).show()
            return
        }
        for (data in chosenRecipeFinderDataList) {
            if(data.ing ==  recipeFinderDataList[position].ing){
                Toast.makeText(requireContext(), getString(R.string.already_added), Toast.LENGTH_SHORT).show()
                return
            }
        }
        chosenRecipeFinderDataList.add(RecipeFinderData( recipeFinderDataList[position].ing,  recipeFinderDataList[position].langing,  recipeFinderDataList[position].imgurl))
        chosenAdapter.notifyDataSetChanged()
    }

    /**
     * position indexes the chosen list, not the grid. Removing the last pick hides the strip and
     * the find button until the next pick.
     */
    override fun onRecipeFinderSelectedItemClick(position: Int) {
        chosenRecipeFinderDataList.removeAt(position)
        chosenAdapter.notifyDataSetChanged()
        if(chosenRecipeFinderDataList.isEmpty()){
            binding.bottomRecyclerViewHolder.visibility = View.GONE
            binding.findFAB.visibility = View.GONE
        }
    }
}
