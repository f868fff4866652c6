/*
 * Builds AdMob banner views inside a caller's FrameLayout. Each loader reads the unit id from the
 * banner_ad_unit_id string resource, adds a new AdView to the frame, makes the frame visible and
 * starts a load. The loaders differ in how the size is picked: a fixed-width inline size, a size
 * passed in, or the anchored size from adSize, optionally with a collapsible extra. Each call adds
 * another AdView, so calling twice on one frame leaves two views in it.
 */
package com.welsabex.breadrecipes.objects

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.FrameLayout
import com.welsabex.breadrecipes.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object AdsFunctions {
    fun adsBanner(context: Context , adFrame:FrameLayout){
        // Inline adaptive size with a fixed width of 320 dp, so the height follows the current
        // orientation but not the screen width.
        val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320)
        val mAdView = AdView(context)
        mAdView.adUnitId = context.getString(R.string.banner_ad_unit_id)
        mAdView.adSize = adSize
        adFrame.addView(mAdView)
        adFrame.visibility = View.VISIBLE
        // Start loading the ad in the background.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    fun loadPortraitBanner(context: Context, adFrame: FrameLayout, isCollapsible:Boolean=false, direction:String ="bottom") {
        val mAdView = AdView(context)
        mAdView.adUnitId = context.getString(R.string.banner_ad_unit_id)
        mAdView.adSize = adSize(context, adFrame)
        adFrame.addView(mAdView)
        var adRequest:AdRequest
        // The collapsible extra goes to the AdMob adapter under the key "collapsible", with the
        // direction as its value, which defaults to "bottom".
        if(isCollapsible){
            val extras = Bundle()
            extras.putString("collapsible", direction)

            // Build the AdRequest object
            adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java,extras)
                .build()

            // Load the ad
            mAdView.loadAd(adRequest)
        }else {
            adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        }
        adFrame.visibility = View.VISIBLE
    }

    fun loadLandScapeBanner(context: Context, adFrame: FrameLayout,adSize: AdSize){
        val mAdView = AdView(context)
        mAdView.adUnitId = context.getString(R.string.banner_ad_unit_id)
        mAdView.adSize = adSize
        adFrame.addView(mAdView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        adFrame.visibility = View.VISIBLE
    }

    /**
     * Converts a pixel width to dp for the anchored size. On API 30 and up it uses the container's
     * width, or the window bounds while the container is not laid out and still reports 0; for
     * example, 1080 px at density 2.75 gives 392 dp. Older versions always use 320 dp.
     */
    fun adSize(
        context: Context,
        adContainerView: FrameLayout
    ): AdSize {
        val adWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics =
                context.getSystemService(WindowManager::class.java).currentWindowMetrics
            val bounds: Rect = windowMetrics.bounds

            var adWidthPixels = adContainerView.width.toFloat()

            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }

            val density = context.resources.displayMetrics.density
            (adWidthPixels / density).toInt()
        } else {
            320
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

}
