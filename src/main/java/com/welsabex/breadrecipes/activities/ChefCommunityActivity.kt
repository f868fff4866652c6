package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityChefCommunityBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class ChefCommunityActivity : BaseActivity() {
    private lateinit var binding: ActivityChefCommunityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityChefCommunityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
