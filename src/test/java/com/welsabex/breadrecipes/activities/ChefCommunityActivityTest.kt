/*
 * Exercises the community chat screen through its real views under Robolectric. Messages are sent
 * from the compose field, deleted from a popup menu, received by writing straight into the
 * Firebase database, and their senders are blocked from a dialog. Each instance picks its own room
 * name, which `open` stores as the "lang" preference and `write` uses in the database path.
 * Because of this, messages written by the test show up in the chat the activity lists, and other
 * tests' rooms stay apart. The shared helpers `send` and `open` idle the main looper after acting,
 * so assertions see the list only after it has been laid out.
 */
package com.welsabex.breadrecipes.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.FirebaseDatabase
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.ChatAdapter
import com.welsabex.breadrecipes.datamodels.ChatDataChild
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChefCommunityActivityTest {
    /**
     * nanoTime makes the room unique per test instance. Starting from an empty chat is what lets
     * the tests assert exact message lists.
     */
    private val room = "room${System.nanoTime()}"
    // A second passes, so that each sent message has its own time and the list is laid out.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Resolves string resources against the test application, so assertions compare against the
     * same localized text the screen uses.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    /**
     * The room is written with commit(), not apply(), so it is already stored when the activity
     * reads it during setup().
     */
    private fun open(intent: Intent = Intent()): ChefCommunityActivity {
        TestSupport.returningUser()
        TestSupport.prefs().edit().putString("lang", room).commit()
        return Robolectric.buildActivity(ChefCommunityActivity::class.java, intent).setup().get().also { idle() }
    }
    /**
     * The adapter's backing list holds the messages as data, including rows that are not laid out.
     * The cast fails if the RecyclerView ever gets a different adapter.
     */
    private fun list(a: ChefCommunityActivity) = (a.findViewById<RecyclerView>(R.id.chatRecyclerView).adapter as ChatAdapter).list
    /**
     * The `!!` throws when the row at i is not laid out. This is why the second test asks for a
     * tall screen, so that all rows stay on screen.
     */
    private fun row(a: ChefCommunityActivity, i: Int) =
        a.findViewById<RecyclerView>(R.id.chatRecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Returns the date header's text only when its card is visible, and null otherwise. This lets
     * assertions tell a row that starts a new day from one that continues the same day.
     */
    private fun header(a: ChefCommunityActivity, i: Int) = row(a, i).findViewById<View>(R.id.dateCardView).let {
        if (it.visibility == View.VISIBLE) row(a, i).findViewById<TextView>(R.id.dateTextView).text.toString() else null
    }
    /**
     * The idle after the click lets one second pass, so consecutive sends get different times and
     * keep their order.
     */
    private fun send(a: ChefCommunityActivity, text: String) {
        a.findViewById<EditText>(R.id.composeMessageEditText).setText(text)
        a.findViewById<View>(R.id.sendButtonImageView).performClick()
        idle()
    }
    /**
     * The child key is the time in milliseconds. With times that increase, each message gets its
     * own key and a later place in the list.
     */
    private fun write(time: Long, userId: String, text: String) =
        FirebaseDatabase.getInstance().getReference("community/$room/messages/$time")
            .setValue(ChatDataChild(userId, "Olga", "", text, 0, "", "", false))

    @Test
    fun sendDeleteReceiveAndBlock() {
        val auth = FirebaseAuth.getInstance()
        // A fresh e-mail per run keeps account creation from colliding with earlier accounts. The
        // display name set next is the name each sent message carries.
        auth.createUserWithEmailAndPassword("chef${System.nanoTime()}@example.com", "secret1")
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Chef Ann").build())
        // Recipe extras attach a recipe card. The card is visible before sending, goes with the
        // first message only (recipeId 100042, then 0) and is hidden afterwards.
        val a = open(Intent().putExtra("recipeId", 100042).putExtra("recipeName", "Rye loaf").putExtra("recipeImage", "img"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.recipeCardView).visibility)
        // Whitespace-only text is refused with a toast and adds nothing, so the list below still
        // starts with "First".
        send(a, "  ")
        assertEquals(str(R.string.please_type_something), ShadowToast.getTextOfLatestToast())
        send(a, "First")
        send(a, "Second")
        assertEquals(listOf("First", "Second"), list(a).map { it.textContent })
        assertEquals(listOf(100042, 0), list(a).map { it.recipeId })
        assertEquals(listOf("Chef Ann", "Chef Ann"), list(a).map { it.userName })
        assertEquals(View.GONE, a.findViewById<View>(R.id.recipeCardView).visibility)
        // Both messages fall on the same day, so only row 0 shows a header ("today") and row 1
        // shows none.
        assertEquals(str(R.string.today), header(a, 0))
        assertEquals(null, header(a, 1))

        // Tapping one's own message opens a popup. Choosing its delete item removes that message,
        // leaving only "Second".
        row(a, 0).findViewById<View>(R.id.messageCardView).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.delete))
        idle()
        assertEquals(listOf("Second"), list(a).map { it.textContent })

        // A message from another user id is written directly to the room. Its current-time key
        // sorts it after "Second".
        write(System.currentTimeMillis(), "other1", "Hello from Olga")
        idle()
        assertEquals(listOf("Second", "Hello from Olga"), list(a).map { it.textContent })
        // Tapping another user's message opens a dialog with a block option. Confirming it
        // finishes the activity.
        row(a, 1).findViewById<View>(R.id.messageCardView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.block).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(a.isFinishing)
        // Reopening the room shows that the blocked sender's message stays hidden.
        assertEquals(listOf("Second"), list(open()).map { it.textContent })
        // Signing out keeps the next test from starting with this account signed in.
        auth.signOut()
    }

    @Test
    @Config(qualifiers = "h2000dp") // all rows on screen
    fun blockedUsersHiddenDateHeadersPerDayAndSignedOutSendGoesToAccount() {
        // The blocked list is a comma-delimited string with commas at both ends. Only "ab" is
        // blocked, while "a" and "abc" stay visible, so ids are matched whole and not as
        // substrings.
        TestSupport.prefs().edit().putString("blockedList", ",ab,").commit()
        val now = System.currentTimeMillis()
        // 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms, so `now - day` falls on yesterday's
        // date.
        val day = 24 * 60 * 60 * 1000L
        write(now - day, "a", "yesterday 1")
        write(now - day + 1000, "ab", "blocked")
        write(now - day + 2000, "abc", "yesterday 2")
        write(now, "a", "today")
        // Signed out before opening, so the screen shows messages but cannot send as a user.
        FirebaseAuth.getInstance().signOut()
        val a = open()
        assertEquals(listOf("yesterday 1", "yesterday 2", "today"), list(a).map { it.textContent })
        // The header for yesterday uses the pattern "dd MMM yyyy, EEEE" in the default locale,
        // while today's uses the "today" string.
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy, EEEE").format(now - day), header(a, 0))
        // The blocked row is dropped, so "yesterday 2" is at position 1 and shares the first row's
        // day, which leaves it without a header.
        assertEquals(null, header(a, 1))
        assertEquals(str(R.string.today), header(a, 2))

        // A signed-out send opens AccountActivity instead of posting, so the list stays at 3
        // messages.
        send(a, "Let me in")
        assertEquals(AccountActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(3, list(a).size)
    }
}
