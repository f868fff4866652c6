/*
 * Shows shopping-list ingredients, striking through those for which the database's countCrosstext
 * returns a nonzero count. Both click and long click pass the whole list, the row position and the
 * caller's listener to OtherFunctions, which decides what options to offer.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemShoppingListItemBinding
import com.welsabex.breadrecipes.datamodels.ShoppingListIngredientData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.Interfaces
import com.welsabex.breadrecipes.objects.OtherFunctions

class ShoppingListItemsAdapter(private val context: Context,
                               private val items: ArrayList<ShoppingListIngredientData>,
                               private val shoppingListIngredientClickListener: Interfaces.OnShoppingListIngredientClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShoppingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder

        val ingredient = items[position].ingredient
        val displayText = HtmlContentCleaner.htmlContentClearer(ingredient)
        itemHolder.binding.ingredientTextView.text = displayText

        // The lookup uses the raw ingredient text, not the cleaned display text, and runs a
        // database query on every bind.
        if (InitialValues.db.countCrosstext(ingredient) != 0) {
            itemHolder.binding.ingredientTextView.paintFlags = itemHolder.binding.ingredientTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            // Setting paintFlags to 0 removes strike-through left over from a recycled row, but it
            // also clears every other paint flag the TextView had.
            itemHolder.binding.ingredientTextView.paintFlags = 0
        }

        itemHolder.binding.ingredientCardView.setOnClickListener {
            OtherFunctions.shoppingListIngredientOptions(context, items, position, shoppingListIngredientClickListener)
        }
        // Returning true consumes the long press, so the plain click listener does not also fire.
        itemHolder.binding.ingredientCardView.setOnLongClickListener{
            OtherFunctions.shoppingListIngredientOptionsLongClick(context, items, position, shoppingListIngredientClickListener)
            true
        }
    }

    class ItemHolder(val binding: ItemShoppingListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
