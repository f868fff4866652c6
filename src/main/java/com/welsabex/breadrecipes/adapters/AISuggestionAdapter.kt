/*
 * Lists suggested questions as tappable cards and passes the tapped text to the caller's ask
 * callback.
 */
package com.welsabex.breadrecipes.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemAiSuggestionBinding

/** The assistant's suggested questions; a tap hands the question to ask. */
class AISuggestionAdapter(private val items: List<String>, private val ask: (String) -> Unit) :
    RecyclerView.Adapter<AISuggestionAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemAiSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.messageTextView.text = items[position]
        // The listener captures the position at bind time, so the list must not change under the
        // adapter without a rebind.
        holder.binding.messageCardView.setOnClickListener { ask(items[position]) }
    }

    class ItemHolder(val binding: ItemAiSuggestionBinding) : RecyclerView.ViewHolder(binding.root)
}
