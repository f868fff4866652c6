/*
 * Immutable three-string record; its color is a String, unlike the Int colors in LanguageData and
 * TagData.
 */
package com.welsabex.breadrecipes.datamodels

data class NutritionData(
    val nutritionName: String,
    val nutritionAmount: String,
    val nutritionColor: String
)
