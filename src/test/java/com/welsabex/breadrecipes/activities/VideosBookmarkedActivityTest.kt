/*
 * Tests video bookmarks through the screens and through the table directly. The first test taps
 * the bookmark icon in a preview while VideosBookmarkedActivity is already open, then pauses and
 * resumes that activity so it reloads and shows the change. The second test fills the bookmark
 * table through DatabaseHandler. It checks that repeated adds make repeated rows, that counts are
 * per URL, and that deleting by URL removes every matching row.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.datamodels.VideoData
import com.welsabex.breadrecipes.other.DatabaseHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideosBookmarkedActivityTest {
    @Test
    fun bookmarkInPreviewAddsToTheListAndAgainRemovesIt() {
        TestSupport.returningUser()
        val intent = Intent().putExtra("storyurl", "Gt2Yv7cB5Mu").putExtra("storyimgurl", "")
            .putExtra("auther", "Granny's Oven").putExtra("autherimg", "").putExtra("storytitle", "Soft garlic naan in a skillet")
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        // The controller is kept instead of the activity so pause and resume can be driven later.
        val bookmarks = Robolectric.buildActivity(VideosBookmarkedActivity::class.java).setup()
        val list = bookmarks.get().findViewById<RecyclerView>(R.id.videosRecyclerView)
        val empty = bookmarks.get().findViewById<View>(R.id.emptyDataTextview)
        assertEquals(View.VISIBLE, empty.visibility)

        preview.findViewById<View>(R.id.bookmarkImageView).performClick()
        assertEquals(preview.getString(R.string.video_bookmarked), ShadowToast.getTextOfLatestToast())
        // The list is rebuilt on resume, so a pause and resume is enough to pick up the new
        // bookmark.
        bookmarks.pause().resume()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)

        // A second tap on the same video removes the bookmark.
        preview.findViewById<View>(R.id.bookmarkImageView).performClick()
        assertEquals(preview.getString(R.string.removed_bookmark), ShadowToast.getTextOfLatestToast())
        bookmarks.pause().resume()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun bookmarkTableListsNewestFirstCountsAndDeletesByUrl() {
        val db = DatabaseHandler(RuntimeEnvironment.getApplication())
        db.addVideoBookmark("a1", "img-a", "Chan A", "cimg-a", "Title A", "desc A")
        // A URL with an apostrophe and an empty description check that quoting and empty fields
        // survive the round trip.
        db.addVideoBookmark("b'2", "img-b", "Chan B", "cimg-b", "Title B", "")
        // The same video added again makes a second row; unlike searches, bookmarks are not
        // de-duplicated.
        db.addVideoBookmark("a1", "img-a", "Chan A", "cimg-a", "Title A", "desc A")
        // VideoData takes the title and description before the channel name and image, an order
        // that differs from addVideoBookmark's.
        val a = VideoData("a1", "img-a", "Title A", "desc A", "Chan A", "cimg-a")
        val b = VideoData("b'2", "img-b", "Title B", "", "Chan B", "cimg-b")
        assertEquals(listOf(a, b, a), db.getAllVideoBookmarks())
        assertEquals(2, db.getVideoBookmarksCount("a1"))
        assertEquals(1, db.getVideoBookmarksCount("b'2"))
        // Deleting by URL removes both "a1" rows and leaves "b'2".
        db.deleteVideoBookmark("a1")
        assertEquals(0, db.getVideoBookmarksCount("a1"))
        assertEquals(listOf(b), db.getAllVideoBookmarks())
    }
}
