/*
 * Shows a cached interstitial between screens no more often than two remote config values allow,
 * and keeps an ad preloaded for next time. The ad and the transition counter live in this object
 * and are shared across the process. loadAd fills mInterstitialAd asynchronously, and showAd
 * either shows it or runs the caller's action at once. When an ad is shown, onTransitionAction
 * runs from the dismiss or failure callback instead.
 */
package com.welsabex.breadrecipes.objects

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Window
import com.welsabex.breadrecipes.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.Calendar
import kotlin.math.abs

object AdsHandling {
    var mInterstitialAd: InterstitialAd? = null
    var transitions = 0
    fun showAd(context: Context,activity: Activity,onTransitionAction: () -> Unit) {
        if (mInterstitialAd != null) {
            val shared = activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val adInterValTracker = shared.getLong("adintervaltracker", 0)
            val theme = InitialValues.currentTheme
            val currentTime = Calendar.getInstance().timeInMillis
           // Both limits must pass. transitions must be greater than ad_transitions_count, so a
           // count of 3 needs 4. More than ad_interval milliseconds must also separate now from
           // the last stored show time, and abs makes a stored time later than now count the same
           // way.
           if (transitions > Firebase.remoteConfig.getLong("ad_transitions_count") && abs(currentTime - adInterValTracker) > Firebase.remoteConfig.getLong("ad_interval")) {
                val fullScreenTheme: Int = if (theme == R.style.BlackTheme) {
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                } else {
                    android.R.style.Theme_Light_NoTitleBar_Fullscreen
                }
                val dialogPleaseWait = Dialog(context, fullScreenTheme)
                dialogPleaseWait.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogPleaseWait.setContentView(R.layout.dialog_please_wait)

                // The show time is saved before the ad opens, so the interval counts from this
                // attempt even if showing then fails.
                val editor = shared.edit()
                editor.putLong("adintervaltracker", currentTime)
                editor.apply()

                mInterstitialAd?.show(activity)
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // After dismissal the cache is emptied, the counter reset and a new ad
                    // requested. The wait dialog is removed 700 ms later on the main looper, only
                    // while the activity is alive, and any exception from that is ignored.
                    override fun onAdDismissedFullScreenContent() {
                        mInterstitialAd = null
                        onTransitionAction.invoke()
                        transitions = 0
                        loadAd(context)
                        val handler = Handler(activity.mainLooper)
                        handler.postDelayed({
                            try {
                                if (!activity.isFinishing && !activity.isDestroyed)
                                    if (dialogPleaseWait.isShowing) dialogPleaseWait.dismiss()
                            } catch (e: Exception) {
                            }
                        }, 700)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mInterstitialAd = null
                        onTransitionAction.invoke()
                        loadAd(context)
                    }

                    // The full-screen wait dialog opens when the ad appears, so it is what stays
                    // on screen until the delayed dismiss.
                    override fun onAdShowedFullScreenContent() {
                        dialogPleaseWait.show()
                    }
                }
            } else {
                onTransitionAction.invoke()
            }
        } else {
            onTransitionAction.invoke()
            loadAd(context)
        }
    }

    /**
     * Requests an interstitial only when the premiumuser preference is 0. A failed load leaves
     * mInterstitialAd null, so showAd just runs the action and tries loading again.
     */
    fun loadAd(context: Context) {
        val shared = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val premiumUser = shared.getInt("premiumuser", 0)
        if (premiumUser == 0) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,context.getString(R.string.full_ad_unit_id), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                }
            })
        }
    }

}
