/*
 * Renders a chat transcript as one card per message, placed according to the message's roleFlag.
 */
package com.welsabex.breadrecipes.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.databinding.ItemAiChatBinding
import com.welsabex.breadrecipes.datamodels.AIChatData

/** The assistant chat: roleFlag 0 is the user (row at the end), 1 the assistant (row at the start). */
class AIChatAdapter(private val items: List<AIChatData>) : RecyclerView.Adapter<AIChatAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemAiChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.messageTextView.text = items[position].chatText
        val params = holder.binding.messageCardView.layoutParams as RelativeLayout.LayoutParams
        // Both branches are needed because holders are recycled. Without removeRule, an assistant
        // message bound into a row that last held a user message would stay at the end. Any
        // roleFlag other than 0 aligns to the start.
        if (items[position].roleFlag == 0) params.addRule(RelativeLayout.ALIGN_PARENT_END)
        else params.removeRule(RelativeLayout.ALIGN_PARENT_END)
        // Setting the params again requests a new layout, so the rule change takes effect.
        holder.binding.messageCardView.layoutParams = params
    }

    class ItemHolder(val binding: ItemAiChatBinding) : RecyclerView.ViewHolder(binding.root)
}
