/*
 * Shows the shopping-list titles stored in the local database in a vertical RecyclerView, and lets
 * the user add items to a personal list through a dialog. On every resume, loadContent rereads the
 * titles from InitialValues.db, toggles the empty-state text and attaches a new
 * ShoppingListTitleAdapter that reports back to this fragment. The adapter's delete and ingredient
 * callbacks and a successful save in the add dialog all call loadContent again, so the list on
 * screen follows the database after each change. When premiumUser is 0, a banner ad is loaded once
 * the view exists, portrait or landscape by the current orientation.
 */
package com.welsabex.breadrecipes.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.ShoppingListTitleAdapter
import com.welsabex.breadrecipes.databinding.DialogboxAddGroceryItemBinding
import com.welsabex.breadrecipes.databinding.FragmentShoppingListBinding
import com.welsabex.breadrecipes.datamodels.ShoppingListTitleData
import com.welsabex.breadrecipes.objects.AdsFunctions
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.Interfaces
import com.welsabex.breadrecipes.objects.OrientationChecker
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.gms.ads.AdSize
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class ShoppingListFragment : Fragment(), Interfaces.OnShoppingListItemClickListener,
    Interfaces.OnShoppingListIngredientClickListener {

    /**
     * Set in onCreateView; reading binding while this is still null throws.
     */
    private var _binding: FragmentShoppingListBinding? = null
    private val binding get() = _binding!!

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced by the list returned from getIngredientTitles on each loadContent call, so it holds
     * whatever the database returned last.
     */
    private var ingredientTitleDataList: ArrayList<ShoppingListTitleData> = ArrayList()
    private var ingredientTitleAdapter: ShoppingListTitleAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FragmentShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { OtherFunctions.firebaseAnalyticsLogging(it, "ShoppingListFragment") }
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.shoppingListRecyclerView.layoutManager = linearLayoutManager
        binding.addItemFAB.setOnClickListener {
            context?.let {
                addIngredientToPersonalShoppingList(it)
            }
        }

        // Ads appear only when premiumUser is exactly 0; portrait uses the top banner and
        // landscape a LEADERBOARD size.
        if(InitialValues.premiumUser == 0)
        {
            if (OrientationChecker.isPortrait(requireContext()))
            {
                AdsFunctions.loadPortraitBanner(requireContext(), binding.adFrame, false, "top")
            }
            else
            {
                AdsFunctions.loadLandScapeBanner(requireContext(), binding.adFrame, AdSize.LEADERBOARD)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up items added or removed while another screen was in
        // front.
        context?.let {
            loadContent(it)
        }
    }

    private fun loadContent(context: Context)
    {
        ingredientTitleDataList.clear()
        ingredientTitleDataList = InitialValues.db.getIngredientTitles()
        // An empty result shows the empty-state text and any rows hide it.
        if(ingredientTitleDataList.size == 0)
        {
            binding.emptyDataTextview.visibility = View.VISIBLE
        }
        else
        {
            binding.emptyDataTextview.visibility = View.GONE
        }
        // A new adapter is built on each call rather than updating the old one; the fragment is
        // passed once per listener interface, so deletes and ingredient clicks come back to
        // onItemDelete and onIngredientClick.
        ingredientTitleAdapter = ShoppingListTitleAdapter(requireContext(), ingredientTitleDataList, this, this)
        binding.shoppingListRecyclerView.adapter = ingredientTitleAdapter
    }

    /**
     * Ignores the id and only reloads, so the list shows whatever the database now holds.
     */
    override fun onItemDelete(id: String)
    {
        loadContent(requireContext())
    }

    override fun onIngredientClick(ingredient: String)
    {
        loadContent(requireContext())

    }

    /**
     * Builds a cancelable dialog around the add-grocery layout, with the window behind it dimmed
     * to half.
     */
    private fun addIngredientToPersonalShoppingList(context: Context)
    {
        val dialogBinding = DialogboxAddGroceryItemBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context)
            .setCancelable(true)
            .setView(dialogBinding.root)
            .create()
        val window = dialog.window
        if (window != null)
        {
            window.setDimAmount(0.5f)
        }

        dialogBinding.buttonSave.setOnClickListener {
            // Only empty text is rejected; input made of spaces passes this check and is saved as
            // typed.
            if (dialogBinding.itemEditText.text.toString().isEmpty())
            {
                Toast.makeText(context, getString(R.string.please_type_something), Toast.LENGTH_SHORT).show()
            }
            else
            {
                // Each item saved here passes the same fixed "1" and personal-shopping-list string
                // ahead of the typed text.
                InitialValues.db.addIngredient("1", getString(R.string.personal_shopping_list), dialogBinding.itemEditText.text.toString())

                Snackbar.make(binding.main, getString(R.string.added_to_shopping_list), Snackbar.LENGTH_SHORT).show()
                // Hides the empty-state text right away; loadContent below then sets it again from
                // what the database returns.
                binding.emptyDataTextview.visibility = View.GONE
                dialog.dismiss()
                loadContent(requireContext())

            }
        }


        // The dialog stays open until a nonempty save dismisses it or the user cancels it.
        dialog.show()



    }


}
