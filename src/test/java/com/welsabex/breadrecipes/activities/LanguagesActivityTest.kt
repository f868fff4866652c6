package com.welsabex.breadrecipes.activities

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.LanguageAdapter
import com.welsabex.breadrecipes.datas.LanguagesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagesActivityTest {
    @Test
    fun tappingALanguageSavesLangAndOpensMain() {
        val activity = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.languageRecyclerView)
        assertEquals(LanguagesProvider.languagesArray.size, list.adapter!!.itemCount)
        val deutsch = list.holderAt(1) as LanguageAdapter.ItemHolder
        assertEquals("Deutsch", deutsch.binding.languageTextView.text)
        deutsch.binding.languageCardView.performClick()
        assertEquals("de", TestSupport.prefs().getString("lang", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
