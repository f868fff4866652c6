/*
 * Immutable value pairing two language strings with an Int color, compared field by field.
 */
package com.welsabex.breadrecipes.datamodels

data class LanguageData(
    val language: String,
    val languageId: String,
    val languageColor: Int
)
