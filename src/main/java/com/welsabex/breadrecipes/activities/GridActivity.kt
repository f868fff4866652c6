package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityGridBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class GridActivity : BaseActivity() {
    private lateinit var binding: ActivityGridBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
