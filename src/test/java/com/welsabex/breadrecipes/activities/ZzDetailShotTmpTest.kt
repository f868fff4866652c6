package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ZzDetailShotTmpTest {
    private fun save(root: View, name: String) {
        repeat(5) { TestSupport.waitUntil { true }; Thread.sleep(100) }
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        File("/tmp/detail-shots").mkdirs()
        File("/tmp/detail-shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        TestSupport.returningUser()
        val intent = Intent().putExtra("id", "100001").putExtra("pageTitle", "Classic Sourdough Loaf")
            .putExtra("url", TestSupport.server.url + "breadrecipes/commoncodes/searchdetails5.php?id=100001&lang=en")
        val a = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { a.findViewById<android.widget.TextView>(R.id.recipeNameTextView).text.isNotEmpty() }
        shadowOf(a).clickMenuItem(R.id.favoriteButton)
        save(a.window.decorView, "detail")
        save(a.findViewById<View>(R.id.recipeImageView).parent as View, "detail-full")
        val m = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        m.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_favorites
        save(m.window.decorView, "favorites")
    }
}
