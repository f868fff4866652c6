package com.welsabex.breadrecipes.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ZzVideoShotTmpTest {
    private fun save(a: Activity, name: String) {
        repeat(5) { TestSupport.waitUntil { true }; Thread.sleep(100) }
        val root = a.window.decorView
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        File("/tmp/video-shots").mkdirs()
        File("/tmp/video-shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        TestSupport.returningUser()
        val intent = Intent().putExtra("storyurl", "Xc4Hq9Tm2Lo").putExtra("storyimgurl", TestSupport.server.url + "images/videos/x.jpg")
            .putExtra("auther", "Crumb Lab").putExtra("autherimg", TestSupport.server.url + "images/channels/crumb-lab.png").putExtra("storytitle", "Dense and dark: Danish rye bread")
        val p = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { (p.findViewById<RecyclerView>(R.id.recipesRecyclerView).adapter?.itemCount ?: 0) > 0 }
        p.findViewById<android.view.View>(R.id.bookmarkImageView).performClick()
        save(p, "preview")
        val bm = Robolectric.buildActivity(VideosBookmarkedActivity::class.java).setup().get()
        save(bm, "bookmarks")
        val s = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        save(s, "search-empty")
        s.findViewById<android.view.View>(R.id.searchbar).performClick()
        s.findViewById<com.google.android.material.search.SearchView>(R.id.searchView).editText.setText("r")
        save(s, "search-suggest")
        s.findViewById<com.google.android.material.search.SearchView>(R.id.searchView).editText.apply { setText("rye"); onEditorAction(0) }
        TestSupport.waitUntil { s.findViewById<RecyclerView>(R.id.recipeResultRecyclerView).adapter != null }
        save(s, "search-rye")
        s.findViewById<android.view.View>(R.id.searchbar).performClick()
        s.findViewById<com.google.android.material.search.SearchView>(R.id.searchView).editText.setText("r")
        save(s, "search-suggest2")
    }
}
