/*
 * Immutable pair of an Int sid and an ingredient string.
 */
package com.welsabex.breadrecipes.datamodels

data class ShoppingListIngredientData(
    val sid: Int,
    val ingredient: String
)
