package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityMyRecipesBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class MyRecipesActivity : BaseActivity() {
    private lateinit var binding: ActivityMyRecipesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityMyRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
