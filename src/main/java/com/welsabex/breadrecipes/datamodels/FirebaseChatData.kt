/*
 * Firebase-mappable form of a chat message's fields.
 */
package com.welsabex.breadrecipes.datamodels

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Defaults on every parameter yield the no-argument constructor Firebase needs for
 * deserialization; unknown keys are skipped.
 */
@IgnoreExtraProperties
data class FirebaseChatData(
    val userId: String? = null,
    val userName: String? = null,
    val userPic: String? = null,
    val textContent: String? = null,
    val recipeId: Int? = 0,
    val recipeImage: String? = null,
    val recipeName: String? = null,
    val premiumUser: Boolean? = false
)
