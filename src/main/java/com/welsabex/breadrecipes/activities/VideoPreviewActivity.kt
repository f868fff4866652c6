/*
 * Shows one video from its intent extras: a YouTube player cued to it, its title and channel, and
 * recipes the server relates to it. storyUrl serves as the YouTube video id for cueing and for the
 * share link, and it is also the key for bookmarks and the video block list. The bookmark, share
 * and report icons all act on fields read once in onCreate. After each toggle, the bookmark icon
 * is redrawn from the database, not from local state.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.bumptech.glide.Glide
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.RelatedRecipesAdapter
import com.welsabex.breadrecipes.databinding.ActivityVideoPreviewBinding
import com.welsabex.breadrecipes.datamodels.GridData
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherDialogs
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import org.json.JSONObject
import java.net.URLEncoder

class VideoPreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityVideoPreviewBinding
    /**
     * Each extra defaults to "" when missing, so none of these fields is ever null.
     */
    private var storyUrl = ""
    private var storyImgUrl = ""
    private var author = ""
    private var authorImg = ""
    private var storyTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.firebaseAnalyticsLogging(this, "VideoPreviewActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        storyUrl = intent.getStringExtra("storyurl") ?: ""
        storyImgUrl = intent.getStringExtra("storyimgurl") ?: ""
        author = intent.getStringExtra("auther") ?: ""
        authorImg = intent.getStringExtra("autherimg") ?: ""
        storyTitle = intent.getStringExtra("storytitle") ?: ""

        // The player follows the activity's lifecycle and cues (does not start) the video once ready.
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // cueVideo loads the video at 0 seconds without playing it; storyUrl is assigned
                // before the listener is added.
                youTubePlayer.cueVideo(storyUrl, 0f)
            }
        })

        binding.titleTextView.text = HtmlContentCleaner.htmlContentClearer(storyTitle)
        binding.channelNameTextView.text = HtmlContentCleaner.htmlContentClearer(author)
        // An empty image extra skips loading, leaving the thumbnail as the layout defines it.
        if (authorImg != "") {
            Glide.with(this).load(authorImg).circleCrop().into(binding.channelThumbnailImageView)
        }
        showBookmarkIcon()

        binding.bookmarkImageView.setOnClickListener {
            // The toggle follows what the database holds, so a bookmark with the same id saved
            // from another screen is removed here too.
            if (InitialValues.db.getVideoBookmarksCount(storyUrl) > 0) {
                InitialValues.db.deleteVideoBookmark(storyUrl)
                Toast.makeText(this, getString(R.string.removed_bookmark), Toast.LENGTH_SHORT).show()
            } else {
                // The bookmark stores the extras as they arrived, and this screen always passes ""
                // as the final argument.
                InitialValues.db.addVideoBookmark(storyUrl, storyImgUrl, author, authorImg, storyTitle, "")
                Toast.makeText(this, getString(R.string.video_bookmarked), Toast.LENGTH_SHORT).show()
            }
            showBookmarkIcon()
        }

        binding.shareImageView.setOnClickListener {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // The share text is the localized prefix followed by a watch link built from the
                // video id.
                putExtra(Intent.EXTRA_TEXT, getString(R.string.video_share) + " https://www.youtube.com/watch?v=" + storyUrl)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
        }

        binding.reportImageView.setOnClickListener { reportVideoDialogBox() }

        loadRelatedRecipes()
    }

    private fun showBookmarkIcon() {
        binding.bookmarkImageView.setImageResource(
            if (InitialValues.db.getVideoBookmarksCount(storyUrl) > 0) R.drawable.baseline_bookmark_24
            else R.drawable.baseline_bookmark_border_24
        )
    }

    // Report only, or report and block the video or its channel in the "|value|" lists the video
    // adapters read.
    private fun reportVideoDialogBox() {
        val dialogView = layoutInflater.inflate(R.layout.dialogbox_report_video, null)
        val reportConfirm = MaterialAlertDialogBuilder(this).setCancelable(true).setView(dialogView).create()
        reportConfirm.window?.setDimAmount(.5f)
        // radio1 only reports. radio2 and radio3 first write the block entry and then pass true to
        // reportDialogBoxSub.
        dialogView.findViewById<RadioButton>(R.id.radio1).setOnClickListener {
            OtherDialogs.reportDialogBoxSub(this, reportConfirm)
        }
        dialogView.findViewById<RadioButton>(R.id.radio2).setOnClickListener {
            blockInList("blockedListVideo", storyUrl)
            OtherDialogs.reportDialogBoxSub(this, reportConfirm, true)
        }
        dialogView.findViewById<RadioButton>(R.id.radio3).setOnClickListener {
            blockInList("blockedListChannel", author)
            OtherDialogs.reportDialogBoxSub(this, reportConfirm, true)
        }
        reportConfirm.show()
    }

    /**
     * Each value is stored wrapped in pipes. With no saved list, the default "|" gives "|abc|"
     * after blocking abc, and blocking def then gives "|abc|def|", so a "|value|" search matches
     * whole entries only. Blocking the same value twice appends it twice.
     */
    private fun blockInList(key: String, value: String) {
        InitialValues.prefsEditor.putString(key, InitialValues.prefs.getString(key, "|") + value + "|")
        // commit writes synchronously, so the list is saved before the dialog goes on.
        InitialValues.prefsEditor.commit()
    }

    private fun loadRelatedRecipes() {
        binding.contentLoadingProgressIndicator.visibility = View.VISIBLE
        // The title is URL-encoded so its spaces or ampersands cannot split the query, while the
        // id is appended as it is.
        val url = InitialValues.contentServer + getString(R.string.hbrecipes2) +
                "/commoncodes/videorecipes.php?id=$storyUrl&title=" + URLEncoder.encode(storyTitle, "UTF-8") +
                "&lang=" + InitialValues.lang
        DataLoader.loadDataFromServer(this, url) { response ->
            val recipes = ArrayList<GridData>()
            // Parsing stops at the first bad entry or missing key and keeps the recipes added
            // before it; the section title hides when none were parsed.
            try {
                val data = JSONObject(response).getJSONArray("data")
                for (i in 0..<data.length()) {
                    val o = data.getJSONObject(i)
                    recipes.add(GridData(o.getString("id"), o.getString("imgurl"), o.getString("recipename"),
                        o.getString("duration"), o.getString("calories"), o.getString("favcount")))
                }
            } catch (_: Exception) {
            }
            binding.recipesTitleTextView.visibility = if (recipes.isEmpty()) View.GONE else View.VISIBLE
            binding.recipesRecyclerView.adapter = RelatedRecipesAdapter(this, this, recipes)
            binding.contentLoadingProgressIndicator.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes the activity, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
