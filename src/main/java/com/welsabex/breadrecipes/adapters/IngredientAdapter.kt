/*
 * Lists the ingredient strings of one recipe and lets each one be toggled on or off the shopping
 * list stored in InitialValues.db. Each bind asks the database whether the pair of recipe id and
 * raw ingredient text is stored, and shows the selected or unselected icon to match. A tap checks
 * the database again, then either adds the ingredient with the cleaned recipe name or deletes it,
 * swaps the icon and shows a Snackbar. The adapter keeps no selection state of its own; the icon
 * always follows the stored rows.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ItemIngredientBinding
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.google.android.material.snackbar.Snackbar

class IngredientAdapter(private val context: Context,private val recipeId: String,private val recipeName:String,private val items: ArrayList<String>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        val itemHolder: ItemHolder = holder as ItemHolder
        // Only the shown text is cleaned; the database lookups below use the raw string from
        // items.
        itemHolder.binding.ingredientTextView.text = HtmlContentCleaner.htmlContentClearer(items[position])

        // A count of 0 means the ingredient is not on the list and any other count means it is.
        // Both branches set the icon because recycled holders keep the last one.
        if  (InitialValues.db.ingredientCount(recipeId, items[position]) == 0) {
            val addImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.baseline_ingredient_unselect_24)
            itemHolder.binding.ingredientTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, addImage, null)
        } else {
            val addImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.baseline_ingredient_select_24)
            itemHolder.binding.ingredientTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, addImage, null)
        }

        // Toggles the ingredient on the shopping list
        itemHolder.binding.ingredientCardView.setOnClickListener{
            // The database is checked again at click time rather than trusting the icon, using the
            // position captured at bind.
            if (InitialValues.db.ingredientCount(recipeId, items[position]) == 0) {
                val addImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.baseline_ingredient_select_24)
                itemHolder.binding.ingredientTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, addImage, null)
                // The recipe name is stored cleaned, while the ingredient is stored raw so that
                // later count and delete calls match it.
                InitialValues.db.addIngredient(recipeId, HtmlContentCleaner.htmlContentClearer(recipeName), items[position])
                // The Snackbar is anchored to the clicked card.
                Snackbar.make(it,context.getString(R.string.added_to_shopping_list),Snackbar.LENGTH_LONG).show()
            } else {
                val addImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.baseline_ingredient_unselect_24)
                itemHolder.binding.ingredientTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, addImage, null)
                // Removes the entry by recipe id and raw ingredient text, the same key that the
                // count uses.
                InitialValues.db.deleteIngredientwithidandingname(recipeId, items[position])
                Snackbar.make(it,context.getString(R.string.removed_from_shopping_list),Snackbar.LENGTH_LONG).show()
            }
        }
    }

    class ItemHolder(val binding: ItemIngredientBinding) : RecyclerView.ViewHolder(binding.root)
}
