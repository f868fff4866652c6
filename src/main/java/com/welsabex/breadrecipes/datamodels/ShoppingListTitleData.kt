/*
 * Immutable pair compared by value; its id is a String, whereas RecipeData uses an Int id.
 */
package com.welsabex.breadrecipes.datamodels

data class ShoppingListTitleData(
    val id: String,
    val recipename: String
)
