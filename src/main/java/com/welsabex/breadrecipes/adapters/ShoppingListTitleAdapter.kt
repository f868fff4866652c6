/*
 * Shows each shopping-list recipe as a row with its cleaned title, an options popup and a nested
 * vertical list of that recipe's ingredients. onCreateViewHolder inflates the row binding into an
 * ItemHolder, and onBindViewHolder fills it from items, reading the ingredients from
 * InitialValues.db by the item's id and giving them to a new ShoppingListItemsAdapter. Both click
 * listeners passed in are handed on unchanged: the item listener to the popup and the ingredient
 * listener to each nested adapter.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemShoppingListTitleBinding
import com.welsabex.breadrecipes.datamodels.ShoppingListTitleData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.Interfaces
import com.welsabex.breadrecipes.objects.OtherFunctions

class ShoppingListTitleAdapter(private val context: Context, private val items: ArrayList<ShoppingListTitleData>, private val shoppingListItemClickListener: Interfaces.OnShoppingListItemClickListener, private val shoppingListIngredientClickListener: Interfaces.OnShoppingListIngredientClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemBinding = ItemShoppingListTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(itemBinding)

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns an ItemHolder for every view type.
        val bindingHolder = holder as ItemHolder

        bindingHolder.binding.recipeTitle.text = HtmlContentCleaner.htmlContentClearer(items[position].recipename)

        // The popup gets the whole list and the position captured at this bind, not the item
        // itself.
        bindingHolder.binding.popupmenu.setOnClickListener { v -> OtherFunctions.showOptionsPopup(context, v, items, position, shoppingListItemClickListener) }

        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the previous recipe's ingredients.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        bindingHolder.binding.ingredientList.layoutManager = linearLayoutManager

        // The ingredients are read from the database each time the row is bound, keyed by the
        // recipe's id.
        val listOfIngredients = InitialValues.db.getIngredients(items[position].id)
        val ingredientsAdapter = ShoppingListItemsAdapter(context, listOfIngredients, shoppingListIngredientClickListener)
        bindingHolder.binding.ingredientList.adapter = ingredientsAdapter

    }

    class ItemHolder(val binding: ItemShoppingListTitleBinding): RecyclerView.ViewHolder(binding.root)

}
