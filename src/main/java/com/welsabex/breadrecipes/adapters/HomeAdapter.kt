/*
 * Binds HomeData to a list of category cards and native ad slots; an item whose titleid is "-"
 * becomes an ad slot. Category cards show a title and an image. Their click goes to itemClick,
 * which builds a category grid URL and starts GridActivity. When both context and activity are
 * present, itemClick is handed to AdsHandling.showAd as a callback; otherwise it is called
 * directly. Images load only with a non-null activity, and ads load only with a non-null context.
 */
package com.welsabex.breadrecipes.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.GridActivity
import com.welsabex.breadrecipes.databinding.ItemCategoryAdBinding
import com.welsabex.breadrecipes.databinding.ItemCategoryBinding
import com.welsabex.breadrecipes.datamodels.HomeData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.InitialValues
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Locale

class HomeAdapter(private val activity: FragmentActivity?, private val context: Context?,private val items: List<HomeData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the ad layout.
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemHolder(binding)
            }
            else -> {
                val binding = ItemCategoryAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemAdHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // An item with title id "-" is a placeholder for a native ad
    override fun getItemViewType(position: Int): Int {
        return when (items[position].titleid) {
            "-" -> {
                VIEW_TYPE_AD
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            val itemHolder: ItemHolder = holder as ItemHolder
            itemHolder.binding.categoryNameTextView.text = items[position].title
            // With a null activity no image load is started for this card.
            activity?.let { Glide.with(it).load(items[position].imgurl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(itemHolder.binding.categoryImageView) }
            // The listener captures this bind's position, and a later bind of the holder replaces
            // it.
            itemHolder.binding.categoryCardView.setOnClickListener {
                if (context!=null && activity != null) {
                    AdsHandling.showAd(context, activity) {
                        itemClick(position)
                    }
                } else {
                    itemClick(position)
                }
            }
        } else {
            val adItemHolder: ItemAdHolder = holder as ItemAdHolder
            if (context!=null) {
                // Each bind starts a new load, and the loaded ad goes straight to
                // populateNativeAdView without being stored on the holder. With a null context the
                // slot stays empty.
                val adLoader = AdLoader.Builder(context, context.getString(R.string.native_ad_unit_content))
                    .forNativeAd { nativeContentAd: NativeAd ->
                        populateNativeAdView(nativeContentAd, adItemHolder.binding)
                    }
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * The call to action is a card with a text view inside it, so hiding the card also hides its
     * text.
     */
    private fun populateNativeAdView(nativeContentAd: NativeAd,binding: ItemCategoryAdBinding) {
        binding.nativeAdView.headlineView = binding.nativeAdTitleTextView
        binding.nativeAdView.mediaView = binding.nativeAdMediaView
        binding.nativeAdView.callToActionView = binding.nativeAdActionCardView
        (binding.nativeAdView.headlineView as TextView).text = nativeContentAd.headline
        val mediaContent=nativeContentAd.mediaContent
        if (mediaContent != null) {
            binding.nativeAdMediaView.mediaContent=mediaContent
        }
        // INVISIBLE rather than GONE keeps the card's space in the layout.
        if (nativeContentAd.callToAction == null) {
            binding.nativeAdActionCardView.visibility = View.INVISIBLE
        } else {
            binding.nativeAdActionCardView.visibility = View.VISIBLE
            binding.nativeAdActionTextView.text = nativeContentAd.callToAction
        }
        binding.nativeAdView.nativeAd=nativeContentAd
    }

    private fun itemClick(itemPosition: Int) {
        // Spaces become %20 and hyphens become %27 in the category parameter; for example "sweet
        // bread-x" becomes "sweet%20bread%27x".
        val parsedString = items[itemPosition].titleid.replace(" ", "%20").replace("-", "%27")
        // The URL is made of contentServer, two string resources, the encoded category and the
        // language.
        val serverURL= InitialValues.contentServer + activity?.getString(R.string.hbrecipes2) +
                "/"+activity?.getString(R.string.gridfile)+
                "?category=" + parsedString + "&lang=" + InitialValues.lang
        // Only the first character is uppercased, using Locale.ROOT, so "rye loaves" becomes "Rye
        // loaves" and an empty title stays empty.
        val headerString= items[itemPosition].title.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
        val intent: Intent= Intent(activity, GridActivity::class.java)
        intent.putExtra("url",serverURL)
        intent.putExtra("pageTitle",headerString)
        // The sortable flag is sent as the string "yes".
        intent.putExtra("sortable","yes")
        activity?.startActivity(intent)
    }

    class ItemHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemAdHolder(val binding: ItemCategoryAdBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_AD = 1
    }
}
