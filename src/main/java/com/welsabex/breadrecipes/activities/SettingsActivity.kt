/*
 * Builds the settings screen: it pads content clear of the system bars, fills the profile rows
 * from the signed-in user, and wires each row to another activity, a dialog, a store or share
 * intent, or the ads consent form. Shared state is read from InitialValues. The membership,
 * language, theme and consent-row status are refreshed in onResume, so changes made on screens
 * opened from here show on return. The notification status is set once in onCreate and afterwards
 * only by notificationTap. That method subscribes or unsubscribes two messaging topics in
 * sequence, then stores the result in the "notification2" preference, where 0 means on and 1 means
 * off.
 */
package com.welsabex.breadrecipes.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ActivitySettingsBinding
import com.welsabex.breadrecipes.datas.LanguagesProvider
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.welsabex.breadrecipes.objects.PermissionUtils
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

class SettingsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or onResume runs; every other method reaches the
     * views through it.
     */
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        setTheme(InitialValues.currentTheme)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the combined system-bar and display-cutout insets, so edge-to-edge
        // content is not drawn under them; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "SettingsActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //Load data into the UI
        //profile
        if (InitialValues.auth.currentUser != null) {
            // Runs only when a user is signed in; the photo URL goes through qualityProfilePhoto
            // and is loaded with a circular crop.
            Glide.with(this).load(
                OtherFunctions.qualityProfilePhoto(InitialValues.auth.currentUser?.photoUrl.toString())
            ).circleCrop().into(binding.profileImageView)

            // Full opacity marks the image as filled in; when nobody is signed in these views keep
            // their layout defaults.
            binding.profileImageView.alpha = 1F
            binding.nameTextView.text = InitialValues.auth.currentUser?.displayName
            binding.mailTextView.text = InitialValues.auth.currentUser?.email
        }
        //Notifications status text
        if (InitialValues.prefs.getInt("notification2", 0) == 0) {
            // A missing key reads as 0, so notifications count as on until the user turns them
            // off.
            binding.notificationsStatusTextView.text = getString(R.string.on)
        } else {
            binding.notificationsStatusTextView.text = getString(R.string.off)
        }

        //Select notification button
        binding.notificationsLinearLayout.setOnClickListener {
            notificationTap()
        }

        //Account button
        binding.accountLinearLayout.setOnClickListener {
            startActivity(Intent(this, AccountActivity::class.java))
        }

        //Membership button
        binding.membershipLinearLayout.setOnClickListener {
            // A premiumUser value of 0 means a free member, who is sent to purchase; any other
            // value shows the premium dialog instead.
            if (InitialValues.premiumUser == 0) {
                startActivity(Intent(this, PurchaseActivity::class.java))
            } else {
                OtherFunctions.premiumMemberDialogBox(this)
            }
        }

        //Languages button
        binding.languageLinearLayout.setOnClickListener {
            startActivity(Intent(this, LanguagesActivity::class.java))
        }

        //Theme button
        binding.themeLinearLayout.setOnClickListener {
            OtherFunctions.themeChooserPopup(this, this)
        }

        //More apps button
        binding.moreLinearLayout.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            // The market: link targets the store app's publisher search; if nothing handles it,
            // myStartActivity returns false and the same intent is retried with the web URL, whose
            // result is ignored.
            browserIntent.data =
                Uri.parse("market://search?q=pub:" + getString(R.string.console))
            if (!myStartActivity(browserIntent)) {
                browserIntent.data = Uri.parse(
                    "https://play.google.com/store/apps/developer?id="
                            + getString(R.string.console)
                )
                myStartActivity(browserIntent)
            }
        }

        //Share button
        binding.shareLinearLayout.setOnClickListener {
            // Shares a plain-text caption followed by a store link built from the packagename
            // string, through a chooser.
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT, getString(R.string.share_app_caption)
                            + " https://play.google.com/store/apps/details?id="
                            + getString(R.string.packagename)
                )

            }
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
        }

        //Privacy policy button
        binding.privacyLinearLayout.setOnClickListener {
            // Any exception from starting the browser is swallowed, so a failed tap does nothing.
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www." + getString(R.string.website) + "/privacy.html")
                )
                startActivity(browserIntent)
            } catch (_: Exception) {
            }
        }

        //Personalise ad Experience button
        binding.personaliseAdsLinearLayout.setOnClickListener {
            // The error callback is empty, so a failure to show the form is silent. This row is
            // visible only when loadStatusValues finds privacy options required.
            UserMessagingPlatform.showPrivacyOptionsForm(
                this
            ) { formError ->
            }
        }
    }

    /**
     * The stored preference picks the direction. Each direction makes two topic calls in order:
     * first the language topic, then a topic built from the notificationCategory string, the
     * language and the current time zone string. Only after the second call succeeds are the
     * status text, the preference and the confirmation toast updated. For example, with lang "en"
     * the first topic is "recipe_en", and the second is the category string, then "_en_", then the
     * time zone string.
     */
    private fun notificationTap() {
        //For API level 33 or higher, we need to explicitly ask the POST_NOTIFICATION notifications permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //notification permission
            PermissionUtils.requestPermission(
                this,
                 1,
                Manifest.permission.POST_NOTIFICATIONS
            )

        }
        // Blocks repeat taps while the topic calls are in flight, so two toggles cannot overlap.
        // The row becomes clickable again when a topic call fails or the second one completes.
        binding.notificationsLinearLayout.isClickable = false
        val toast = Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT)
        toast.show()
        // Captures the activity so the completion lambdas can reach resources through it.
        val context = this
        // A value of 0 means notifications are currently on, so this branch turns them off.
        if (InitialValues.prefs.getInt("notification2", 0) == 0 ) {
            //Turn off notifications
            Firebase.messaging.unsubscribeFromTopic("recipe_" + InitialValues.lang)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Runs only after leaving the language topic succeeded; a first failure
                        // leaves both topics and the preference unchanged.
                        Firebase.messaging.unsubscribeFromTopic(
                            getString(R.string.notificationCategory)
                                    + "_" + InitialValues.lang + "_" + OtherFunctions.getCurrentTimeZoneString()
                        )
                            .addOnCompleteListener { task2 ->
                                if (task2.isSuccessful) {
                                    binding.notificationsStatusTextView.text =
                                        context.getString(R.string.off)
                                    // commit writes synchronously. The preference becomes 1 only
                                    // when both unsubscriptions succeeded; if just the first did,
                                    // the preference still reads on.
                                    InitialValues.prefsEditor.putInt("notification2", 1)
                                    InitialValues.prefsEditor.commit()
                                    val toast2 = Toast.makeText(
                                        context,
                                        context.getString(R.string.notifications_off),
                                        Toast.LENGTH_SHORT
                                    )
                                    toast2.show()
                                }
                                // Re-enabled whether the second call succeeded or failed.
                                binding.notificationsLinearLayout.isClickable = true
                            }
                    } else {
                        binding.notificationsLinearLayout.isClickable = true
                    }
                }
        } else {
            //Turn on notifications
            Firebase.messaging.subscribeToTopic("recipe_" + InitialValues.lang)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Mirrors the off path with subscriptions; the second topic name is built
                        // the same way.
                        Firebase.messaging.subscribeToTopic(
                            getString(R.string.notificationCategory)
                                    + "_" + InitialValues.lang + "_" + OtherFunctions.getCurrentTimeZoneString()
                        )
                            .addOnCompleteListener { task2 ->
                                if (task2.isSuccessful) {
                                    binding.notificationsStatusTextView.text =
                                        context.getString(R.string.on)
                                    // Stores 0 to record on, matching the check at the top of this
                                    // method and in onCreate.
                                    InitialValues.prefsEditor.putInt("notification2", 0)
                                    InitialValues.prefsEditor.commit()
                                    val toast2 = Toast.makeText(
                                        context,
                                        context.getString(R.string.notifications_on),
                                        Toast.LENGTH_SHORT
                                    )
                                    toast2.show()
                                }
                                binding.notificationsLinearLayout.isClickable = true
                            }
                    } else {
                        binding.notificationsLinearLayout.isClickable = true
                    }
                }
        }
    }

    //Starts the intent, returns false if no activity can handle it
    private fun myStartActivity(aIntent: Intent): Boolean {
        // Only ActivityNotFoundException is caught; any other exception from startActivity
        // propagates to the caller.
        return try {
            startActivity(aIntent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on first display and again on every return from another screen, so the status rows
        // reflect the current shared values.
        loadStatusValues()
    }

    private fun loadStatusValues() {
        //Membership button text
        if (InitialValues.premiumUser == 0) {
            binding.membershipStatusTextView.text = getString(R.string.free_member)
        } else {
            binding.membershipStatusTextView.text = getString(R.string.premium_member)
        }

        //display current selected language
        val currentLanguage = LanguagesProvider.languagesArray.find { d ->
            d.languageId == InitialValues.lang
        }?.language ?: "English"
        // Falls back to "English" when no entry in languagesArray has a languageId equal to
        // InitialValues.lang.
        binding.languageStatusTextView.text = currentLanguage

        //Theme status text
        when (InitialValues.themeInt) {
            // themeInt values 0, 1 and 2 map to system default, light and dark; any other value
            // leaves the text as it was.
            0 -> {
                binding.themeStatusTextView.text = getString(R.string.system_default)
            }

            1 -> {
                binding.themeStatusTextView.text = getString(R.string.light_theme)
            }

            2 -> {
                binding.themeStatusTextView.text = getString(R.string.dark_theme)
            }
        }
        //If premium user then hide 'consent' button option
        if (InitialValues.premiumUser == 0) {
            //Personalise ads button
            if (UserMessagingPlatform.getConsentInformation(this)
                    .privacyOptionsRequirementStatus
                ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) {
                // The consent row shows only for free members when the messaging platform reports
                // privacy options required; in every other case it is GONE.
                binding.personaliseAdsLinearLayout.visibility = View.VISIBLE
            } else {
                binding.personaliseAdsLinearLayout.visibility = View.GONE
            }
        } else {
            binding.personaliseAdsLinearLayout.visibility = View.GONE
        }
    }

    //Navigate up to top
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow finishes this activity; every item, including home, still falls
        // through to the superclass call.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

        }
        return super.onOptionsItemSelected(item)
    }

}
