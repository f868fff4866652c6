/*
 * Wraps one search string; two instances with equal text compare equal.
 */
package com.welsabex.breadrecipes.datamodels

data class SearchSuggestionData(
    val search: String
)
