package com.welsabex.breadrecipes.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsabex.breadrecipes.MyApplication
import com.welsabex.breadrecipes.R
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class StartScreenActivity : AppCompatActivity() {
    private var notificationContent: String = ""
    private var lang: String = ""
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Load variables from Shared Preferences
        val prefs = this.getSharedPreferences("pref", Context.MODE_PRIVATE)
        lang = prefs.getString("lang", "") ?: ""
        val premiumUser = prefs.getInt("premiumuser", 0)

        /*Refresh the 'contentServer' value from Firebase Remote Config
           at most once a week and store it in shared preferences */
        val prefsEditor = prefs.edit()
        // Defaults to 0, so on first launch the week check always passes.
        val lastCheckServer = prefs.getLong("lastCheckServer", 0)
        // Firebase must be initialised before Firebase.remoteConfig is read.
        FirebaseApp.initializeApp(this)
        remoteConfig = Firebase.remoteConfig
        //Periodically get value from server after 8 hours
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 28800 // Set the desired interval in seconds(28800 = 8 hours)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Set default value
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            //Save values once in a week to shared preferences
            val now = System.currentTimeMillis()
            // 604_800_000 ms is 7 × 24 × 3600 × 1000. contentServer is stored at most weekly even
            // though fetches may happen every 8 hours. The task result is not checked, so after a
            // failed fetch the activated or default value is saved.
            if ((now - lastCheckServer) > 604_800_000) {//one week=604_800_000
                prefsEditor.putLong("lastCheckServer", System.currentTimeMillis())
                prefsEditor.putString("contentServer", Firebase.remoteConfig.getString("content_server"))
                prefsEditor.apply()
            }
        }

        //Load the incoming values from the notification as extra content
        try {
            if (intent.extras != null) {
                val bundle = intent.extras
                if (bundle!!.containsKey("destination")) {
                    notificationContent = intent.getStringExtra("destination") ?: ""
                }
            }
        } catch (_: Exception) {
        }

        /*
        * if(lang=="") then -> first ever app launch
        * if(premiumUser==1) then -> Premium user
        * */
        if (premiumUser == 1) {
            // Premium users skip the app open ad. So does a first launch, where lang is empty,
            // which goes straight to the language picker.
            intentTransition()
        } else if (lang == "") {
            intentTransition()
        } else {
            showAdfunction()
        }
    }

    fun showAdfunction() {
        //Show app open ad
        val application = application as? MyApplication
        if (application == null) {
            // If application is not an instance of MyApplication, proceed with intent transition
            intentTransition()
            return
        }
        // The next screen opens only when the ad-complete listener fires.
        application.showAdIfAvailable(this, object : MyApplication.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                intentTransition()
            }
        })
    }

    fun intentTransition() {
        if (lang == "") {
            // On first launch the notification destination is not forwarded.
            startActivity(Intent(this, LanguagesActivity::class.java))
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // Empty when the activity was not started from a notification carrying "destination".
            intent.putExtra("notificationContent", notificationContent)
            startActivity(intent)
            finish()
        }
    }

}
