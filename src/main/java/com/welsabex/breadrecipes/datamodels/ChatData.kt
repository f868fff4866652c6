/*
 * Immutable record of one chat message: creation time, user details, text, linked recipe fields
 * and premium flag.
 */
package com.welsabex.breadrecipes.datamodels

data class ChatData(
    val createdTime: Long,
    val userId: String,
    val userName: String,
    val userPic: String,
    val textContent: String,
    val recipeId: Int,
    val recipeImage: String,
    val recipeName: String,
    val premiumUser: Boolean
)
