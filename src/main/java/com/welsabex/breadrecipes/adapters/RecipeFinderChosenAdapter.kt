/*
 * Shows the chosen RecipeFinderData entries as a single-type list. Each card has a Glide image
 * kept in the disk cache and centered inside its view, plus the cleaned text with its first
 * character capitalized. A tap passes only the adapter position to
 * OnRecipeFinderSelectedItemClickListener, not the item.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welsabex.breadrecipes.databinding.ItemFinderChosenBinding
import com.welsabex.breadrecipes.datamodels.RecipeFinderData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.Interfaces

class RecipeFinderChosenAdapter(private val context: Context, private val items: ArrayList<RecipeFinderData>, private val recipeFinderSelectedItemClickListener: Interfaces.OnRecipeFinderSelectedItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    class ItemHolder(val binding: ItemFinderChosenBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFinderChosenBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }
    override fun getItemCount(): Int
    {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast holds because onCreateViewHolder returns only ItemHolder here.
        val itemHolder = holder as ItemHolder
        Glide.with(context).load(items[position].imgurl).diskCacheStrategy(DiskCacheStrategy.ALL).centerInside().into(itemHolder.binding.itemImageView)
        // Rows are labeled exactly as item rows in RecipeFinderAdapter, so an entry reads the same
        // in both lists.
        itemHolder.binding.itemTextView.text=HtmlContentCleaner.htmlContentClearer(items[position].langing).replaceFirstChar { it.uppercase() }
        itemHolder.binding.itemCardView.setOnClickListener()
        {
            recipeFinderSelectedItemClickListener.onRecipeFinderSelectedItemClick(position)
        }
    }
}
