/*
 * Builds the recipe finder list from one flat ArrayList of RecipeFinderData in which section
 * headers and selectable items share positions. getItemViewType marks positions 0, 20, 29, 40 and
 * 58 as titles, and onCreateViewHolder inflates the matching binding. onBindViewHolder then either
 * writes the section name or loads the item's image and cleaned text. Taps on item rows report
 * only the adapter position to the OnRecipeFinderItemClickListener, not the item itself.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ItemFinderBinding
import com.welsabex.breadrecipes.databinding.ItemFinderTitleBinding
import com.welsabex.breadrecipes.datamodels.RecipeFinderData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.Interfaces

class RecipeFinderAdapter(private val context: Context, private val items: ArrayList<RecipeFinderData>, private val recipeFinderItemClickListener: Interfaces.OnRecipeFinderItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder;
     * any type other than VIEW_TYPE_ITEM gets a title holder.
     */
    companion object
    {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_TITLE = 1
    }
    class ItemHolder(val binding: ItemFinderBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemTitleHolder(val binding: ItemFinderTitleBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        if(viewType== VIEW_TYPE_ITEM)
        {
            val binding = ItemFinderBinding.inflate(inflater, parent, false)
            return ItemHolder(binding)
        }
        else
        {
            val binding = ItemFinderTitleBinding.inflate(inflater, parent, false)
            return ItemTitleHolder(binding)
        }
    }
    override fun getItemCount(): Int
    {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(getItemViewType(position)== VIEW_TYPE_ITEM)
        {
            val itemHolder = holder as ItemHolder
            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image in Glide's
            // disk cache, so rows scrolled back into view can load from disk.
            Glide.with(context).load(items[position].imgurl).diskCacheStrategy(DiskCacheStrategy.ALL).centerInside().into(itemHolder.binding.itemImageView)
            // replaceFirstChar turns a cleaned "rye flour" into "Rye flour"; an empty string stays
            // empty.
            itemHolder.binding.itemTextView.text=HtmlContentCleaner.htmlContentClearer(items[position].langing).replaceFirstChar { it.uppercase() }
            itemHolder.binding.itemCardView.setOnClickListener()
            {
                recipeFinderItemClickListener.onRecipeFinderClick(position)
            }
        }
        else
        {
            val itemTitleHolder = holder as ItemTitleHolder
            // Visibility is reset before the switch because holders are recycled; a holder that
            // last showed position 0 would otherwise keep its separator hidden.
            itemTitleHolder.binding.separatorView.visibility=View.VISIBLE
            val title = when(position)
            {
                0 ->
                {
                    itemTitleHolder.binding.separatorView.visibility=View.GONE
                    context.getString(R.string.veg)
                }
                20 -> context.getString(R.string.fruit)
                29 -> context.getString(R.string.nonveg)
                40 -> context.getString(R.string.other)
                58 -> context.getString(R.string.preference)
                else -> ""
            }
            itemTitleHolder.binding.titleTextView.text=title.replaceFirstChar { it.uppercase() }
        }
    }
    // Section titles sit at fixed positions in the list
    override fun getItemViewType(position: Int): Int
    {
        return if(position==0|| position==20||position==29||position==40||position==58)
        {
            VIEW_TYPE_TITLE
        }
        else
        {
            VIEW_TYPE_ITEM
        }
    }
}
