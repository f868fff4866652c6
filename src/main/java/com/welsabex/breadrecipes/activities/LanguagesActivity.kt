package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.adapters.LanguageAdapter
import com.welsabex.breadrecipes.databinding.ActivityLanguagesBinding
import com.welsabex.breadrecipes.datas.LanguagesProvider
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

/**
 * Lists LanguagesProvider. A tap stores the language id as "lang", moves the notification topics
 * to it and restarts on MainActivity.
 */
class LanguagesActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setTheme(InitialValues.currentTheme)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)

        binding.languageRecyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.orientation))
        binding.languageRecyclerView.adapter = LanguageAdapter(this, LanguagesProvider.languagesArray) { language ->
            val oldLang = InitialValues.prefs.getString("lang", null)
            // commit writes synchronously, so MainActivity reads the new "lang" straight away.
            InitialValues.prefsEditor.putString("lang", language.languageId)
            InitialValues.prefsEditor.commit()
            // While notifications are on ("notification2" 0), the topics follow the language,
            // named exactly as SettingsActivity's toggle names them.
            if (InitialValues.prefs.getInt("notification2", 0) == 0) {
                fun topics(lang: String) = listOf("recipe_" + lang, getString(R.string.notificationCategory)
                        + "_" + lang + "_" + OtherFunctions.getCurrentTimeZoneString())
                if (oldLang != null && oldLang != language.languageId) {
                    topics(oldLang).forEach { Firebase.messaging.unsubscribeFromTopic(it) }
                }
                topics(language.languageId).forEach { Firebase.messaging.subscribeToTopic(it) }
            }
            startActivity(Intent(this, MainActivity::class.java))
            // Screens opened under the old language are closed with this one.
            finishAffinity()
        }
    }
}
