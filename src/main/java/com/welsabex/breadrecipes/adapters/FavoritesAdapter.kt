/*
 * Shows saved recipes with native ad rows mixed in, and any item whose id is 0 acts as an ad slot.
 * getItemViewType picks the holder type from that id, and onBindViewHolder either fills a recipe
 * card or starts a fresh ad load for the slot. A recipe tap runs through AdsHandling.showAd when
 * both activity and context exist, and itemClick then sends every recipe field as extras to
 * FavoriteDetailActivity. With a null activity, images are skipped and taps do nothing; with a
 * null context, ads are neither loaded nor shown.
 */
package com.welsabex.breadrecipes.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.FavoriteDetailActivity
import com.welsabex.breadrecipes.databinding.ItemRecipeAdBinding
import com.welsabex.breadrecipes.databinding.ItemRecipeWithLockBinding
import com.welsabex.breadrecipes.datamodels.RecipeData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Both activity and context may be null, and each use below checks for null first.
 */
class FavoritesAdapter(
        private val activity: Activity?,
        private val context: Context?,
        private val items: List<RecipeData>
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_AD = 1
    }

    class ItemHolder(val binding: ItemRecipeWithLockBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * nativeAd holds the ad currently shown in this row, so it can be destroyed when a new one
     * replaces it.
     */
    class ItemAdHolder(val binding: ItemRecipeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        var nativeAd: NativeAd? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val layoutInflater = LayoutInflater.from(parent.context)
            ItemHolder(ItemRecipeWithLockBinding.inflate(layoutInflater, parent, false))
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            ItemAdHolder(ItemRecipeAdBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For items with ids [12, 0, 7] the types are item, ad, item; an ad slot still counts in
     * getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].id == 0) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            val item = holder as ItemHolder
            item.binding.recipeNameTextView.text =
                    HtmlContentCleaner.htmlContentClearer(items[position].name)
            // Without an activity, no recipe image is loaded.
            if (activity != null) {
                Glide.with(activity)
                        .load(items[position].imageurl)
                        .centerCrop()
                        .into(item.binding.recipeImageView)
            }
            // Whitespace is trimmed before HTML cleaning.
            item.binding.durationTextView.text = HtmlContentCleaner.htmlContentClearer(
                    items[position].duration.trim()
            )

            // The favourites label is always hidden in this list.
            item.binding.favoritesTextView.visibility = View.GONE

            // With a null context but a non-null activity the ad is skipped, and with a null
            // activity itemClick returns without doing anything.
            item.binding.recipeCardView.setOnClickListener {
                if (context != null && activity != null) {
                    AdsHandling.showAd(context, activity) {
                        itemClick(position)
                    }
                } else {
                    itemClick(position)
                }
            }
        } else {
            val item = holder as ItemAdHolder
            // Each bind of an ad row starts a new ad request. The loaded ad fills this holder's
            // binding and the ad it showed before is destroyed.
            if (context != null) {
                // The ad unit id comes from a string resource.
                val builder = AdLoader.Builder(
                        context,
                        context.getString(R.string.native_ad_unit_content)
                )
                builder.forNativeAd { nativeContentAd ->
                    item.nativeAd?.destroy()
                    item.nativeAd = nativeContentAd
                    populateNativeAdView(nativeContentAd, item.binding)
                }
                val adRequest = AdRequest.Builder().build()
                val adLoader = builder.build()
                adLoader.loadAd(adRequest)
            }
        }
    }

    /**
     * The headline, media and call-to-action views are registered on the NativeAdView before
     * setNativeAd is called at the end, so the SDK knows which views belong to which ad asset.
     */
    private fun populateNativeAdView(
            nativeContentAd: NativeAd,
            binding: ItemRecipeAdBinding
    ) {
        binding.nativeAdView.headlineView = binding.nativeAdTitleTextView
        binding.nativeAdView.mediaView = binding.nativeAdMediaView
        binding.nativeAdView.callToActionView = binding.nativeAdActionButton

        (binding.nativeAdView.headlineView as TextView).text = nativeContentAd.headline

        val mediaContent = nativeContentAd.mediaContent
        // Media is set only when the ad provides it, so the view keeps whatever it had before.
        if (mediaContent != null) {
            binding.nativeAdMediaView.mediaContent = mediaContent
        }

        // INVISIBLE keeps the button's layout space when there is no call to action, and both
        // branches set visibility because bindings are reused.
        if (nativeContentAd.callToAction == null) {
            binding.nativeAdActionButton.visibility = View.INVISIBLE
        } else {
            binding.nativeAdActionButton.visibility = View.VISIBLE
            binding.nativeAdActionButton.text = nativeContentAd.callToAction
        }

        binding.nativeAdView.setNativeAd(nativeContentAd)

    }

    /**
     * Sends the raw name and the other stored fields as extras, so the detail screen gets the
     * whole recipe from this item; only pageTitle is cleaned of HTML.
     */
    private fun itemClick(itemPosition: Int) {
        if (activity == null) return
        val pageTitle = HtmlContentCleaner.htmlContentClearer(items[itemPosition].name)
        val detailActivity = Intent(activity, FavoriteDetailActivity::class.java)
        detailActivity.putExtra("id", items[itemPosition].id)
        detailActivity.putExtra("recipename", items[itemPosition].name)
        detailActivity.putExtra("imageurl", items[itemPosition].imageurl)
        detailActivity.putExtra("duration", items[itemPosition].duration)
        detailActivity.putExtra("ingredients", items[itemPosition].ingrediants)
        detailActivity.putExtra("directions", items[itemPosition].directions)
        detailActivity.putExtra("servings", items[itemPosition].servings)
        detailActivity.putExtra("calory", items[itemPosition].calory)
        detailActivity.putExtra("nutfacts", items[itemPosition].nutfacts)
        detailActivity.putExtra("pageTitle", pageTitle)
        activity.startActivity(detailActivity)
    }
}
