/*
 * Shows search tags as chips. Each tag is displayed with '+' turned into spaces, and a tap hands
 * the original tag string to the onItemClicked callback supplied by the caller.
 */
package com.welsabex.breadrecipes.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemSearchTagBinding

class SearchTagAdapter(private val context: Context,
                       private val activity: Activity,
                       private val items: List<String>,
                       private val onItemClicked: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder

        // For example, "whole+wheat" is shown as "whole wheat", while a tap still passes
        // "whole+wheat" unchanged.
        val text = items[position].replace('+', ' ')
        itemHolder.binding.chip.text = text

        // The listener reads the item at the position captured when the row was bound.
        itemHolder.binding.chip.setOnClickListener {
            onItemClicked(items[position])
        }

    }

    class ItemHolder(val binding: ItemSearchTagBinding) : RecyclerView.ViewHolder(binding.root)
}
