/*
 * Lists saved video bookmarks in a grid under a banner ad, with an empty-state message when there
 * are none. The list is read from InitialValues.db in onResume rather than onCreate, and each
 * resume builds a new adapter.
 */
package com.welsabex.breadrecipes.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.VideoAdapter
import com.welsabex.breadrecipes.databinding.ActivityVideosBookmarkedBinding
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions

class VideosBookmarkedActivity : BaseActivity() {
    private lateinit var binding: ActivityVideosBookmarkedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityVideosBookmarkedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "VideosBookmarkedActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.videos_bookmarked)
        // The column count is a resource integer, so resource qualifiers can set it per
        // configuration.
        binding.videosRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.orientation))
    }

    // Refreshed on resume, so a bookmark removed in the preview is gone on return.
    override fun onResume() {
        super.onResume()
        val bookmarks = InitialValues.db.getAllVideoBookmarks()
        binding.videosRecyclerView.adapter = VideoAdapter(this, bookmarks)
        // The message shows only when the database returns no bookmarks, so coming back after
        // removing the last one switches it on.
        binding.emptyDataTextview.visibility = if (bookmarks.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes this screen, and the superclass still receives the item.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
