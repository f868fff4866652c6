/*
 * Checks AssistantActivity's chat and its daily usage limit under Robolectric. open seeds the
 * preferences for a free or premium returning user with a use count and a last-use day, then
 * starts the activity. Remote config defaults from R.xml.remote_config_defaults are loaded before
 * each test, and the limits the checks rely on come from them. The first test sends a typed
 * question and a suggestion, and because answers arrive on background threads it waits for them
 * with TestSupport.waitUntil. The second test calls OtherFunctions.aiChatAllowed and
 * dailyLimitReachedPopup directly against the counters kept in the preferences.
 */
package com.welsabex.breadrecipes.activities

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.AIChatAdapter
import com.welsabex.breadrecipes.adapters.AISuggestionAdapter
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AssistantActivityTest {
    /**
     * Day of the month when the test instance is built; open uses it as the default last-use day,
     * so seeded counts count as today's.
     */
    private val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    @Before
    fun limits() {
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * The count and day are committed before the activity is built, so it already sees them when
     * it is created.
     */
    private fun open(premium: Boolean, used: Int, day: Int = today): AssistantActivity {
        TestSupport.returningUser(premium)
        TestSupport.prefs().edit().putInt("aiChatUseCount", used).putInt("aiChatLastUseDay", day).commit()
        return Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
    }

    /**
     * Message text of the chat row at position pos.
     */
    private fun text(rv: RecyclerView, pos: Int) = rv.holderAt(pos).itemView.findViewById<TextView>(R.id.messageTextView).text.toString()

    @Test
    fun questionsTypedOrSuggestedGetAnswersFromTheRecipes() {
        val activity = open(premium = false, used = 0)
        val chat = activity.findViewById<RecyclerView>(R.id.chatRecyclerView)
        // Sending while the box is empty only shows the please_type_something toast.
        activity.findViewById<View>(R.id.sendButtonImageView).performClick()
        assertEquals(activity.getString(R.string.please_type_something), ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.composeMessageEditText).setText("How do I bake pumpernickel?")
        activity.findViewById<View>(R.id.sendButtonImageView).performClick()
        // The typing status is VISIBLE while the answer is pending and turns INVISIBLE once it
        // arrives.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.typingStatusTextView).visibility)
        // Three rows: one present before anything is sent, the question at 1 and the answer at 2,
        // which must mention Pumpernickel.
        TestSupport.waitUntil { chat.adapter!!.itemCount == 3 }
        assertTrue(text(chat, 2), text(chat, 2).contains("Pumpernickel"))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.typingStatusTextView).visibility)
        // One answered question raises aiChatUseCount from 0 to 1.
        assertEquals(1, TestSupport.prefs().getInt("aiChatUseCount", 0))
        // user rows sit at the end, the assistant's at the start
        val left = { pos: Int -> chat.holderAt(pos).itemView.findViewById<View>(R.id.messageCardView).left }
        // Row 1, the user's question, starts further right than row 2, the answer.
        assertTrue(left(1) > left(2))

        // Tapping the first suggestion sends its text, suggestion1, as a question, which adds rows
        // 3 and 4.
        val suggestions = activity.findViewById<RecyclerView>(R.id.AISuggestionRecyclerView)
        (suggestions.holderAt(0) as AISuggestionAdapter.ItemHolder).binding.messageCardView.performClick()
        TestSupport.waitUntil { chat.adapter!!.itemCount == 5 }
        assertEquals(activity.getString(R.string.suggestion1), text(chat, 3))
        assertTrue(chat.holderAt(4) is AIChatAdapter.ItemHolder)

        // The info menu item opens an AlertDialog whose message is the assistant policy text.
        shadowOf(activity).clickMenuItem(R.id.info)
        val policy = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.ai_assistant_polivy_description),
            policy.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun dailyLimitsForFreeAndPremiumStartAgainOnANewDay() {
        // free user at remote config's assistant_free_limit (5): the limit dialog, "get premium"
        val activity = open(premium = false, used = 5)
        val chat = activity.findViewById<RecyclerView>(R.id.chatRecyclerView)
        (activity.findViewById<RecyclerView>(R.id.AISuggestionRecyclerView).holderAt(1) as AISuggestionAdapter.ItemHolder)
            .binding.messageCardView.performClick()
        // At the limit a suggestion tap adds no row and opens the limit dialog; for a free user
        // its button reads get_premium and starts PurchaseActivity.
        assertEquals(1, chat.adapter!!.itemCount)
        val button = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.premiumButton)
        assertEquals(activity.getString(R.string.get_premium), button.text.toString())
        button.performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(OtherFunctions.aiChatAllowed(activity).not())
        // a new day starts the count again
        TestSupport.prefs().edit().putInt("aiChatLastUseDay", today % 28 + 1).commit()
        // today % 28 + 1 always differs from today (15 gives 16, 28 gives 1, 31 gives 4), so
        // aiChatAllowed treats it as a new day, allows again and stores a count of 0.
        assertTrue(OtherFunctions.aiChatAllowed(activity))
        assertEquals(0, TestSupport.prefs().getInt("aiChatUseCount", -1))

        // premium: past the free limit, refused at assistant_premium_limit (50), new day again
        InitialValues.premiumUser = 1
        // premiumUser is set directly because the preference was seeded as free; a count of 5 now
        // passes and 50 is refused.
        TestSupport.prefs().edit().putInt("aiChatUseCount", 5).commit()
        assertTrue(OtherFunctions.aiChatAllowed(activity))
        TestSupport.prefs().edit().putInt("aiChatUseCount", 50).commit()
        assertFalse(OtherFunctions.aiChatAllowed(activity))
        // Passing true gives the premium wording, so the button reads understood.
        OtherFunctions.dailyLimitReachedPopup(activity, activity, true)
        assertEquals(activity.getString(R.string.understood),
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.premiumButton).text.toString())
        TestSupport.prefs().edit().putInt("aiChatLastUseDay", today % 28 + 1).commit()
        assertTrue(OtherFunctions.aiChatAllowed(activity))
        // Restores the shared premium flag so later tests start as free users.
        InitialValues.premiumUser = 0
    }
}
