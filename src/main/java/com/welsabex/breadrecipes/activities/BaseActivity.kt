/*
 * Loads saved settings and shared services into the InitialValues holder whenever an activity
 * built on this class is created or resumed, then picks a theme style. onCreate and onResume run
 * the same steps in the same order: open the "pref" SharedPreferences file, copy each stored value
 * (falling back to a default when the key is absent), get Firebase auth and the database root
 * reference, build a DatabaseHandler, and resolve currentTheme. Both methods call super first, so
 * the platform setup runs before these globals are filled.
 */
package com.welsabex.breadrecipes.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.other.DatabaseHandler
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every value below is read from this one file, so it must be assigned before any of the
        // reads.
        InitialValues.prefs = getSharedPreferences("pref", Context.MODE_PRIVATE)
        InitialValues.prefsEditor = InitialValues.prefs.edit()
        InitialValues.themeInt = InitialValues.prefs.getInt("theme_selection",0)
        // getString's result is typed as nullable in Kotlin even with a default, so the elvis
        // repeats the default to keep the field non-null.
        InitialValues.contentServer =
            InitialValues.prefs.getString("contentServer","https://content-server.example/") ?: "https://content-server.example/"
        InitialValues.lang = InitialValues.prefs.getString("lang","en") ?: "en"
        InitialValues.premiumUser= InitialValues.prefs.getInt("premiumuser",0)
        InitialValues.sortOrder= InitialValues.prefs.getInt("sortorder",0)
        InitialValues.blockedListRecipe =
            InitialValues.prefs.getString("blockedListRecipe", "") ?: ""
        InitialValues.blockedListVideo =
            InitialValues.prefs.getString("blockedListVideo", "") ?: ""
        InitialValues.blockedListChannel =
            InitialValues.prefs.getString("blockedListChannel", "") ?: ""
        InitialValues.blockedList = InitialValues.prefs.getString("blockedList", "") ?: ""

        InitialValues.auth = Firebase.auth
        InitialValues.fDatabase=Firebase.database.reference
        InitialValues.db=DatabaseHandler(this)

        // A value of 0 follows the system night mode, 1 forces WhiteTheme and 2 forces BlackTheme;
        // any other number leaves currentTheme at whatever it held before. This class only records
        // the choice and does not apply it.
        when (InitialValues.themeInt) {
            0 -> {
                // Masking keeps only the night-mode bits of uiMode. For example, with themeInt 0
                // and the device in night mode, the result equals UI_MODE_NIGHT_YES, so BlackTheme
                // is chosen.
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> InitialValues.currentTheme = R.style.WhiteTheme
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> InitialValues.currentTheme = R.style.WhiteTheme
                    Configuration.UI_MODE_NIGHT_YES -> InitialValues.currentTheme=R.style.BlackTheme
                }
            }
            1 -> InitialValues.currentTheme = R.style.WhiteTheme
            2 -> InitialValues.currentTheme=R.style.BlackTheme
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading everything again on resume picks up changes saved while this activity was in the
        // background. For example, if theme_selection was set to 2 elsewhere, currentTheme becomes
        // BlackTheme on return.
        InitialValues.prefs = getSharedPreferences("pref", Context.MODE_PRIVATE)
        InitialValues.prefsEditor = InitialValues.prefs.edit()
        InitialValues.themeInt = InitialValues.prefs.getInt("theme_selection",0)
        InitialValues.contentServer =
            InitialValues.prefs.getString("contentServer","https://content-server.example/") ?: "https://content-server.example/"
        InitialValues.lang = InitialValues.prefs.getString("lang","en") ?: "en"
        InitialValues.premiumUser= InitialValues.prefs.getInt("premiumuser",0)
        InitialValues.sortOrder= InitialValues.prefs.getInt("sortorder",0)
        InitialValues.blockedListRecipe =
            InitialValues.prefs.getString("blockedListRecipe", "") ?: ""
        InitialValues.blockedListVideo =
            InitialValues.prefs.getString("blockedListVideo", "") ?: ""
        InitialValues.blockedListChannel =
            InitialValues.prefs.getString("blockedListChannel", "") ?: ""
        InitialValues.blockedList = InitialValues.prefs.getString("blockedList", "") ?: ""

        InitialValues.auth = Firebase.auth
        InitialValues.fDatabase=Firebase.database.reference
        // Each resume replaces the shared DatabaseHandler with a new one bound to this activity.
        InitialValues.db=DatabaseHandler(this)


        when (InitialValues.themeInt) {
            0 -> {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> InitialValues.currentTheme = R.style.WhiteTheme
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> InitialValues.currentTheme = R.style.WhiteTheme
                    Configuration.UI_MODE_NIGHT_YES -> InitialValues.currentTheme=R.style.BlackTheme
                }
            }
            1 -> InitialValues.currentTheme = R.style.WhiteTheme
            2 -> InitialValues.currentTheme=R.style.BlackTheme
        }
    }


}
