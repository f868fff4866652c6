/*
 * Lists NutritionData rows, each showing a name, an amount and a background color parsed from the
 * item's color string. Tapping any row opens the same Material alert dialog, styled with
 * CustomAlertDialog, with the nutrition facts title and info text. The dialog content does not
 * depend on which row was tapped.
 */
package com.welsabex.breadrecipes.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ItemNutritionalInfoBinding
import com.welsabex.breadrecipes.datamodels.NutritionData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NutritionAdapter(private val context: Context, private val items: List<NutritionData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    class ItemHolder(val binding: ItemNutritionalInfoBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNutritionalInfoBinding.inflate(inflater,parent, false)
        return ItemHolder(binding)
    }
    override fun getItemCount(): Int
    {
        return items.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val itemHolder = holder as ItemHolder
        itemHolder.binding.nutritionNameTextView.text=items[position].nutritionName
        itemHolder.binding.nutritionAmountTextView.text=items[position].nutritionAmount
        // nutritionColor must be a string Color.parseColor accepts, such as "#RRGGBB"; a string it
        // cannot parse makes it throw IllegalArgumentException during binding.
        itemHolder.binding.nutritionRelativeLayout.setBackgroundColor(
            Color.parseColor(items[position].nutritionColor)
        )
        itemHolder.binding.nutritionRelativeLayout.setOnClickListener()
        {
            // The builder takes the adapter's context, so that context is the one the dialog is
            // themed and shown from.
            val builder = MaterialAlertDialogBuilder(context, R.style.CustomAlertDialog)
            builder.setTitle(context.getString(R.string.nutritionfacts))
            builder.setMessage(context.getString(R.string.nutritionfacts_info))
            builder.show()
        }
    }
}
