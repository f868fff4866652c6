/*
 * Shows recipe directions as a numbered list with one row per string, after removing HTML and a
 * trailing ".r" marker from each step.
 */
package com.welsabex.breadrecipes.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemDirectionsBinding
import com.welsabex.breadrecipes.objects.HtmlContentCleaner

class DirectionAdapter(
        private val context: Context,
        private val items: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemHolder(val binding: ItemDirectionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemHolder(ItemDirectionsBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ItemHolder
        // Step numbers are 1-based, so position 0 shows "1".
        item.binding.stepNoTextView.text = (position + 1).toString()
        // Cleaning runs first, and then at most one trailing ".r" is stripped, so "Knead well.r"
        // becomes "Knead well"; text without the suffix is unchanged.
        item.binding.directionTextView.text =
            HtmlContentCleaner.htmlContentClearer(items[position]).removeSuffix(".r")
    }
}
