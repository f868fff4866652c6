/*
 * A chat screen in which the user's questions and the server's replies are appended to one list
 * shared with AIChatAdapter. Type 1 marks the assistant's rows, from the first greeting to each
 * reply, and type 0 marks the user's questions. ask is the single way in for typed and suggested
 * questions: it checks the limit, shows the question, requests assistant.php, then adds the reply
 * and records the use.
 */
package com.welsabex.breadrecipes.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.AIChatAdapter
import com.welsabex.breadrecipes.adapters.AISuggestionAdapter
import com.welsabex.breadrecipes.databinding.ActivityAssistantBinding
import com.welsabex.breadrecipes.datamodels.AIChatData
import com.welsabex.breadrecipes.datas.AISuggestionsProvider
import com.welsabex.breadrecipes.objects.DataLoader
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONObject
import java.net.URLEncoder

/** The baking assistant: each question, typed or a suggestion, counts against the daily limit. */
class AssistantActivity : BaseActivity() {
    private lateinit var binding: ActivityAssistantBinding
    /**
     * Owned here and handed to the adapter; after setup only addChat changes it.
     */
    private val chats = ArrayList<AIChatData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityAssistantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.showBannerAd(this, binding.adFrame)
        OtherFunctions.firebaseAnalyticsLogging(this, "AssistantActivity")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.assistant_name)

        chats.add(AIChatData(getString(R.string.assistant_message1), 1))
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.chatRecyclerView.adapter = AIChatAdapter(chats)
        // A tapped suggestion takes the same path as a typed question, so it is gated and counted
        // too.
        binding.AISuggestionRecyclerView.adapter =
            AISuggestionAdapter(AISuggestionsProvider.getSuggestions(this)) { ask(it) }

        binding.sendButtonImageView.setOnClickListener {
            val text = binding.composeMessageEditText.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_type_something), Toast.LENGTH_SHORT).show()
            } else {
                // The box is cleared before the question goes out, so a slow reply does not leave
                // the text in place.
                binding.composeMessageEditText.setText("")
                ask(text)
            }
        }
    }

    private fun ask(question: String) {
        // The check comes before the question is shown, so a refused question never appears in the
        // chat.
        if (!OtherFunctions.aiChatAllowed(this)) {
            OtherFunctions.dailyLimitReachedPopup(this, this, InitialValues.premiumUser == 1)
            return
        }
        addChat(AIChatData(question, 0))
        binding.typingStatusTextView.visibility = View.VISIBLE
        // The question is URL-encoded, so "rye?" is sent as "rye%3F", and the reply language
        // follows InitialValues.lang.
        val url = InitialValues.contentServer + getString(R.string.hbrecipes2) + "/commoncodes/assistant.php?q=" +
                URLEncoder.encode(question, "UTF-8") + "&lang=" + InitialValues.lang
        DataLoader.loadDataFromServer(this, url) { json ->
            binding.typingStatusTextView.visibility = View.INVISIBLE
            addChat(AIChatData(JSONObject(json).getJSONObject("data").getString("reply"), 1))
            // The use is counted only once a reply has been added.
            OtherFunctions.aiUsed(this)
        }
    }

    /**
     * Tells the adapter about the new last row, then scrolls to it so the newest message is
     * visible.
     */
    private fun addChat(chat: AIChatData) {
        chats.add(chat)
        binding.chatRecyclerView.adapter?.notifyItemInserted(chats.size - 1)
        binding.chatRecyclerView.scrollToPosition(chats.size - 1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ai_assistant_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The info item shows the AI policy; the OK button only closes the dialog.
            R.id.info -> MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog)
                .setTitle(R.string.ai_policy)
                .setMessage(R.string.ai_assistant_polivy_description)
                .setPositiveButton(R.string.okay) { _, _ -> }
                .show()
        }
        return super.onOptionsItemSelected(item)
    }
}
