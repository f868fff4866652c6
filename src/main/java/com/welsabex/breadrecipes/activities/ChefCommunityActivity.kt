/*
 * A live chat for each language, kept in the Firebase Realtime Database under
 * community/<lang>/messages, where each message's key is its send time in milliseconds. The child
 * listener fills list in time order, leaving out blocked users, and ChatAdapter draws from that
 * same list. send writes a new child keyed by the server-corrected time, pushes a notification to
 * the language's topic and drops any attached recipe. The listener is attached in onCreate and
 * detached in onDestroy.
 */
package com.welsabex.breadrecipes.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.ChatAdapter
import com.welsabex.breadrecipes.databinding.ActivityChefCommunityBinding
import com.welsabex.breadrecipes.datamodels.ChatData
import com.welsabex.breadrecipes.datamodels.ChatDataChild
import com.welsabex.breadrecipes.datamodels.FirebaseChatData
import com.welsabex.breadrecipes.objects.HtmlContentCleaner
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.welsabex.breadrecipes.objects.SendMessage
import com.welsabex.breadrecipes.objects.TimeDifference

class ChefCommunityActivity : BaseActivity() {
    private lateinit var binding: ActivityChefCommunityBinding
    private lateinit var adapter: ChatAdapter
    /**
     * Assigned in onCreate; onDestroy checks isInitialized before using it.
     */
    private lateinit var messages: DatabaseReference
    /**
     * Kept sorted by createdTime, oldest first, and shared with ChatAdapter.
     */
    private val list = ArrayList<ChatData>()
    // One community per language; the push topic is named after it.
    private val chatRoot get() = InitialValues.lang
    /**
     * Nonzero means a recipe is attached to the next message; send resets it to 0.
     */
    private var recipeId = 0

    private val listener = object : ChildEventListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // Snapshots that do not map to FirebaseChatData are skipped.
            val m = snapshot.getValue<FirebaseChatData>() ?: return
            // Blocked users' messages are not shown; the list holds ",id1,id2,".
            if (m.userId.isNullOrEmpty() || InitialValues.blockedList.contains(",${m.userId},")) return
            // The key is the send time in milliseconds, as written by send.
            val time = snapshot.key!!.toLong()
            // Finds the first message with a later time, or the end when there is none. For times
            // [100, 300], a new 200 goes in at index 1, giving [100, 200, 300], and a new 400 goes
            // in at index 2, so messages stay in order whatever order they arrive in.
            val at = list.indexOfFirst { it.createdTime > time }.let { if (it < 0) list.size else it }
            list.add(at, ChatData(time, m.userId, m.userName ?: "", m.userPic ?: "", m.textContent ?: "",
                m.recipeId ?: 0, m.recipeImage ?: "", m.recipeName ?: "", m.premiumUser ?: false))
            // Neighbouring rows' date headers depend on each other, so all rows are rebound.
            adapter.notifyDataSetChanged()
            binding.chatRecyclerView.scrollToPosition(list.size - 1)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onChildRemoved(snapshot: DataSnapshot) {
            // A removed message is found by comparing its key with each createdTime as text.
            list.removeAll { it.createdTime.toString() == snapshot.key }
            adapter.notifyDataSetChanged()
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onCancelled(error: DatabaseError) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityChefCommunityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "ChefCommunityActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.chef_community)

        if (!TimeDifference.executedFlag) {
            // Reads the gap between the server clock and the device clock; send adds it to the
            // local time so that message keys follow server time. A missing or non-Long value
            // counts as 0.
            InitialValues.fDatabase.child(".info/serverTimeOffset").addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    TimeDifference.timeDifference = snapshot.value as? Long ?: 0L
                }
                override fun onCancelled(error: DatabaseError) {}
            })
        }

        // A recipe attached by the detail screen's comment row travels with the next message.
        recipeId = intent.getIntExtra("recipeId", 0)
        if (recipeId != 0) {
            binding.recipeCardView.visibility = View.VISIBLE
            binding.recipeNameTextView.text = HtmlContentCleaner.htmlContentClearer(intent.getStringExtra("recipeName") ?: "")
            Glide.with(this).load(intent.getStringExtra("recipeImage")).centerCrop().into(binding.recipeImageView)
        }

        // Tapping a mention puts its text in the compose box with the cursor at the end.
        adapter = ChatAdapter(this, this, chatRoot, list) { mention ->
            binding.composeMessageEditText.setText(mention)
            binding.composeMessageEditText.setSelection(mention.length)
        }
        // stackFromEnd keeps the newest messages at the bottom of the screen.
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.chatRecyclerView.adapter = adapter
        messages = InitialValues.fDatabase.child("community/$chatRoot/messages")
        // Only the last 100 messages by key are loaded and then followed live.
        messages.orderByKey().limitToLast(100).addChildEventListener(listener)

        binding.sendButtonImageView.setOnClickListener { send() }
    }

    private fun send() {
        val user = InitialValues.auth.currentUser
        if (user == null) {
            Toast.makeText(this, getString(R.string.create_an_account_to_join_the_chef_community), Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, AccountActivity::class.java))
            return
        }
        val text = binding.composeMessageEditText.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_type_something), Toast.LENGTH_SHORT).show()
            return
        }
        val userName = user.displayName ?: ""
        val userPic = user.photoUrl?.toString() ?: ""
        // For example, a local time of 1000 with an offset of 250 gives the key "1250".
        val time = System.currentTimeMillis() + TimeDifference.timeDifference
        messages.child(time.toString()).setValue(
            ChatDataChild(user.uid, userName, userPic, text,
                recipeId, intent.getStringExtra("recipeImage") ?: "", intent.getStringExtra("recipeName") ?: "",
                InitialValues.premiumUser == 1)
        )
        // The push goes to the topic chat_<lang>, the same topic the notifications menu item
        // subscribes to.
        SendMessage.sendMessage(this, "chat_$chatRoot", userName, text, userPic, chatRoot, user.uid)
        binding.composeMessageEditText.setText("")
        // The attachment goes with one message only: the ID and the card are cleared after
        // sending.
        recipeId = 0
        binding.recipeCardView.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.community_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Community pushes go to the topic SendMessage names; this toggles receiving them.
            R.id.notifications -> {
                // The stored flag defaults to false, so the first tap turns notifications on.
                val on = !InitialValues.prefs.getBoolean("chatNotifications", false)
                if (on) Firebase.messaging.subscribeToTopic("chat_$chatRoot") else Firebase.messaging.unsubscribeFromTopic("chat_$chatRoot")
                InitialValues.prefsEditor.putBoolean("chatNotifications", on).apply()
                Toast.makeText(this, getString(if (on) R.string.notifications_on else R.string.notifications_off), Toast.LENGTH_SHORT).show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops callbacks into this activity's views after it is gone.
        if (::messages.isInitialized) messages.removeEventListener(listener)
    }
}
