/*
 * Lists video search results as cards, each with a cleaned title and a thumbnail loaded by Glide.
 * Cards whose video or channel is on a blocked list are hidden. A tap opens VideoPreviewActivity
 * and passes the item's raw fields as intent extras.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.activities.VideoPreviewActivity
import com.welsabex.breadrecipes.databinding.ItemSearchVideoBinding
import com.welsabex.breadrecipes.datamodels.VideoData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues

class SearchVideoAdapter(private val context: Context,
                         private val items: ArrayList<VideoData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder

        val item = items[position]

        // Each blocked list is matched as a substring with the value wrapped in pipes, so url
        // "abc" matches "|x|abc|" but not "|abcd|". A match in either list hides the card. Both
        // branches set visibility because recycled holders keep their old state.
        if (InitialValues.blockedListVideo.contains("|${item.storyurl}|") ||
            InitialValues.blockedListChannel.contains("|${item.auther}|")){
            itemHolder.binding.videoCardView.visibility = View.GONE
        }else {
            itemHolder.binding.videoCardView.visibility = View.VISIBLE
        }

        val storyTitle = HtmlContentCleaner.htmlContentClearer(items[position].storytitle)
        itemHolder.binding.storyTitleTextView.text = storyTitle
        Glide.with(context).load(item.storyimgurl).centerCrop().into(itemHolder.binding.videoThumbnailImageView)

        // The title sent in the extras is the raw storytitle, not the cleaned text shown on the
        // card.
        itemHolder.binding.videoCardView.setOnClickListener{
            val intent = Intent(context, VideoPreviewActivity::class.java)
            intent.putExtra("storyurl", item.storyurl)
            intent.putExtra("storyimgurl", item.storyimgurl)
            intent.putExtra("auther", item.auther)
            intent.putExtra("autherimg", item.autherimg)
            intent.putExtra("storytitle", item.storytitle)
            context.startActivity(intent)
        }

    }

    class ItemHolder(val binding: ItemSearchVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
