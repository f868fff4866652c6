/*
 * Immutable record of three strings, ing, langing and imgurl, compared by value.
 */
package com.welsabex.breadrecipes.datamodels

data class RecipeFinderData(
    val ing: String,
    val langing: String,
    val imgurl: String
)
