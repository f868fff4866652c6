/*
 * Immutable three-string record; generated equals and hashCode compare id, imgurl and recipename.
 */
package com.welsabex.breadrecipes.datamodels

data class MyRecipesGridData(
    val id: String,
    val imgurl: String,
    val recipename: String
)
