package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityAccountBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class AccountActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
