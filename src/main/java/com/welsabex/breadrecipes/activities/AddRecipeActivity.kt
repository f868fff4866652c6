package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityAddRecipeBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class AddRecipeActivity : BaseActivity() {
    private lateinit var binding: ActivityAddRecipeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityAddRecipeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
