package com.welsabex.breadrecipes.objects

import android.widget.TextView
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.activities.LanguagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        fun load(url: String) {
            val dialogs = ShadowDialog.getShownDialogs().size
            DataLoader.loadDataFromServer(activity, url) { answers.add(it) }
            TestSupport.waitUntil { answers.isNotEmpty() || ShadowDialog.getShownDialogs().size > dialogs }
        }
        fun retryShown() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text

        load(TestSupport.server.url + "hbrecipesvideos/videosgrid.php?lang=en")
        assertTrue(answers.single().contains("\"data\""))
        answers.clear()

        // an answer without "data" (unknown recipe), nothing stored: the retry dialog
        val noData = TestSupport.server.url + "breadrecipes/commoncodes/searchdetails5.php?id=1&lang=en"
        load(noData)
        assertEquals("Connection error", retryShown())
        ShadowDialog.reset()
        // the same with an offline copy: silent
        InitialValues.db.addOfflinestore(noData, "{\"data\":{}}")
        DataLoader.loadDataFromServer(activity, noData) { answers.add(it) }
        Thread.sleep(1000)
        TestSupport.waitUntil { true }
        assertNull(ShadowDialog.getLatestDialog())

        // a server that does not answer, nothing stored: the retry dialog
        val closedPort = ServerSocket(0).use { it.localPort }
        load("http://127.0.0.1:$closedPort/hbrecipesvideos/videosgrid.php?lang=en")
        assertEquals("Connection error", retryShown())
        assertTrue(answers.isEmpty())
    }
}
