/*
 * Groups the callback interfaces that list items use to report a delete, an ingredient tap or a
 * tapped position back to their host.
 */
package com.welsabex.breadrecipes.objects

object Interfaces {
    interface OnShoppingListItemClickListener {
        fun onItemDelete(id: String)
    }

    interface OnShoppingListIngredientClickListener {
        fun onIngredientClick(ingredient: String)
    }

    interface OnRecipeFinderItemClickListener {
        fun onRecipeFinderClick(position: Int)
    }

    interface OnRecipeFinderSelectedItemClickListener {
        fun onRecipeFinderSelectedItemClick(position: Int)
    }

}
