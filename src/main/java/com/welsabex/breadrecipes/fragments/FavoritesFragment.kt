/*
 * Shows the user's favorite recipes in a grid and reloads them from the database each time the
 * fragment resumes. The layout manager is set once in onViewCreated. After that, onResume calls
 * loadContent, which reads the favorites, toggles the empty-state text and attaches a new adapter.
 * For non-premium users it also loads a banner ad that suits the current orientation.
 */
package com.welsabex.breadrecipes.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.FavoritesAdapter
import com.welsabex.breadrecipes.databinding.FragmentFavoritesBinding
import com.welsabex.breadrecipes.datamodels.RecipeData
import com.welsabex.breadrecipes.objects.AdsFunctions
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OrientationChecker
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.gms.ads.AdSize

class FavoritesFragment : Fragment() {
    private var _binding: FragmentFavoritesBinding? = null
    /**
     * Non-null accessor over _binding; it throws if it is used before onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    private var favoritesList     : ArrayList<RecipeData> = arrayListOf()
    private lateinit var recipesAdapter    : FavoritesAdapter
    private lateinit var gridLayoutManager : GridLayoutManager

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { OtherFunctions.firebaseAnalyticsLogging(it, "FavoriteFragment") }
        // The span count comes from the R.integer.orientation resource, so it can vary with
        // resource qualifiers.
        gridLayoutManager      = GridLayoutManager(context, resources.getInteger(R.integer.orientation))
        binding.favoritesRecyclerView.layoutManager = gridLayoutManager
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not once, means favorites changed elsewhere appear when the
        // user returns; this step is skipped while no context is attached.
        context?.let { loadContent(it) }
    }

    private fun loadContent(context: Context) {
        favoritesList = InitialValues.db.getAllFavoriteRecipes()
        // An empty result shows the placeholder text, and the adapter is still replaced so the
        // grid clears.
        if (favoritesList.size == 0) { binding.emptyDataTextview.visibility = View.VISIBLE }
        else { binding.emptyDataTextview.visibility = View.GONE }
        recipesAdapter         = FavoritesAdapter(activity as Activity, context, favoritesList)
        binding.favoritesRecyclerView.adapter = recipesAdapter
        if (InitialValues.premiumUser == 0) {
            if (OrientationChecker.isPortrait(context)) {
                AdsFunctions.loadPortraitBanner(context, binding.adFrame, false, "top")
            } else {
                AdsFunctions.loadLandScapeBanner(context, binding.adFrame, AdSize.LEADERBOARD)
            }
        }
    }
}
