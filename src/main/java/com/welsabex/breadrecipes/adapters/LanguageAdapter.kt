/*
 * Shows a list of LanguageData as colored cards in a RecyclerView and hands the tapped item back
 * through the itemClick callback given by the caller. Each card shows the item's language text on
 * a background color looked up from the item's color resource, and every row uses the one
 * ItemHolder type.
 */
package com.welsabex.breadrecipes.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemLanguageBinding
import com.welsabex.breadrecipes.datamodels.LanguageData

class LanguageAdapter(private val context: Context, private val items: List<LanguageData>, private val itemClick: (LanguageData) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    class ItemHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLanguageBinding.inflate(inflater,parent, false)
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
        itemHolder.binding.languageTextView.text=items[position].language
        // languageColor is used as a color resource id, so it must name a color resource;
        // ContextCompat.getColor resolves it against the adapter's context, not the parent view's.
        itemHolder.binding.languageCardView.setCardBackgroundColor(ContextCompat.getColor(context, items[position].languageColor))
        itemHolder.binding.languageCardView.setOnClickListener()
        {
            itemClick(items[position])
        }
    }
}
