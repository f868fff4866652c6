package com.welsabex.breadrecipes.objects

object TimeDifference {
    // Stored time difference in milliseconds
    var timeDifference: Long = 0L
        set(value) {
            field = value
            executedFlag = true // Mark the flag as true when timeDifference is set
        }

    // Flag to track if timeDifference has been set
    var executedFlag: Boolean = false
        private set // Prevent direct setting of the flag outside this class
}
