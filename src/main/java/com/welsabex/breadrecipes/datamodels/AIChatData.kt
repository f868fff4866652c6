/*
 * Holds one chat message's text with an integer role flag.
 */
package com.welsabex.breadrecipes.datamodels

data class AIChatData(
    val chatText: String,
    val roleFlag: Int
)
