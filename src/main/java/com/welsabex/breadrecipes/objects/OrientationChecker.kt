package com.welsabex.breadrecipes.objects

import android.content.Context
import android.content.res.Configuration

object OrientationChecker {
    // Only an explicit portrait configuration counts; landscape and undefined give false.
    fun isPortrait(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
