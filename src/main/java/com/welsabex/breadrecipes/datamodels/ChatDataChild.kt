/*
 * Same fields as ChatData except createdTime; every property is non-null and immutable.
 */
package com.welsabex.breadrecipes.datamodels

data class ChatDataChild(
    val userId: String,
    val userName: String,
    val userPic: String,
    val textContent: String,
    val recipeId: Int,
    val recipeImage: String,
    val recipeName: String,
    val premiumUser: Boolean
)
