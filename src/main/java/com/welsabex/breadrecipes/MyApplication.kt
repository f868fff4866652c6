package com.welsabex.breadrecipes

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds the app open ad. StartScreenActivity asks for it through showAdIfAvailable and moves on
 * when the listener fires: at once when no ad is loaded, otherwise when the ad closes.
 */
class MyApplication : Application() {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        loadAd(this)
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        val ad = appOpenAd
        if (ad == null) {
            // No ad yet: the caller goes on straight away, and one is requested for the next start.
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }
        }
        ad.show(activity)
    }

    private fun loadAd(context: Context) {
        // Premium users get no ads, as in AdsHandling.loadAd.
        val premiumUser = context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("premiumuser", 0)
        if (isLoadingAd || appOpenAd != null || premiumUser != 0) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(context, getString(R.string.app_open_ad_unit_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }
}
