/*
 * Process-wide settings and service handles kept in one singleton; the lateinit handles must be
 * assigned before their first read, and the other fields start at the defaults shown.
 */
package com.welsabex.breadrecipes.objects

import android.content.SharedPreferences
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.other.DatabaseHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference

object InitialValues {
    /**
     * Reading any of these five before it is assigned throws UninitializedPropertyAccessException;
     * OtherDialogs reads prefs and prefsEditor directly.
     */
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var auth: FirebaseAuth
    lateinit var fDatabase: DatabaseReference
    lateinit var db: DatabaseHandler
    var currentTheme = R.style.WhiteTheme
    var sortOrder = 0
    var premiumUser = 0
    var themeInt = 0
    var contentServer = "https://recipes-content.example/"
    var lang = "en"
    var blockedListRecipe = ""
    var blockedListVideo = ""
    var blockedListChannel = ""
    var blockedList = ""
}
