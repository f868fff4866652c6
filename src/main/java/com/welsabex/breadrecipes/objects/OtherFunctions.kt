/*
 * Supplies the app's shared UI and bookkeeping helpers: shopping-list popup menus and ingredient
 * actions, profile preview with blocking, banner-ad placement, limit, theme, premium and rating
 * dialogs, a daily assistant-usage counter, a time-zone bucket and analytics logging. The helpers
 * keep no state of their own. They share state through InitialValues (the database, the prefs and
 * their editor, the premium flag and the content server) and through Firebase Remote Config.
 * Dialog helpers inflate a view binding, create the dialog and wire its buttons. Actions that
 * change stored data report back through the callers' listener interfaces, so callers refresh
 * their own lists.
 */
package com.welsabex.breadrecipes.objects

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.DetailActivity
import com.welsabex.breadrecipes.activities.MainActivity
import com.welsabex.breadrecipes.activities.MyRecipeDetailActivity
import com.welsabex.breadrecipes.activities.PurchaseActivity
import com.welsabex.breadrecipes.databinding.DialogboxPremiumMemberBinding
import com.welsabex.breadrecipes.databinding.DialogboxPremiumPromoteBinding
import com.welsabex.breadrecipes.databinding.DialogboxProfilePreviewBinding
import com.welsabex.breadrecipes.databinding.DialogboxPromoteBinding
import com.welsabex.breadrecipes.databinding.DialogboxReachedFreeLimitBinding
import com.welsabex.breadrecipes.databinding.DialogboxThemesBinding
import com.welsabex.breadrecipes.datamodels.ShoppingListIngredientData
import com.welsabex.breadrecipes.datamodels.ShoppingListTitleData
import com.google.android.gms.ads.AdSize
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import java.util.Calendar
import java.util.TimeZone

object OtherFunctions {

    /**
     * Builds the view/share/delete menu for the shopping-list title at items[position], anchored
     * to view at its end edge. Each action reads the row at the moment it is tapped.
     */
    fun showOptionsPopup(
        context: Context,
        view: View,
        items: ArrayList<ShoppingListTitleData>,
        position: Int,
        shoppingListItemClickListener: Interfaces.OnShoppingListItemClickListener
    ) {
        val popupMenu = PopupMenu(context, view, Gravity.END)
        popupMenu.menuInflater.inflate(R.menu.shopping_list_popup_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.view -> {
                    // A non-numeric id becomes 0, so it takes the second branch below. The id "1"
                    // is the personal list and opens no detail screen. An id of exactly 100000
                    // matches neither branch, so nothing opens but the tap still counts as
                    // handled. For example, "250000" opens DetailActivity and "42" opens
                    // MyRecipeDetailActivity.
                    val idValue: Int = items[position].id.toIntOrNull() ?: 0
                    if (items[position].id != "1" && idValue > 100000) {
                        // Builds the detail URL from the content server, a string resource and the
                        // page path. The id and the current language go in the query string.
                        val url = InitialValues.contentServer + context.getString(R.string.hbrecipes2) + "/commoncodes/searchdetails5.php?" +
                                "id=" + items[position].id + "&lang=" + InitialValues.lang
                        val myIntent = Intent(context, DetailActivity::class.java)
                        myIntent.putExtra("url", url)
                        myIntent.putExtra("id", items[position].id)
                        myIntent.putExtra("lang", InitialValues.lang)
                        myIntent.putExtra("pageTitle", items[position].recipename)
                        context.startActivity(myIntent)
                    } else if (items[position].id != "1" && idValue < 100000) {
                        // Lower ids use a different page and activity, and no lang parameter is
                        // sent.
                        val url = InitialValues.contentServer + context.getString(R.string.hbrecipes2) + "/commoncodes/myrecipedetail2.php?" +
                                "id=" + items[position].id
                        val myIntent = Intent(context, MyRecipeDetailActivity::class.java)
                        myIntent.putExtra("url", url)
                        myIntent.putExtra("id", items[position].id)
                        myIntent.putExtra("pageTitle", items[position].recipename)
                        context.startActivity(myIntent)
                    }
                    return@setOnMenuItemClickListener true
                }

                // The text is a title line, an underline, one ingredient per paragraph and then
                // the share message with the store link. List "1" takes its title from the
                // personal-list string, and every other list uses its recipe name.
                R.id.share -> {
                    // Define the string to share
                    var listText =
                        (if (items[position].id == "1") context.getString(R.string.personal_shopping_list) else items[position].recipename) +
                                "\n_________\n" + "\n"
                    // Ingredients are read from the database by list id, not from items, so the
                    // shared text follows what is stored.
                    val ingredients = InitialValues.db.getIngredients(items[position].id)
                    for (ingre in ingredients) {
                        listText += ingre.ingredient + "\n\n"
                    }
                    listText += "\n\n" + context.getString(R.string.sharemsg) +
                            "\nhttps://play.google.com/store/apps/details?id=${context.getString(R.string.packagename)}"
                    // Create an ACTION_SEND implicit intent with data
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, listText)
                    }

                    // Create a chooser
                    val shareChooser = Intent.createChooser(shareIntent, context.getString(R.string.share_via))

                    context.startActivity(shareChooser)
                    return@setOnMenuItemClickListener true
                }

                R.id.delete -> {
                    // Stored ingredients are removed first. The listener is then told the id, and
                    // it is up to the listener to drop the row and refresh the UI.
                    InitialValues.db.deleteRecipeIngredients(items[position].id)
                    shoppingListItemClickListener.onItemDelete(items[position].id)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
        popupMenu.show()
    }
    /**
     * Toggles the crosstext mark for the tapped ingredient. A nonzero count removes the mark and a
     * zero count adds it, so two taps restore the first state. The key is the ingredient text, so
     * rows that share the same text toggle together. The listener is notified afterwards so it can
     * redraw. The context parameter is not read.
     */
    fun shoppingListIngredientOptions(
        context: Context,
        items: ArrayList<ShoppingListIngredientData>,
        position: Int,
        shoppingListIngredientClickListener: Interfaces.OnShoppingListIngredientClickListener
    ) {
        val ingredient = items[position].ingredient
        if(InitialValues.db.countCrosstext(ingredient)!=0){
            InitialValues.db.deleteCrosstext(ingredient)
        }else{
            InitialValues.db.addCrosstext(ingredient)
        }
        shoppingListIngredientClickListener.onIngredientClick(ingredient)
    }

    /**
     * Asks for confirmation before deleting anything. Cancel does nothing.
     */
    fun shoppingListIngredientOptionsLongClick(
        context: Context,
        items: ArrayList<ShoppingListIngredientData>,
        position: Int,
        shoppingListIngredientClickListener: Interfaces.OnShoppingListIngredientClickListener
    ) {
        // Ask before deleting the ingredient
        val alertDialogBuilder = MaterialAlertDialogBuilder(context, R.style.CustomAlertDialog)
        alertDialogBuilder.setTitle(context.getString(R.string.remove_item))
        alertDialogBuilder.setMessage(context.getString(R.string.sure_to_delete_item))
        alertDialogBuilder.setPositiveButton(context.getString(R.string.remove)) { _, _ ->
            val ingredient = items[position].ingredient
            InitialValues.db.deleteIngredientwithingname(ingredient)
            shoppingListIngredientClickListener.onIngredientClick(ingredient)

        }
        alertDialogBuilder.setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
        }
        // show alert dialog
        alertDialogBuilder.show()
    }

    /**
     * Only URLs containing "googleusercontent" change: the "=s96-c" token becomes "=s512-c". For
     * example, "…/photo=s96-c" becomes "…/photo=s512-c". Any other URL is returned as it is.
     */
    fun qualityProfilePhoto(currentPhotoUrl: String): String {
        return if (currentPhotoUrl.contains("googleusercontent")) {
            currentPhotoUrl.replace("=s96-c", "=s512-c")
        }else{
            currentPhotoUrl
        }
    }

    /**
     * Chooses a colour from the letter's range. Lower and upper case have separate palettes, and
     * digits or symbols fall to the last colour. For example, 'h' takes the 'g'..'l' colour and
     * 'H' takes the 'G'..'L' colour.
     */
    fun colorChooser(letter: Char): Int {
        return when (letter) {
            in 'a'..'f' -> Color.parseColor("#E91E63")
            in 'g'..'l' -> Color.parseColor("#2196F3")
            in 'm'..'r' -> Color.parseColor("#8BC34A")
            in 's'..'z' -> Color.parseColor("#FF5722")

            in 'A'..'F' -> Color.parseColor("#795548")
            in 'G'..'L' -> Color.parseColor("#00BCD4")
            in 'M'..'R' -> Color.parseColor("#FFC107")
            in 'S'..'Z' -> Color.parseColor("#FF9800")
            // Else will handle non-alphabets
            else -> Color.parseColor("#673AB7")
        }
    }

    fun showProfilePreviewDialog(
        activity: Activity,
        context: Context,
        picURL: String,
        userName: String,
        userId: String,
        itemPosition: Int,
        flag: Int, // 0 -> User Profile, 1 -> Comment user post, 2 -> My own Profile
    ) {
        // Creates and shows the dialog first, then fills in the text, image and listeners.
        val binding = DialogboxProfilePreviewBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).setCancelable(true).setView(binding.root).create()
        dialog.show()
        // Any flag other than 0 or 1 keeps the report label from the layout. Only flag 2 hides the
        // actions card.
        if (flag == 0) {
            binding.report.text = activity.getString(R.string.report_user)
        }else if (flag == 1) {
            binding.report.text = activity.getString(R.string.report_content)
        }
        if (flag == 2) {
            binding.actionsCard.visibility = View.GONE
        }
        val picUrl = qualityProfilePhoto(picURL)
        // Glide is tied to the application context, so the load does not depend on the activity's
        // lifecycle.
        Glide.with(context.applicationContext).load(picUrl).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(binding.userImageView)
        binding.userNameTextView.text = userName
        // first() throws NoSuchElementException on an empty userId, so callers must pass a
        // non-empty id.
        binding.userNameTextView.setTextColor(colorChooser(userId.first()))
        // Only shows a toast. Nothing is stored here.
        binding.report.setOnClickListener {
            Toast.makeText(activity, activity.getString(R.string.reported), Toast.LENGTH_SHORT).show()
        }
        binding.block.setOnClickListener {
            val alertDialogBuilder = MaterialAlertDialogBuilder(activity, R.style.CustomAlertDialog)
                .setTitle(R.string.sure_to_block)
                .setCancelable(true)
                .setPositiveButton(R.string.report){ _: DialogInterface, _: Int ->
                    Toast.makeText(activity, activity.getString(R.string.blocked), Toast.LENGTH_SHORT).show()
                    // Blocked ids are kept as one comma-separated string that starts with a comma.
                    // For example, blocking "abc" and then "def" gives ",abc,def,". Blocking the
                    // same id twice appends it again.
                    var blockedList = InitialValues.prefs.getString("blockedList", ",")
                    blockedList += userId+","
                    InitialValues.prefsEditor.putString("blockedList", blockedList)
                    // commit writes synchronously, so the list is stored before the activity
                    // finishes.
                    InitialValues.prefsEditor.commit()
                    activity.finish()
                }
                .setNegativeButton(R.string.cancel){ _, _ ->
                }
                .create()
            alertDialogBuilder.show()
        }

        // Stores the blocked id in the same way as the block action, with its own confirmation
        // text and toast.
        binding.reportandblock.setOnClickListener {
            val alertDialogBuilder = MaterialAlertDialogBuilder(activity, R.style.CustomAlertDialog)
                .setTitle(R.string.sure_to_report_block)
                .setCancelable(true)
                .setPositiveButton(R.string.report){ _: DialogInterface, _: Int ->
                    Toast.makeText(activity, activity.getString(R.string.reported_and_blocked), Toast.LENGTH_SHORT).show()
                    var blockedList = InitialValues.prefs.getString("blockedList", ",")
                    blockedList += userId+","
                    InitialValues.prefsEditor.putString("blockedList", blockedList)
                    InitialValues.prefsEditor.commit()
                    activity.finish()
                }
                .setNegativeButton(R.string.cancel){ _, _ ->
                }
                .create()
            alertDialogBuilder.show()
        }
    }

    /**
     * A premiumUser value of 0 loads an ad, picking the banner by orientation. Any other value
     * hides the container so it takes no space.
     */
    fun showBannerAd(context: Context, frameLayout: FrameLayout) {
        if (InitialValues.premiumUser == 0) {
            if (OrientationChecker.isPortrait(context)) {
                AdsFunctions.loadPortraitBanner(
                    context,
                    frameLayout,
                    false,
                    "top"
                )
            } else {
                AdsFunctions.loadLandScapeBanner(context, frameLayout, AdSize.LEADERBOARD)
            }
        }else{
            frameLayout.visibility = View.GONE
        }
    }

    /**
     * premiumMember picks the texts and the button's behaviour. For members the button finishes
     * the activity, which also closes the dialog. Otherwise it opens the purchase screen and
     * dismisses the dialog.
     */
    fun dailyLimitReachedPopup(
        context: Context,
        activity: Activity,
        premiumMember: Boolean,
    ){
        val binding = DialogboxReachedFreeLimitBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).setCancelable(true).setView(binding.root).create()
        // window can be null before the dialog is shown, hence the check before setting the dim.
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.5f)
        }
        if (premiumMember){
            binding.titleTextView.text = context.getString(R.string.reached_daily_limit)
            binding.descriptionTextView.text = context.getString(R.string.reached_daily_limit_message)
            binding.premiumButton.text = context.getString(R.string.understood)
        }else{
            binding.titleTextView.text = context.getString(R.string.reached_daily_free_limit)
            binding.descriptionTextView.text = context.getString(R.string.reached_daily_free_limit_message)
            binding.premiumButton.text = context.getString(R.string.get_premium)
        }
        binding.imageView.setImageResource(R.drawable.flat_chef_hat)
        binding.premiumButton.setOnClickListener {
            if (premiumMember){
                activity.finish()
            }else{
                val intent = Intent(context, PurchaseActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Adds one to the stored assistant use count that aiChatAllowed compares against the limit. It
     * reads and writes the "pref" file obtained from the context.
     */
    fun aiUsed(context:Context){
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val useCount = prefs.getInt("aiChatUseCount", 0)
        val editor = prefs.edit()
        editor.putInt("aiChatUseCount", useCount + 1)
        editor.apply()
    }

    /**
     * Returns true on the first check of a new day and resets the count to 0 without checking the
     * limit. Otherwise it compares the count with the Remote Config limit for the user's tier. For
     * example, with a limit of 5 the check passes for counts 0 through 4 and fails at 5.
     */
    fun aiChatAllowed(context: Context): Boolean {
        val lastUseDay = InitialValues.prefs.getInt("aiChatLastUseDay", 0)
        val useCount = InitialValues.prefs.getInt("aiChatUseCount", 0)
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        // Only the day of the month is compared, not the full date. So the same day number in a
        // later month counts as the same day.
        val nowDay = now[Calendar.DAY_OF_MONTH]
        // New day: reset the usage counter (premium limits are daily too)
        if (lastUseDay != nowDay) {
            val editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
            editor.putInt("aiChatLastUseDay", nowDay)
            editor.putInt("aiChatUseCount", 0)
            editor.apply()
            return true
        }
        return useCount < Firebase.remoteConfig.getLong(
            if (InitialValues.premiumUser == 1) "assistant_premium_limit" else "assistant_free_limit"
        )
    }

    /**
     * Each option stores its theme number (0, 1 or 2) with commit. It then starts MainActivity and
     * finishes every activity in the affinity, so the app is rebuilt and reads the new setting.
     * The commit has to finish before the restart for the new screen to see the value.
     */
    fun themeChooserPopup(
        activity: Activity,
        context: Context,
    ) {
        val binding = DialogboxThemesBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).setCancelable(true).setView(binding.root).create()
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.5f)
        }
        binding.defaultTextView.setOnClickListener {
            InitialValues.prefsEditor.putInt("theme_selection", 0)
            InitialValues.prefsEditor.commit()
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
            activity.finishAffinity()
            dialog.dismiss()
        }
        binding.lightTextView.setOnClickListener {
            InitialValues.prefsEditor.putInt("theme_selection", 1)
            InitialValues.prefsEditor.commit()
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
            activity.finishAffinity()
            dialog.dismiss()
        }
        binding.darkTextView.setOnClickListener {
            InitialValues.prefsEditor.putInt("theme_selection", 2)
            InitialValues.prefsEditor.commit()
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
            activity.finishAffinity()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The only action is Upgrade, which opens the purchase screen. Otherwise the dialog is closed
     * by cancelling it.
     */
    fun premiumDialogBox(
        context: Context,
    ) {
        val binding = DialogboxPremiumPromoteBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).setCancelable(true).setView(binding.root).create()
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.5f)
        }
        dialog.show()
        binding.upgradeButton.setOnClickListener {
            val intent = Intent(context, PurchaseActivity::class.java)
            context.startActivity(intent)
            dialog.dismiss()
        }

    }

    fun ratingDialogBox(
        context: Context
    ){
        val binding = DialogboxPromoteBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).setCancelable(true).setView(binding.root).create()
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.5f)
        }
        binding.laterButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.rateButton.setOnClickListener {
            // Sets ratevar to -1 before opening the store page.
            InitialValues.prefsEditor.putInt("ratevar",-1)
            InitialValues.prefsEditor.commit()
            // The market: URI asks an installed store app to show this app's page, using the
            // package name from resources.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.getString(R.string.packagename)}")
                )
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    fun premiumMemberDialogBox(
        context: Context
    ){
        val binding = DialogboxPremiumMemberBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).setCancelable(true).setView(binding.root).create()
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.5f)
        }
        // Opens the subscriptions page as a plain view intent, which the system routes to
        // whichever app handles the link.
        binding.manageSubscriptionTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            context.startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Integer division truncates toward zero, and the offset includes daylight saving in force
     * right now. For example, UTC+5:30 gives 5 and UTC-3:30 gives -3, so both map to "zoneB".
     * UTC+9 and UTC-4 map to "zoneA".
     */
    fun getCurrentTimeZoneString(): String {
        val tz: TimeZone = TimeZone.getDefault()
        val offsetHours = tz.getOffset(System.currentTimeMillis()) / (1000 * 60 * 60)
        return if (-3 <= offsetHours && offsetHours < 9) "zoneB" else "zoneA"
    }

    fun firebaseAnalyticsLogging(context: Context, pageName: String){
        // Obtain the FirebaseAnalytics instance.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, pageName)
                // The event name is the app name, an underscore and the page name. The page name
                // is also sent as the screen-class parameter.
                firebaseAnalytics.logEvent(context.getString(R.string.appname)+"_"+pageName, bundle)
        }catch (_:Exception){
        }
    }

}
