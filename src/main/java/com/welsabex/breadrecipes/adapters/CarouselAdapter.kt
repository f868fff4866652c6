/*
 * Shows the home carousel cards, each with a title and image, and turns a tap into navigation.
 * When both context and activity are present, a tap first goes through AdsHandling.showAd, and
 * navigation runs in its callback; otherwise navigation starts at once. itemClick picks the
 * destination from the item's titleid and builds a category grid URL for any id that is not one of
 * the two fixed screens.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.AssistantActivity
import com.welsabex.breadrecipes.activities.GridActivity
import com.welsabex.breadrecipes.activities.PurchaseActivity
import com.welsabex.breadrecipes.databinding.ItemCarouselBinding
import com.welsabex.breadrecipes.datamodels.HomeData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.InitialValues

/**
 * The home carousel. HomeFragment names its items by titleid: "item3" is the AI assistant, "item4"
 * the premium offer, and every other item (the server's banner, "item2", "item5") a recipe grid
 * whose category is that titleid. A null activity skips image loading and taps.
 */
class CarouselAdapter(private val activity: FragmentActivity?, private val context: Context?, private val items: List<HomeData>)
    : RecyclerView.Adapter<CarouselAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.categoryNameTextView.text = items[position].title
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized image in
        // Glide's disk cache.
        activity?.let { Glide.with(it).load(items[position].imgurl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.binding.categoryImageView) }
        holder.binding.categoryCardView.setOnClickListener {
            if (context != null && activity != null) {
                AdsHandling.showAd(context, activity) {
                    // The position was captured when the row was bound, so the item list must stay
                    // as bound until the tap.
                    itemClick(position)
                }
            } else {
                itemClick(position)
            }
        }
    }

    private fun itemClick(itemPosition: Int) {
        val intent = when (items[itemPosition].titleid) {
            "item3" -> Intent(activity, AssistantActivity::class.java)
            "item4" -> Intent(activity, PurchaseActivity::class.java)
            else -> {
                // The same grid request as a category in HomeAdapter.
                val parsedString = items[itemPosition].titleid.replace(" ", "%20").replace("-", "%27")
                val serverURL = InitialValues.contentServer + activity?.getString(R.string.hbrecipes2) +
                        "/" + activity?.getString(R.string.gridfile) +
                        "?category=" + parsedString + "&lang=" + InitialValues.lang
                Intent(activity, GridActivity::class.java).apply {
                    // Every grid opened from the carousel is marked sortable and uses the card's
                    // title as its page title.
                    putExtra("url", serverURL)
                    putExtra("pageTitle", items[itemPosition].title)
                    putExtra("sortable", "yes")
                }
            }
        }
        // The launch goes through the activity, so no new-task flag is needed.
        activity?.startActivity(intent)
    }

    class ItemHolder(val binding: ItemCarouselBinding) : RecyclerView.ViewHolder(binding.root)
}
