/*
 * Binds a list of GridData to a grid with two view types: recipe cards and native ad slots, chosen
 * per position by getItemViewType. onCreateViewHolder inflates the matching binding.
 * onBindViewHolder either fills a recipe card (name, image, duration, favourites count, lock icon)
 * or starts a native ad load that populateNativeAdView wires into the slot. A click on an unlocked
 * card reaches itemClick, which builds a detail URL and starts DetailActivity; a locked card shows
 * a premium dialog instead. The blocked list, premium flag, server and language are all read from
 * InitialValues at bind or click time.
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
import com.welsabex.breadrecipes.activities.DetailActivity
import com.welsabex.breadrecipes.databinding.ItemRecipeAdBinding
import com.welsabex.breadrecipes.databinding.ItemRecipeWithLockBinding
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.PremiumDialogs
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Grid of recipe cards. An item whose id is "-" becomes a native ad slot rather than a recipe. A
 * null context skips image loading. A null context makes a click open the recipe without showing
 * an ad; a null activity makes it open nothing.
 */
class GridAdapter(private val activity: Activity?, private val context: Context?,
                  private val items: List<GridData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the value returned by getItemViewType, and any value other than
        // VIEW_TYPE_ITEM gets the ad layout.
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = ItemRecipeWithLockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemHolder(binding)
            }
            else -> {
                val binding = ItemRecipeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemAdHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // An item with id "-" is a placeholder for a native ad
    override fun getItemViewType(position: Int): Int {
        // Only the exact string "-" selects the ad type; every other id, including an empty one,
        // is bound as a recipe.
        return when (items[position].id) {
            "-" -> {
                VIEW_TYPE_AD
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        // The casts below hold because onCreateViewHolder built the holder for the same view type
        // that is checked here.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            val itemHolder: ItemHolder = holder as ItemHolder

            // The id is wrapped in commas so that only whole entries match. With a list ",12,40,",
            // id "40" gives ",40," and is hidden, while id "4" gives ",4," and is not. Both
            // branches set visibility because recycled holders keep the last value.
            if (InitialValues.blockedListRecipe.contains("," + items[position].id+",")) {
                itemHolder.binding.recipeCardView.visibility=View.GONE
            } else {
                itemHolder.binding.recipeCardView.visibility=View.VISIBLE
            }

            itemHolder.binding.recipeNameTextView.text=HtmlContentCleaner.htmlContentClearer(items[position].recipename)
            context?.let { Glide.with(it).load(items[position].imgurl).centerCrop().into(itemHolder.binding.recipeImageView) }
            // The duration is trimmed before cleaning; the favourites count is shown as given.
            itemHolder.binding.durationTextView.text= HtmlContentCleaner.htmlContentClearer(items[position].duration.trim())
            itemHolder.binding.favoritesTextView.text=items[position].favcount

            // Every recipe whose id is a multiple of 20 is locked for non-premium users
            val isLocked=(items[position].id.toIntOrNull() ?:1) % 20 == 0 && InitialValues.premiumUser == 0
            // Id "40" gives 40 % 20 == 0 and locks the card when premiumUser is 0. A non-numeric
            // id falls back to 1 and is never locked, and no card is locked when premiumUser is
            // not 0.
            if (isLocked) {
                itemHolder.binding.recipeLockImageView.visibility=View.VISIBLE
            } else {
                itemHolder.binding.recipeLockImageView.visibility=View.GONE
            }
            // The listener captures this bind's position and isLocked, and a later bind of the
            // holder replaces it.
            itemHolder.binding.recipeCardView.setOnClickListener {
                if (!isLocked) {
                    // The ad path needs both context and activity; otherwise itemClick runs
                    // directly, and it returns at once when activity is null.
                    if (context!=null && activity != null) {
                        AdsHandling.showAd(context,activity) {
                            itemClick(position)
                        }
                    } else {
                        itemClick(position)
                    }
                } else {
                    // With a null context a locked card does nothing on click.
                    if (context!=null) {
                        PremiumDialogs.premiumDialogBox(context, context.getString(R.string.you_found_a_premium_recipe),context.getString(R.string.recipe_premium_message))
                    }
                }
            }
        } else {
            val adItemHolder: ItemAdHolder = holder as ItemAdHolder
            if (context!=null) {
                // Each bind requests a new ad, which replaces and destroys the holder's last one.
                // With a null context the slot stays unfilled.
                val adLoader = AdLoader.Builder(context, context.getString(R.string.native_ad_unit_content))
                    .forNativeAd { nativeContentAd: NativeAd ->
                        adItemHolder.nativeAd?.destroy()
                        adItemHolder.nativeAd = nativeContentAd
                        populateNativeAdView(nativeContentAd, adItemHolder.binding)
                    }
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Each asset view is registered on the NativeAdView and filled before the ad itself is
     * assigned at the end.
     */
    private fun populateNativeAdView(nativeContentAd: NativeAd,binding: ItemRecipeAdBinding) {
        binding.nativeAdView.headlineView = binding.nativeAdTitleTextView
        binding.nativeAdView.mediaView = binding.nativeAdMediaView
        binding.nativeAdView.callToActionView = binding.nativeAdActionButton
        (binding.nativeAdView.headlineView as TextView).text = nativeContentAd.headline
        val mediaContent=nativeContentAd.mediaContent
        // The media view is only given content when the ad supplies some.
        if (mediaContent != null) {
            binding.nativeAdMediaView.mediaContent=mediaContent
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        if (nativeContentAd.callToAction == null) {
            binding.nativeAdActionButton.visibility = View.INVISIBLE
        } else {
            binding.nativeAdActionButton.visibility = View.VISIBLE
            binding.nativeAdActionButton.text = nativeContentAd.callToAction
        }
        binding.nativeAdView.nativeAd=nativeContentAd
    }

    private fun itemClick(itemPosition: Int) {
        // With a null activity nothing is built or started.
        if (activity == null) return
        // The id and language are appended to the query as they stand.
        val serverURL= InitialValues.contentServer + activity.getString(R.string.hbrecipes2) + "/commoncodes/searchdetails5.php?id=" + items[itemPosition].id + "&lang=" + InitialValues.lang
        val headerString= HtmlContentCleaner.htmlContentClearer(items[itemPosition].recipename)
        // The detail screen receives the URL, the raw id and the cleaned recipe name as its page
        // title.
        val intent: Intent= Intent(activity, DetailActivity::class.java)
        intent.putExtra("url",serverURL)
        intent.putExtra("id",items[itemPosition].id)
        intent.putExtra("pageTitle",headerString)
        activity.startActivity(intent)
    }

    class ItemHolder(val binding: ItemRecipeWithLockBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Keeps the last loaded ad for this slot so that the next load can destroy it.
     */
    class ItemAdHolder(val binding: ItemRecipeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        var nativeAd: NativeAd? = null
    }

    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_AD = 1
    }
}
