/*
 * Shows a list of related recipes in a RecyclerView, mixing recipe cards with native ad rows.
 * getItemViewType marks any item whose id is "-" as an ad row. onCreateViewHolder and
 * onBindViewHolder use that type to pick the layout and the binding path. Recipe rows hide blocked
 * recipes, load the image with Glide and lock premium recipes for non-premium users. A click on an
 * unlocked recipe may first show an ad, then opens DetailActivity through itemClick. Ad rows
 * request a native ad on every bind and fill the ad view through populateNativeAdView.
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
import com.welsabex.breadrecipes.databinding.ItemRelatedRecipeAdBinding
import com.welsabex.breadrecipes.databinding.ItemRelatedRecipeBinding
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.PremiumDialogs
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Both activity and context may be null. Without activity, no image loads and clicks open nothing.
 * Without context, ad rows stay empty and a locked recipe shows no dialog.
 */
class RelatedRecipesAdapter(private val activity: Activity?,
                            private val context: Context?,
                            private val items: List<GridData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_AD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemRelatedRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemHolder(binding)
        }else{
            val binding = ItemRelatedRecipeAdBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return ItemAdHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only an id exactly equal to "-" makes an ad row; every other id, numeric or not, is a recipe
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].id == "-"){
            return VIEW_TYPE_AD
        }else{
            return VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            val itemHolder = holder as ItemHolder
            // The id is matched as a substring wrapped in commas, so id 12 matches ",3,12,40," but
            // not ",112,". Both branches set visibility because recycled holders keep the previous
            // row's state.
            if (InitialValues.blockedListRecipe.contains(",${items[position].id},")){
                itemHolder.binding.recipeCardView.visibility = View.GONE
            }else {
                itemHolder.binding.recipeCardView.visibility = View.VISIBLE
            }
            val name = HtmlContentCleaner.htmlContentClearer(items[position].recipename)
            itemHolder.binding.recipeNameTextView.text = name
            val imgUrl = items[position].imgurl
            activity?.let {
                Glide.with(it).load(imgUrl).centerCrop().into(itemHolder.binding.recipeImageView)
            }
            val duration = HtmlContentCleaner.htmlContentClearer(items[position].duration.trim())
            itemHolder.binding.durationTextView.text = duration
            val favoritesCount = items[position].favcount
            itemHolder.binding.favoritesTextView.text = favoritesCount

            // A recipe counts as premium when its numeric id is a multiple of 20: 40 is locked, 41
            // is not. A non-numeric id falls back to 1, so it is never locked.
            var lockValue = ((items[position].id.toIntOrNull() ?: 1) % 20 == 0)
            // The lock shows only when premiumUser equals 0. Any other value also clears
            // lockValue, so the click listener below sees the final lock state.
            if (InitialValues.premiumUser == 0 && lockValue) {
                itemHolder.binding.recipeLockImageView.visibility = View.VISIBLE
            } else {
                itemHolder.binding.recipeLockImageView.visibility = View.GONE
                lockValue = false
            }

            // The listener captures position and lockValue as they were when the row was bound.
            itemHolder.binding.recipeCardView.setOnClickListener {
                if (!lockValue) {
                    if (context != null && activity != null) {
                        // With both context and activity present, the ad handler runs first and
                        // the recipe opens in its callback. Otherwise the recipe opens at once.
                        AdsHandling.showAd(context, activity) {
                            itemClick(position)
                        }
                    } else {
                        itemClick(position)
                    }
                } else {
                    if (context != null) {
                        PremiumDialogs.premiumDialogBox(
                            context,
                            context.getString(R.string.you_found_a_premium_recipe),
                            context.getString(R.string.recipe_premium_message)
                        )
                    }
                }
            }
        }else{
            val adItemHolder = holder as ItemAdHolder
            // A fresh native ad request is made every time this row is bound; its ad replaces and
            // destroys the row's last one. With no context, the row stays unfilled.
            if (context != null) {
                val adLoader = AdLoader.Builder(context, context.getString(R.string.native_ad_unit_content))
                    .forNativeAd { nativeAd ->
                        adItemHolder.nativeAd?.destroy()
                        adItemHolder.nativeAd = nativeAd
                        populateNativeAdView(nativeAd, adItemHolder.binding)
                    }
                    .build()
                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)
            }
        }
    }

    /**
     * Registers the headline, media and call-to-action views with the NativeAdView and fills them
     * before the ad is attached.
     */
    private fun populateNativeAdView(nativeContentAd: NativeAd, binding: ItemRelatedRecipeAdBinding) {
        binding.nativeAdView.headlineView = binding.nativeAdTitleTextView
        binding.nativeAdView.setMediaView(binding.nativeAdMediaView)
        binding.nativeAdView.callToActionView = binding.nativeAdActionButton

        (binding.nativeAdView.headlineView as TextView).text = nativeContentAd.headline

        val mediaContent = nativeContentAd.mediaContent
        if (mediaContent != null) {
            binding.nativeAdMediaView.mediaContent = mediaContent
        }

        // With no call to action, the button becomes INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if (nativeContentAd.callToAction == null) {
            binding.nativeAdActionButton.visibility = View.INVISIBLE
        } else {
            binding.nativeAdActionButton.visibility = View.VISIBLE
            binding.nativeAdActionButton.text = nativeContentAd.callToAction
        }
        // setNativeAd comes last, after every asset view has been registered and filled.
        binding.nativeAdView.setNativeAd(nativeContentAd)

    }

    /**
     * Builds the detail URL from contentServer, a string resource, a fixed path, the item id and
     * lang. For example, id 40 with lang "en" ends in
     * "/commoncodes/searchdetails5.php?id=40&lang=en". The URL, the raw id and the cleaned title
     * are passed to DetailActivity as extras.
     */
    private fun itemClick(itemPosition: Int) {
        if (activity == null) return
        val url = InitialValues.contentServer + activity.getString(R.string.hbrecipes2) +
                "/commoncodes/searchdetails5.php?id=${items[itemPosition].id}&lang=" + InitialValues.lang
        val pageTitle = HtmlContentCleaner.htmlContentClearer(items[itemPosition].recipename)

        val intent = Intent(activity, DetailActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("id", items[itemPosition].id)
        intent.putExtra("pageTitle", pageTitle)
        activity.startActivity(intent)
    }

    class ItemHolder(val binding: ItemRelatedRecipeBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemAdHolder(val binding: ItemRelatedRecipeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the ad currently shown in this row, so the next load can destroy it before
         * replacing it.
         */
        var nativeAd: NativeAd? = null
    }
}
