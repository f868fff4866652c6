package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityMyRecipeDetailBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class MyRecipeDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMyRecipeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityMyRecipeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
