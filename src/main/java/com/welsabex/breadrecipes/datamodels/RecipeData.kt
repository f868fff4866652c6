/*
 * Immutable record with an Int id; duration, servings and calory are held as unparsed Strings.
 */
package com.welsabex.breadrecipes.datamodels

data class RecipeData(
    val id: Int, val name: String, val imageurl: String,
    val duration: String, val ingrediants: String, val directions: String, val servings: String, val calory: String, val nutfacts: String
)
