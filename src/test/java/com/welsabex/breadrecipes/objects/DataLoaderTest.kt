/*
 * Checks DataLoader.loadDataFromServer against the content server. The callback gets only an
 * answer that contains "data". An answer without it, or a failed connection, shows the "Connection
 * error" retry dialog instead. When a copy of that URL is stored offline, no dialog is shown. The
 * local load helper starts each call from a clean dialog state and waits on the background load
 * before it reads the result.
 */
package com.welsabex.breadrecipes.objects

import android.widget.TextView
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.activities.LanguagesActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class DataLoaderTest {
    @Test
    fun onlyAnAnswerWithDataReachesTheCallerElseRetryUnlessStored() {
        TestSupport.returningUser()
        val activity = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val answers = ArrayList<String>()
        fun load(url: String, silent: Boolean = false): CharSequence? {
            // Clears earlier dialogs, so the dialog read at the end can only come from this call.
            ShadowDialog.reset()
            val count = answers.size
            DataLoader.loadDataFromServer(activity, url) { answers.add(it) }
            // In silent mode no event marks the end, so the helper just gives the load a fixed 1.5
            // s.
            if (silent) TestSupport.waitUntil { true }.also { Thread.sleep(1500) }
            // Waits for a new answer or a dialog, whichever comes first.
            TestSupport.waitUntil { silent || answers.size > count || ShadowDialog.getLatestDialog() != null }
            return ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text
        }
        assertNull(load(TestSupport.server.url + "hbrecipesvideos/videosgrid.php?lang=en"))
        assertTrue(answers.single().contains("\"data\""))

        // an answer without "data" (unknown recipe): the retry dialog, silent when a copy is stored
        val noData = TestSupport.server.url + "breadrecipes/commoncodes/searchdetails5.php?id=1&lang=en"
        assertEquals("Connection error", load(noData))
        // Stores a copy under exactly the same URL, which is what the silent case depends on.
        InitialValues.db.addOfflinestore(noData, "{\"data\":{}}")
        assertNull(load(noData, silent = true))

        // no server, nothing stored: the retry dialog
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals("Connection error", load("http://127.0.0.1:$closedPort/hbrecipesvideos/videosgrid.php?lang=en"))
        // Only the first answer ever reached the callback, not even the stored copy.
        assertEquals(1, answers.size)
    }
}
