/*
 * Lists videos as cards with a thumbnail, cleaned title, channel name and optional channel image,
 * and opens VideoPreviewActivity for the tapped card. Binding checks
 * InitialValues.blockedListVideo and blockedListChannel and hides a card whose url or channel is
 * listed, while the hidden row still counts in getItemCount. Glide loads both images on each bind.
 * A click passes the item's raw fields as extras, not the cleaned text shown on the card.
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
import com.welsabex.breadrecipes.databinding.ItemVideoBinding
import com.welsabex.breadrecipes.datamodels.VideoData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues

class VideoAdapter(private val context: Context, private val items: ArrayList<VideoData>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemBinding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val bindingHolder = holder as ItemHolder
        val item = items[position]

        // Hide videos whose url or channel is on a block list
        if (!InitialValues.blockedListVideo.contains("|" + item.storyurl + "|") && !InitialValues.blockedListChannel.contains("|" + item.auther + "|")) {
            // Wrapping the value in pipes makes only a whole entry match: with a list "|a|bc|", a
            // channel "b" builds "|b|" and is not found, while "bc" is.
            bindingHolder.binding.videoCardView.visibility = View.VISIBLE
        } else {
            // GONE collapses the card, but the row stays in the adapter, so positions and the
            // count still include it.
            bindingHolder.binding.videoCardView.visibility = View.GONE
        }

        val storyTitle = HtmlContentCleaner.htmlContentClearer(items[position].storytitle)
        val channelName = HtmlContentCleaner.htmlContentClearer(items[position].auther)
        bindingHolder.binding.storyTitleTextView.text = storyTitle
        bindingHolder.binding.channelNameTextView.text = channelName

        // The thumbnail is requested on every bind, so a recycled card receives this item's image.
        Glide.with(context).load(item.storyimgurl).centerCrop().into(bindingHolder.binding.videoThumbnailImageView)

        // An empty image string hides the channel image card; the else branch sets VISIBLE again
        // because a recycled holder may still be hidden from an earlier item.
        if (item.autherimg == "") {
            bindingHolder.binding.channelImageCardView.visibility = View.GONE
        } else {
            bindingHolder.binding.channelImageCardView.visibility = View.VISIBLE
            Glide.with(context).load(item.autherimg).centerCrop().into(bindingHolder.binding.channelImageView)
        }

        // The extras carry the raw strings, so the preview screen receives the title and channel
        // before HTML cleaning.
        bindingHolder.binding.videoCardView.setOnClickListener {

            val intent = Intent(context, VideoPreviewActivity::class.java)
            intent.putExtra("storyurl", item.storyurl)
            intent.putExtra("storyimgurl", item.storyimgurl)
            intent.putExtra("auther", item.auther)
            intent.putExtra("autherimg", item.autherimg)
            intent.putExtra("storytitle", item.storytitle)
            context.startActivity(intent)

        }

    }

    class ItemHolder(val binding: ItemVideoBinding): RecyclerView.ViewHolder(binding.root)

}
