/*
 * Binds chat messages from a shared list into rows showing sender name, avatar, text, time, an
 * optional day header and an optional attached recipe preview. The day header is shown only when a
 * message's formatted day differs from the previous row's, so the list is expected in
 * creation-time order. Tapping your own message offers a delete popup that removes its Firebase
 * node under community/<chatRoot>/messages/<createdTime>. Tapping other users' messages or avatars
 * opens a profile preview dialog, and long-pressing another user's message sends an "@name "
 * mention to onItemClicked. Recipe taps run through AdsHandling.showAd before recipeTap starts
 * DetailActivity.
 */
package com.welsabex.breadrecipes.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.DetailActivity
import com.welsabex.breadrecipes.databinding.ItemChatBinding
import com.welsabex.breadrecipes.datamodels.ChatData
import com.welsabex.breadrecipes.objects.AdsHandling
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.firebase.database.FirebaseDatabase
import java.text.SimpleDateFormat

/**
 * The activity supplies strings, popups, dialogs and the launch of DetailActivity, and the context
 * is handed to Glide and the ad flow; list is public and is read again inside each click handler.
 */
class ChatAdapter(
        private val activity: Activity,
        private val context: Context,
        private val chatRoot: String,
        val list: ArrayList<ChatData>,
        private val onItemClicked: (String) -> Unit
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemHolder(ItemChatBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ItemHolder

        // Formatting to day precision makes two messages on the same calendar day, in the default
        // time zone, produce equal strings, which the header logic below compares.
        val sdf = SimpleDateFormat("dd MMM yyyy, EEEE")
        val dateString: String = sdf.format(list[position].createdTime)

        // The first row has no predecessor, so it always shows the day header.
        if (position == 0) {

            item.binding.dateCardView.visibility = View.VISIBLE

        } else {

            // Messages at 09:00 and 21:00 on the same day format identically, so the second row
            // hides its header; a message after midnight gets a new header.
            val previousDateString: String = sdf.format(list[position - 1].createdTime)
            if (dateString == previousDateString) {

                // Visibility is set in every branch because recycled holders keep the state of the
                // row they showed before.
                item.binding.dateCardView.visibility = View.GONE

            } else {

                item.binding.dateCardView.visibility = View.VISIBLE

            }
        }

        // Today's header reads as the localized "today" string instead of the full date.
        if (sdf.format(System.currentTimeMillis()) == dateString) {
            item.binding.dateTextView.text = activity.getString(R.string.today)
        } else {
            item.binding.dateTextView.text = dateString
        }

        val text = list[position].textContent

        item.binding.messageTextView.visibility = View.VISIBLE
        item.binding.messageTextView.text = text
        // A 12-hour clock with an AM/PM marker, so 21:05 shows as "09:05 PM".
        val timeFormat = SimpleDateFormat("hh:mm aa")
        val time: String = timeFormat.format(list[position].createdTime)
        item.binding.timeTextView.text = time
        item.binding.userNameTextView.text = list[position].userName

        // first() needs a non-empty userId, because an empty id throws NoSuchElementException; the
        // name colour depends only on this first character.
        val uidCharAt0 = list[position].userId.first()
        item.binding.userNameTextView.setTextColor(
                OtherFunctions.colorChooser(uidCharAt0)
        )
        // Premium users get a verified icon at the end of their name, and the else branch clears
        // it for recycled rows.
        if (list[position].premiumUser) {
            item.binding.userNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_verified_small_24,
                    0
            )
        } else {
            item.binding.userNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
            )
        }

        // Loading through the application context keeps the avatar request independent of the
        // activity lifecycle; centerCrop then circleCrop gives a round avatar.
        Glide.with(context.applicationContext)
                .load(list[position].userPic)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .circleCrop()
                .into(item.binding.userImageView)

        // Your own avatar opens the preview with mode 2, and anyone else's avatar opens it with
        // mode 0.
        item.binding.userImageView.setOnClickListener {
            if (list[position].userId == InitialValues.auth.currentUser?.uid) {
                OtherFunctions.showProfilePreviewDialog(
                        activity,
                        context,
                        list[position].userPic,
                        list[position].userName,
                        list[position].userId,
                        position,
                        2
                )
            } else {
                OtherFunctions.showProfilePreviewDialog(
                        activity,
                        context,
                        list[position].userPic,
                        list[position].userName,
                        list[position].userId,
                        position,
                        0
                )
            }
        }

        // Returning true consumes the long press, so the click listener below does not also fire;
        // a user named "Ana" produces "@Ana ".
        item.binding.messageCardView.setOnLongClickListener {
            if (list[position].userId != InitialValues.auth.currentUser?.uid && list[position].userName.isNotBlank()) {
                val openKeypadMsg = "@${list[position].userName} "
                onItemClicked(openKeypadMsg)
            }
            true
        }

        // A recipeId of 0 means no recipe is attached, so both recipe views are hidden.
        if (list[position].recipeId == 0) {
            item.binding.recipeImageCardView.visibility = View.GONE
            item.binding.recipeNameTextView.visibility = View.GONE
        } else {
            item.binding.recipeImageCardView.visibility = View.VISIBLE
            item.binding.recipeNameTextView.visibility = View.VISIBLE
            item.binding.recipeNameTextView.text = HtmlContentCleaner.htmlContentClearer(list[position].recipeName)
            Glide.with(context)
                    .load(list[position].recipeImage)
                    .centerCrop()
                    .into(item.binding.recipeImageView)
        }

        // Your own message shows a delete popup anchored at its end, and another user's message
        // opens the profile preview with mode 1.
        item.binding.messageCardView.setOnClickListener {

            if (list[position].userId == InitialValues.auth.currentUser?.uid) {
                val popupMenu = PopupMenu(activity, item.binding.messageCardView, Gravity.END)
                popupMenu.menuInflater.inflate(R.menu.delete_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.delete -> {
                            (InitialValues.auth.currentUser?.uid)!!.let { uid ->
                                if (uid.isNotEmpty()) {
                                    // Messages are keyed by their createdTime, so this path
                                    // removes exactly that message; a toast appears only on
                                    // success, and a failure shows nothing.
                                    FirebaseDatabase.getInstance().getReference(
                                            "community/$chatRoot/messages/${list[position].createdTime}"
                                    )
                                            .removeValue()
                                            .addOnSuccessListener {
                                                Toast.makeText(
                                                        activity,
                                                        activity.getString(R.string.deleted),
                                                        Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                }
                            }
                        }
                    }
                    // Every menu item is reported as handled.
                    true
                }
                popupMenu.show()
            } else {
                OtherFunctions.showProfilePreviewDialog(
                        activity,
                        context,
                        list[position].userPic,
                        list[position].userName,
                        list[position].userId,
                        position,
                        1
                )
            }
        }
        // The image and the name start the same flow: the ad is shown first and the recipe opens
        // from its callback.
        item.binding.recipeImageCardView.setOnClickListener {
            AdsHandling.showAd(context, activity) {
                recipeTap(
                        list[position].recipeId.toString(),
                        HtmlContentCleaner.htmlContentClearer(list[position].recipeName)
                )
            }
        }
        item.binding.recipeNameTextView.setOnClickListener {
            AdsHandling.showAd(context, activity) {
                recipeTap(
                        list[position].recipeId.toString(),
                        HtmlContentCleaner.htmlContentClearer(list[position].recipeName)
                )
            }
        }
    }

    /**
     * Builds contentServer + folder + "/commoncodes/searchdetails5.php?id=<id>&lang=<lang>"; for
     * id "42" the query is "?id=42&lang=" followed by InitialValues.lang. It passes the URL, id
     * and cleaned title to DetailActivity.
     */
    private fun recipeTap(id: String, recipename: String) {
        val folderName = activity.getString(R.string.hbrecipes2)
        val url = InitialValues.contentServer +
                folderName +
                "/commoncodes/searchdetails5.php?id=" + id +
                "&lang=" + InitialValues.lang
        val detailActivityIntent = Intent(activity, DetailActivity::class.java)
        val pageTitle = HtmlContentCleaner.htmlContentClearer(recipename)
        detailActivityIntent.putExtra("url", url)
        detailActivityIntent.putExtra("id", id)
        detailActivityIntent.putExtra("pageTitle", pageTitle)
        activity.startActivity(detailActivityIntent)
    }

    /**
     * One row per message, with no extra header rows, because day headers sit inside message rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
