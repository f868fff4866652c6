package com.welsabex.breadrecipes.activities

import android.os.Bundle
import com.welsabex.breadrecipes.databinding.ActivityVideosBookmarkedBinding
import com.welsabex.breadrecipes.objects.InitialValues

// Placeholder: only shows its layout until its own issue completes the screen.
class VideosBookmarkedActivity : BaseActivity() {
    private lateinit var binding: ActivityVideosBookmarkedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityVideosBookmarkedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
